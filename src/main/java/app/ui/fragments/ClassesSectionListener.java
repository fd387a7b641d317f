/*
 * Routes clicks from a SubjectExamAdapter to AllSubjectExamFragment. A header click calls
 * toggleSection on the host's fragment. A subject click opens a listing tagged "byClasses" for
 * that subject's itemId.
 */
package app.ui.fragments;

import in.galrorix.ui.fragments.AllSubjectExamFragment;

import app.adapters.SubjectExamAdapter;
import app.api.model.AllSubjectsAndExamsHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClassesSectionListener implements SubjectExamAdapter.SubjectClickListener {
    /**
     * Holds the fragment that both callbacks act on; it is set once, in the constructor.
     */
    public final SearchResultsObserver host;

    @Override
    public void onHeaderClick(SubjectExamAdapter section, String key, int itemCount) {
        // A null section or key throws a NullPointerException that names the parameter, so the
        // fragment is never reached; itemCount is not read.
        if (section == null) {
            Intrinsics.checkNotNullParameter(null, "section");
            throw null;
        } else if (key != null) {
            AllSubjectExamFragment.toggleSection(this.host.fragment, section);
        } else {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
    }

    @Override
    public void onSubjectClick(SubjectExamAdapter section, AllSubjectsAndExamsHelper subject, int itemCount) {
        if (section != null) {
            // Only section is null-checked, so a null subject fails when itemId is read.
            AllSubjectExamFragment.launchListing(this.host.fragment, "byClasses", subject.itemId);
        } else {
            Intrinsics.checkNotNullParameter(null, "section");
            throw null;
        }
    }

    public ClassesSectionListener(SearchResultsObserver searchResultsObserver) {
        this.host = searchResultsObserver;
    }
}
