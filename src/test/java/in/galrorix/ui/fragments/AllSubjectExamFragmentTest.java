/*
 * Signs in as a student, opens the all-subjects screen inside the student home and waits for its
 * list to load and for a Chemistry row to be laid out. It then clicks that row and checks that the
 * tutor listing opens with the chosen subject saved in the "u_p" preferences. No frames are drawn
 * in the test, so row measures and lays out the list by hand before searching its children.
 */
package in.galrorix.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.security.crypto.SecurePreferences;
import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.ui.activities.MainActivityStudent;
import standin.StandInRunner;
import standin.TestAccounts;

@RunWith(StandInRunner.class)
public class AllSubjectExamFragmentTest {

    /**
     * Polls without sleeping, idling the main looper on each pass, until the condition holds or 10
     * seconds of wall-clock time have passed.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
        }
    }

    /** The row showing text among the list's laid-out children, or null. */
    static View row(RecyclerView list, String text) {
        // Measures the list 1080 wide and up to 40000 high, then lays it out, so the RecyclerView
        // binds children far below the first screen for the search to see.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 40000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView name = child.findViewById(R.id.allSubjectsItemName);
            // Children without an allSubjectsItemName view are skipped by the null check; the
            // match returned is the name TextView itself, and the test clicks it.
            if (name != null && text.contentEquals(name.getText())) return name;
        }
        return null;
    }

    /** The drawer's "all subjects and exams" lists the sections; a subject opens the tutors who teach it. */
    @Test
    public void subjectOpensTheTutorListing() {
        TestAccounts.signIn(TestAccounts.STUDENT);
        MainActivityStudent activity = Robolectric.buildActivity(MainActivityStudent.class).setup().get();
        activity.openFragment("AllSubjectsAndExamsFragment", null);
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentByTag("AllSubjectsAndExamsFragment")
                .requireView().findViewById(R.id.allSubjectsAndExamsRecyclerView);
        // Waits until the adapter holds more than four items, then retries the row search until
        // Chemistry is bound.
        waitFor(() -> list.getAdapter().getItemCount() > 4);
        waitFor(() -> row(list, "Chemistry") != null);
        row(list, "Chemistry").performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("TutorListingFragment", activity.currentFragmentTag);
        // The saved listing search, stored in "u_p" under "ls", must hold the picked subject's id
        // "3".
        assertTrue(new SecurePreferences(App.getInstance(), "u_p").getDecryptedString("ls").contains("\"subjects\":\"3\""));
    }
}
