/*
 * Click handler for the subject and exam list that routes taps to the fragment held by its
 * search-results observer. Header taps go to toggleSection with the tapped section. Subject taps
 * go to launchListing with the source label TopSearch, the subject's itemId and the subject
 * itself.
 */
package app.ui.fragments;

import in.galrorix.ui.fragments.AllSubjectExamFragment;

import app.api.model.AllSubjectsAndExamsHelper;
import app.adapters.SubjectExamAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SectionItemListener implements SubjectExamAdapter.SubjectClickListener {
    public final SearchResultsObserver host;

    public SectionItemListener(SearchResultsObserver searchResultsObserver) {
        this.host = searchResultsObserver;
    }

    @Override
    public void onHeaderClick(SubjectExamAdapter section, String data, int position) {
        // A null section or data fails with Kotlin's standard parameter error before anything is
        // toggled.
        if (section == null) {
            Intrinsics.checkNotNullParameter(null, "section");
            throw null;
        }
        if (data == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
        AllSubjectExamFragment.toggleSection(this.host.fragment, section);
    }

    @Override
    public void onSubjectClick(SubjectExamAdapter section, AllSubjectsAndExamsHelper subject, int position) {
        if (section == null) {
            Intrinsics.checkNotNullParameter(null, "section");
            throw null;
        }
        // subject must be non-null, since its itemId is read here; only section is checked above.
        AllSubjectExamFragment.launchListing(this.host.fragment, "TopSearch", subject.itemId, subject);
    }
}
