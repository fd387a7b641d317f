/*
 * Turns the class check boxes into a single choice and writes the chosen class id into the parent
 * bottom sheet's search filters, or an empty class name when the tap unchecked the box.
 */
package app.leads.viewmodel

import android.widget.CompoundButton
import androidx.core.view.children
import app.api.model.ApiResponse
import com.google.android.material.checkbox.MaterialCheckBox
import `in`.galrorix.ui.fragments.questionAndAnswerFilter.QuestionAndAnswerFilterBottomSheet

class ClassLevelCheckListener(
    private val item: ApiResponse.ResponseData.ClassItem,
    private val observer: FilterChipsObserver<*>
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ignores changes the user did not make, so the unchecking loop below, which fires this
        // listener on other boxes, does not recurse.
        if(buttonView.isPressed) {
            for(child in observer.fragment.binding.flexLayout.children) {
                if(child is MaterialCheckBox) {
                    child.isChecked = false
                }
            }
            val filters = (observer.fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).getSearchFilters()
            filters.className = ""
            if(isChecked) {
                // Needed because the loop above also unchecked the tapped box if it sits in
                // flexLayout.
                buttonView.isChecked = true
                filters.className = item.classId
            }
            (observer.fragment.parentFragment as QuestionAndAnswerFilterBottomSheet).setSearchFilters(filters)
        }

    }
}
