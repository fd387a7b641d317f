package app.ui.account;

import in.galrorix.R;

import y.q.l;

/**
 * Brings the fragment for tag to the front of the activity. It reuses a fragment already
 * registered under the tag, and otherwise creates one and places it in main_frame_container.
 */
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
        final y.o.d.a transaction = new y.o.d.a(this.activity.getSupportFragmentManager());

        // A non-null result takes the reuse branch; null means a new fragment is created for the
        // tag.
        androidx.fragment.app.Fragment fragmentToShow = this.activity.getSupportFragmentManager().I(tag);

        if (fragmentToShow != null) {
            fragmentToShow.getTag();
            // a fragment can only be shown through the FragmentManager it is attached to
            final y.o.d.o fragmentManager = fragmentToShow.mFragmentManager;
            // A fragment attached to no manager passes this check.
            if (fragmentManager != null && fragmentManager != transaction.r) {
                throw new IllegalStateException("Cannot show Fragment attached to a different FragmentManager. Fragment "
                        + fragmentToShow.toString() + " is already attached to a FragmentManager.");
            }
            // 5 = show operation
            transaction.c(new y.o.d.x_2.a(5, fragmentToShow));
            try {
                transaction.l(fragmentToShow, l.b.RESUMED);
            } catch (Exception ignore) {  }
        } else {
            fragmentToShow = this.activity.createFragment(this.tag);
            // 1 = add operation
            transaction.h(R.id.main_frame_container, fragmentToShow, tag, 1);
            fragmentToShow.getTag();
        }

        // pass the arguments to the fragment
        try {
            // Both reused and new fragments get the arguments. If any step here throws, the later
            // steps are skipped and run() still returns normally.
            fragmentToShow.setArguments(this.arguments);

            // 4097 = open transition
            transaction.f = 4097;
            transaction.k(android.R.anim.fade_in, android.R.anim.fade_out);

            transaction.d();
        } catch (Exception ignore) {  }
    }
}
