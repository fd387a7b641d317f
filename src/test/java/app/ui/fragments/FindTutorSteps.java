package app.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapters.TutorsListingAdapter;
import app.api.model.TutorListing;
import app.security.crypto.SecurePreferences;
import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.CommonMainActivity;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/** What the find-a-tutor tests share: the signed-in student's home, waiting, and reading lists. */
final class FindTutorSteps {
    private FindTutorSteps() {
    }

    static MainActivityStudent studentHome() {
        return studentHome(null);
    }

    /** The student's home after sign-in, with savedFilter (JSON) as the saved search "ls", or none. */
    static MainActivityStudent studentHome(String savedFilter) {
        TestAccounts.signIn(TestAccounts.STUDENT);
        StandInBackend.startOnce().store.table("favorite_tutors").asList().clear();
        SecurePreferences.SecureEditor editor = new SecurePreferences(App.getInstance(), "u_p").edit();
        if (savedFilter == null) editor.remove("ls");
        else editor.putEncryptedString("ls", savedFilter);
        editor.commit();
        // The bottom bar ignores taps within 500 ms of the previous one, timed from boot.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        MainActivityStudent activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen shown under tag, once it has its view. */
    static Fragment screen(CommonMainActivity activity, String tag) {
        waitFor(() -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.getView() != null;
        });
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The tutor keys a tutor list shows once its first page (or the no-tutors icon) is in. */
    static List<String> tutorKeys(Fragment screen, int listId, int emptyIconId) {
        RecyclerView list = screen.requireView().findViewById(listId);
        TutorsListingAdapter adapter = (TutorsListingAdapter) list.getAdapter();
        waitFor(() -> adapter.getCurrentList() != null && !adapter.getCurrentList().isEmpty()
                || emptyIconId != 0 && screen.requireView().findViewById(emptyIconId).getVisibility() == View.VISIBLE);
        List<String> keys = new ArrayList<>();
        if (adapter.getCurrentList() != null) for (TutorListing.Tutor t : adapter.getCurrentList()) keys.add(t.tutorKey);
        return keys;
    }

    static List<String> listingKeys(CommonMainActivity activity) {
        return tutorKeys(screen(activity, "TutorListingFragment"), R.id.tutorsListingRecyclerView, R.id.noTutorsIcon);
    }

    /** Lays the list out and returns the card view of the tutor at position. */
    static View card(Fragment screen, int listId, int position) {
        RecyclerView list = screen.requireView().findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /** The first descendant TextView of root showing text, or null. */
    static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
