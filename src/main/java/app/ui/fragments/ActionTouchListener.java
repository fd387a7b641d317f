package app.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

import ads.AppUtils;
import z.l.d.h.d_2;

public final class ActionTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        h0.u.c.i.b(event, "event");
        // Only ACTION_DOWN (0) is handled, and it is consumed. Returning true there also routes
        // the rest of the gesture here, where it returns false.
        if (event.getAction() != 0) {
            return false;
        } else {
            try {
                AppUtils.scrollToView(this.owner.getBinding().nestedScrollView, this.owner.getBinding().scrollTarget);
            } catch (Throwable error) {
                try {
                    d_2.a().b(error);
                } catch (Exception ignored) {
                }
                error.getMessage();
            }
            return true;
        }
    }

    public ActionTouchListener(TutorProfileDetailsFragment owner) {
        super();
        this.owner = owner;
    }

    public final TutorProfileDetailsFragment owner;
}
