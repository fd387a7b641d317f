/*
 * Click handler for the By Subjects section. A header tap toggles that section in the fragment,
 * and a subject tap launches the listing for the tapped subject's id under the key bySubjects. It
 * reaches the fragment through the observer that created it.
 */
package app.ui.fragments;

import in.galrorix.ui.fragments.AllSubjectExamFragment;

import app.adapters.SubjectExamAdapter;
import app.api.model.AllSubjectsAndExamsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SectionClickListener implements SubjectExamAdapter.SubjectClickListener {

    public final SearchResultsObserver parent;

    @Override
    public void onHeaderClick(SubjectExamAdapter section, String data, int position) {
        if (section == null) {
            Intrinsics.checkNotNullParameter(null, "section");
            throw null;
        } else if (data == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        } else {
            AllSubjectExamFragment.toggleSection(this.parent.fragment, section);
        }
    }

    @Override
    public void onSubjectClick(SubjectExamAdapter section, AllSubjectsAndExamsHelper item, int position) {
        if (section == null) {
            Intrinsics.checkNotNullParameter(null, "section");
            throw null;
        } else {
            AllSubjectExamFragment.launchListing(this.parent.fragment, "bySubjects", item.itemId);
        }
    }

    public SectionClickListener(SearchResultsObserver parent) {
        this.parent = parent;
    }
}
