/*
 * Applies a demo-class state to the fragment's checkbox when posted: kind 0 checks it, kind 1
 * unchecks it, and each jumps the drawables straight to the new state so no animation plays; other
 * kinds throw.
 */
package app.institute.coaching.address

class CheckBoxRunnable(private val kind: Int, private val fragment:EditPreferenceFragment): Runnable {
    override fun run() {
        when(kind){
            0->{
                fragment.binding.editPreferenceSettingsCheckboxDemoClass.isChecked = true
                fragment.binding.editPreferenceSettingsCheckboxDemoClass.jumpDrawablesToCurrentState()
            }
            1->{
                fragment.binding.editPreferenceSettingsCheckboxDemoClass.isChecked = false
                fragment.binding.editPreferenceSettingsCheckboxDemoClass.jumpDrawablesToCurrentState()
            }
            else->throw NullPointerException()
        }
    }
}
