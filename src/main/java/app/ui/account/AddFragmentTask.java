/*
 * Builds and commits one fragment transaction that puts a newly created fragment, chosen by its
 * tag, into the activity's main frame container in place of what it held. The activity, tag and
 * arguments are fixed at construction, so run can be posted and carried out later; every step in
 * run works on the same transaction, which is committed last.
 */
package app.ui.account;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import in.galrorix.R;

public final class AddFragmentTask implements java.lang.Runnable {

    public final in.galrorix.ui.activities.CommonMainActivity activity;

    public final java.lang.String tag;

    public final android.os.Bundle arguments;

    public AddFragmentTask(in.galrorix.ui.activities.CommonMainActivity activity, java.lang.String tag, android.os.Bundle arguments) {
        super();
        this.activity = activity;
        this.tag = tag;
        this.arguments = arguments;
    }

    public final void run() {

        final FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();

        // Each run creates a separate instance, which replaces what the container shows.
        final androidx.fragment.app.Fragment fragmentToShow = this.activity.createFragment(this.tag);
        transaction.replace(R.id.main_frame_container, fragmentToShow, this.tag);

        try {
            // An exception while capping the lifecycle at RESUMED is ignored, so the replace still
            // goes ahead.
            transaction.setMaxLifecycle(fragmentToShow, Lifecycle.State.RESUMED);
        } catch(Exception ignore) {

        }

        // pass the arguments to the fragment
        fragmentToShow.setArguments(this.arguments);

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        try {
            // Committing with state loss allowed lets run succeed after the activity has saved its
            // state, but the change may then be missing after a restore.
            transaction.commitAllowingStateLoss();
        } catch(Exception ignore) {

        }
    }
}
