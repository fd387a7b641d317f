package app.ui.fragments;

import app.adapters.SubjectExamAdapter;
import app.api.model.AllSubjectsAndExamsHelper;

import h0.u.c.Intrinsics;

/**
 * Tap handling for the By Subjects section built by SearchResultsObserver.
 */
public final class SectionClickListener implements SubjectExamAdapter.SubjectClickListener {

    public final SearchResultsObserver parent;

    /**
     * section and data must both be non-null, though only section is passed on. A header tap
     * toggles that section.
     */
    @Override
    public void onHeaderClick(SubjectExamAdapter section, String data, int position) {
        if (section == null) {
            Intrinsics.f("section");
            throw null;
        } else if (data == null) {
            Intrinsics.f("data");
            throw null;
        } else {
            AllSubjectExamFragment.toggleSection(this.parent.fragment, section);
        }
    }

    @Override
    public void onSubjectClick(SubjectExamAdapter section, AllSubjectsAndExamsHelper item, int position) {
        if (section == null) {
            Intrinsics.f("section");
            throw null;
        } else {
            // A subject tap opens the listing in "bySubjects" mode for the tapped item's id.
            AllSubjectExamFragment.launchListing(this.parent.fragment, "bySubjects", item.getItemId(), (String) null, 4);
        }
    }

    public SectionClickListener(SearchResultsObserver parent) {
        this.parent = parent;
    }
}
