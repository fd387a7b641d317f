/*
 * Opens the Q&A listing as a student and waits for every question on the server. It then opens the
 * filter sheet, ticks the subject at position 1 and applies the filter. The sheet is found among
 * the listing's child fragments, and the subject step among the sheet's. Once the filter is
 * applied, the listing must hold exactly the questions whose stored subject_id is "2", each shown
 * as Physics.
 */
package in.galrorix.ui.fragments.questionAndAnswerFilter;

import static app.ui.fragments.QAndAListingFragmentTest.layout;
import static app.ui.fragments.QAndAListingFragmentTest.openListing;
import static app.ui.fragments.QAndAListingFragmentTest.questionsOnServer;
import static app.ui.fragments.QAndAListingFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.api.model.Question;
import app.leads.viewmodel.TutorSubjectFragment;
import app.ui.fragments.QAndAListingFragment;
import in.galrorix.R;
import standin.StandInRunner;
import standin.TestAccounts;
import standin.backend.StandInBackend;

/** The filter sheet's subject step narrows the Q&A listing. */
@RunWith(StandInRunner.class)
public class QuestionAndAnswerFilterBottomSheetTest {
    /**
     * Returns the first child fragment of the given type, or null if none is attached yet; the
     * waitFor callers retry on null.
     */
    static <T> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    @Test
    public void pickingASubjectNarrowsTheListingToIt() {
        TestAccounts.signIn(TestAccounts.STUDENT);
        QAndAListingFragment listing = openListing();
        // Waits for the full list, so the count after filtering is measured against a loaded
        // listing.
        waitFor(() -> listing.adapter.getItemCount() == questionsOnServer());
        // Counted directly from the backend's store, giving the number of questions the filtered
        // listing must show.
        int physics = StandInBackend.startOnce().store.findAll("questions", "subject_id", "2").size();

        listing.getBinding().filterList.performClick();
        // Runs the main looper so the sheet's fragment transaction commits before the sheet is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        QuestionAndAnswerFilterBottomSheet sheet = child(listing, QuestionAndAnswerFilterBottomSheet.class);
        waitFor(() -> child(sheet, TutorSubjectFragment.class) != null
                && child(sheet, TutorSubjectFragment.class).getBinding().tutorRecycler.getAdapter() != null);
        TutorSubjectFragment subjects = child(sheet, TutorSubjectFragment.class);
        // Lays the list out by hand so that a view holder exists at position 1.
        layout(subjects.getBinding().tutorRecycler);
        subjects.getBinding().tutorRecycler.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.subjectItemCheckBox).performClick();
        // Ticking position 1 sets the sheet's subject filter to "2", the id counted above.
        assertEquals("2", sheet.getSearchFilters().getSubjects());
        sheet.getView().findViewById(R.id.apply_filter_button).performClick();

        waitFor(() -> listing.adapter.getItemCount() == physics);
        for (Question q : listing.adapter.snapshot().getItems()) assertEquals("Physics", q.subject);
        // The header shows the filtered count followed by " Questions".
        assertEquals(physics + " Questions", listing.getBinding().totalQuestionsCount.getText().toString());
    }
}
