/*
 * Scrolls the tutor profile screen to a target view when it is touched. On a press-down event
 * (action 0, MotionEvent.ACTION_DOWN) it asks AppUtils.scrollToView to bring the owner binding's
 * scrollTarget into view inside nestedScrollView and consumes the event. Every other action
 * returns false, so normal handling goes on.
 */
package app.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

import ads.AppUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class ActionTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(event, "event");
        if (event.getAction() != 0) {
            return false;
        } else {
            try {
                AppUtils.scrollToView(this.owner.getBinding().nestedScrollView, this.owner.getBinding().scrollTarget);
            } catch (Throwable error) {
                // A scrolling failure is reported to Crashlytics and the touch is still consumed;
                // the inner try keeps a reporting failure from leaving the listener.
                try {
                    FirebaseCrashlytics.getInstance().recordException(error);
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
