/*
 * Toggles one class id in the sheet's shared className list when the user taps its checkbox, then
 * writes the filter back with setFilters.
 */
package app.affiliation.factories

import android.widget.CompoundButton
import app.api.model.ApiResponse

class FilterCheckListener(
    private val option: ApiResponse.ResponseData.ClassItem,
    private val observer: OptionsObserver
) : CompoundButton.OnCheckedChangeListener {
    @Override
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Programmatic check changes, such as OptionsObserver pre-checking boxes, are ignored
        // because isPressed is false.
        val pressedByUser = buttonView.isPressed
        if (pressedByUser) {
            val parent = observer.fragment.parentFragment as FilterBottomSheet
            val filters = parent.getFilters()
            // Example: an empty className splits to [""], so checking "5" gives ["", "5"], which
            // joins as ", 5"; the regex then strips the leading ", " to leave "5". Unchecking "3"
            // in "3, 5" leaves "5".
            val data = filters.className.split(",").map { it.trim() }
            filters.className = (
                (if (data.contains(option.classId)) data.minus(option.classId) else data.plus(
                    option.classId
                )).toSet().toList().joinToString { it.trim() }.replace(
                    Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+$)|((\\s*?\\,+)+\\s?$)"),
                    ""
                ).trim()
            )
            filters.className = (
                if (filters.className.startsWith(",")) filters.className.substring(1) else filters.className
            )
            (observer.fragment.parentFragment as FilterBottomSheet).setFilters(filters)
        } else Unit
    }
}
