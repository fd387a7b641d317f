/*
 * Toggles a class id in the parent TutorFilterSheet's comma-separated className filter whenever
 * the user presses that class's checkbox, then stores the filter back on the sheet.
 */
package app.ui.findtutor

import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import app.api.model.ApiResponse

class FilterCheckListener(private val option: ApiResponse.ResponseData.ClassItem, private val optionsObserver: OptionsObserver) : OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user presses count, so checks set in code leave the filter alone.
        if (buttonView.isPressed) {
            val filter = (optionsObserver.fragment.parentFragment as TutorFilterSheet).getSearchFilter()
            var classFilters =
                    filter.className.split(",").map { it.trim() }

            classFilters = if (classFilters.contains(option.classId)) {
                classFilters - option.classId
            } else {
                classFilters + option.classId
            }

            // Example: an empty className splits to [""]; adding 7 joins to ", 7", and the regex
            // strips the leading comma to leave "7".
            filter.className =
                    classFilters.toSet().joinToString { it }
                            .replace(Regex("(^(\\s*?\\,+)+\\s?)|(^\\s+)|(\\s+\$)|((\\s*?\\,+)+\\s?\$)"), "").trim()

            filter.className = if (filter.className.startsWith(",")) filter.className.substring(1) else filter.className

            (optionsObserver.fragment.parentFragment as TutorFilterSheet).searchFilters = filter
        }
    }
}
