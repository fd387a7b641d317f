/*
 * Animation listener whose start, repeat and end callbacks all do nothing, so attaching it changes
 * no behaviour.
 */
package app.image;

import android.view.animation.Animation;

public final class NullCheckingAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
