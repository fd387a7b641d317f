/*
 * Builds one checkbox per class offered in the options response and adds each to the fragment's
 * flex layout. Boxes whose class id is already in the filter's className list start checked. It
 * also caches the response on the fragment.
 */
package app.ui.findtutor

import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.api.model.ApiResponse
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.checkbox.MaterialCheckBox

class OptionsObserver(val fragment: LevelClassFragment) : Observer<ApiResponse?> {
    override fun onChanged(apiResponse: ApiResponse?) {
        apiResponse?.let {
            fragment.constants = it
            val classes = it.responseData.classes

            classes?.let {
                // One LayoutParams instance is reused for every checkbox.
                val layoutParams = FlexboxLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.flexGrow = 0.5f

                val prevClassFlags =
                        fragment.previousFilters.className.split(",").map { it.trim() }

                classes.forEach {
                    val chipClass = MaterialCheckBox(fragment.requireContext())
                    chipClass.layoutParams = layoutParams
                    chipClass.text = it.className
                    // The listener is attached before pre-checking, so it fires for that check,
                    // and FilterCheckListener ignores it because the box was not pressed.
                    chipClass.setOnCheckedChangeListener(FilterCheckListener(it, this))

                    if (prevClassFlags.contains(it.classId)) {
                        chipClass.isChecked = true
                        chipClass.isSelected = true
                    }

                    fragment.binding.flexLayout.addView(chipClass)
                }
            }
        }

    }
}
