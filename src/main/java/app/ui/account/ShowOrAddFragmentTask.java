/*
 * Brings the fragment for a tag to the front in the main frame container. If the fragment manager
 * already holds one with that tag it is reused; otherwise a new instance is created and added.
 * Because nothing is replaced, other fragments stay attached and a reused one keeps its state.
 */
package app.ui.account;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import in.galrorix.R;

public final class ShowOrAddFragmentTask implements java.lang.Runnable {

    public final in.galrorix.ui.activities.CommonMainActivity activity;

    public final java.lang.String tag;

    public final android.os.Bundle arguments;

    public ShowOrAddFragmentTask(in.galrorix.ui.activities.CommonMainActivity activity, java.lang.String tag, android.os.Bundle arguments) {
        super();
        this.activity = activity;
        this.tag = tag;
        this.arguments = arguments;
    }

    public final void run() {
        final FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();

        // Looks up by the same tag that add uses below, so a second run for a tag finds the first
        // instance.
        androidx.fragment.app.Fragment fragmentToShow = this.activity.getSupportFragmentManager().findFragmentByTag(tag);

        if (fragmentToShow != null) {
            fragmentToShow.getTag();
            // show() refuses a fragment attached to a different FragmentManager.
            transaction.show(fragmentToShow);
            try {
                transaction.setMaxLifecycle(fragmentToShow, Lifecycle.State.RESUMED);
            } catch (Exception ignore) {  }
        } else {
            // A new fragment is created only when none with this tag exists.
            fragmentToShow = this.activity.createFragment(this.tag);
            transaction.add(R.id.main_frame_container, fragmentToShow, tag);
            fragmentToShow.getTag();
        }

        // pass the arguments to the fragment
        try {
            fragmentToShow.setArguments(this.arguments);

            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);

            transaction.commitAllowingStateLoss();
        } catch (Exception ignore) {  }
    }
}
