package ui.resource.ids

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose look and behaviour come from overridable values: rounded top corners in a
 * background colour, a peek height as a share of the screen, and whether it drags, hides, cancels,
 * fills the screen or skips the collapsed state. setupSheet runs last, once the sheet is shown.
 */
abstract class BottomSheetBase : BottomSheetDialogFragment() {

    abstract fun getCornerRadius(): Float

    abstract fun getBackgroundColor(): Int

    open fun getPeekRatio(): Float = 0.5f

    open fun isDraggable(): Boolean = true

    abstract fun isHideable(): Boolean

    open fun isSheetCancelable(): Boolean = isCancelable

    abstract fun isFullscreen(): Boolean

    abstract fun isSkipCollapsed(): Boolean

    abstract fun setupSheet()

    override fun onStart() {
        super.onStart()
        isCancelable = isSheetCancelable()
        val sheet = (dialog as? BottomSheetDialog)
            ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val radius = getCornerRadius()
        sheet.background = GradientDrawable().apply {
            setColor(getBackgroundColor())
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
        val behavior = BottomSheetBehavior.from<View>(sheet)
        behavior.isDraggable = isDraggable()
        behavior.isHideable = isHideable()
        behavior.skipCollapsed = isSkipCollapsed()
        if (isFullscreen()) {
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior.peekHeight = (resources.displayMetrics.heightPixels * getPeekRatio()).toInt()
        }
        setupSheet()
    }
}
