/*
 * Closes an IonAlert with animation when its confirm button is tapped; the two shared companion
 * instances differ only in variant and both dismiss the same way.
 */
package app.ui.fragments

import id.ionbit.ionalert.IonAlert

class DismissClickListener(
    @JvmField val variant: Int
) : IonAlert.ClickListener {
    companion object {
        @JvmField
        val dismissDefault = DismissClickListener(0)

        @JvmField
        val dismissAfterError = DismissClickListener(1)
    }

    override fun onClick(alert: IonAlert) {
        when (variant) {
            0 -> alert.dismissWithAnimation()
            1 -> alert.dismissWithAnimation()
            else -> throw NullPointerException()
        }
    }
}
