package app.ui.account;

import in.galrorix.R;

import y.q.l;

/**
 * Always creates a new fragment for tag, even when one already exists under that tag.
 */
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

        final y.o.d.x_2 transaction = new y.o.d.a(this.activity.getSupportFragmentManager());

        // Each run creates a separate instance, so repeated runs with the same tag stack new
        // fragments.
        final androidx.fragment.app.Fragment fragmentToShow = this.activity.createFragment(this.tag);
        transaction.j(R.id.main_frame_container, fragmentToShow, this.tag);

        try {
            transaction.l(fragmentToShow, l.b.RESUMED);
        } catch(Exception ignore) {

        }

        // pass the arguments to the fragment
        fragmentToShow.setArguments(this.arguments);

        // 4099 = fade transition
        transaction.f = 4099;
        transaction.k(android.R.anim.fade_in, android.R.anim.fade_out);
        // If this throws, run() still returns normally.
        try {
            transaction.d();
        } catch(Exception ignore) {

        }
    }
}
