package app.ui.fragments

import android.view.ViewTreeObserver
import app.utils.CoroutineUtils

/**
 * Waits for the plans pager's first layout after a resume, then stops listening, so the listeners
 * added on every resume do not pile up on the pager.
 */
class SubscriptionPagerLayoutListener(private val fragment: SubscriptionPlansFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        CoroutineUtils.logTag(fragment)
        fragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
    }
}
