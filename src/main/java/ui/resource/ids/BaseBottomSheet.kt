package ui.resource.ids

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet whose look and behaviour come from overridable values: rounded top corners, the dim
 * behind it, the status bar colour, whether it spans the whole width, closes on an outside touch
 * or a downward swipe, and lets its content scroll nested. onSheetReady runs once the sheet is
 * shown and set up; setFullScreen lets it fill the screen.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    open val isFullWidth: Boolean = true

    open val dimAmount: Float = 0.5f

    open val isTouchOutsideDismissible: Boolean = true

    open val isSwipeDismissible: Boolean = true

    open val isNestedScrollEnabled: Boolean = true

    abstract val statusBarColor: Int

    abstract val cornerRadius: Float

    open val shouldShowHandle: Boolean = false

    abstract fun onSheetReady()

    private var fullScreen = false

    /** Closes the sheet. */
    fun dismissSheet() {
        dismiss()
    }

    /** With true the sheet fills the screen and opens expanded; applied when the sheet shows. */
    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        sheetDialog.setCanceledOnTouchOutside(isTouchOutsideDismissible)
        sheetDialog.window?.setDimAmount(dimAmount)
        sheetDialog.window?.statusBarColor = statusBarColor
        val sheet = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val radius = cornerRadius
        sheet.background = GradientDrawable().apply {
            setColor(android.graphics.Color.WHITE)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
        ViewCompat.setNestedScrollingEnabled(sheet, isNestedScrollEnabled)
        sheet.layoutParams = sheet.layoutParams.apply {
            width = if (isFullWidth) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            if (fullScreen) height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val behavior = BottomSheetBehavior.from<View>(sheet)
        behavior.isDraggable = isSwipeDismissible
        behavior.isHideable = isSwipeDismissible
        if (fullScreen) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        onSheetReady()
    }
}
