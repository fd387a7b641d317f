/*
 * Turns each loaded class option into a MaterialCheckBox added to the fragment's flex layout.
 * Boxes whose classId appears in previousFilters.className are pre-checked, and each box gets a
 * FilterCheckListener for later taps. The response is also stored in filterOptions; null responses
 * and responses without classes add nothing.
 */
package app.affiliation.factories

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.api.model.ApiResponse
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.checkbox.MaterialCheckBox

class OptionsObserver(val fragment: ClassLevelFragment) : Observer<ApiResponse?> {

    override fun onChanged(it: ApiResponse?) {
        if (it != null) {
            fragment.filterOptions = it

            it.responseData.classes?.let { classes ->

                val params = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.flexGrow = 0.5f
                }

                val selectedClasses = fragment.previousFilters.className.split(",").map { it.trim() }

                classes.forEach { d ->
                    val cb =
                        MaterialCheckBox(fragment.requireContext()).apply {

                            layoutParams = params

                            text = d.className
                            // The listener is set before isChecked, so the pre-check fires it, but
                            // FilterCheckListener ignores that call because the box is not
                            // pressed.
                            setOnCheckedChangeListener(FilterCheckListener(d, this@OptionsObserver))

                            if (selectedClasses.contains(d.classId)) {
                                isChecked = true
                                isSelected = true
                            }

                        }
                    fragment.binding.flexLayout.addView(cb)
                }

            }

        }
    }

}
