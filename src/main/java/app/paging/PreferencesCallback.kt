/*
 * Keeps the gender ID and location list of one preferences update. Its onEvent repeats that update
 * through StudentProfileUpdater.updatePreferences with the same values.
 */
package app.paging

import java.util.ArrayList
import service.contracts.ActionCallback

class PreferencesCallback(
    private val studentProfileUpdater: StudentProfileUpdater,
    private val genderID: String,
    private val reqTuitionLocation: ArrayList<String>
) : ActionCallback
{
    override fun onEvent() {
        studentProfileUpdater.updatePreferences(
            genderID,
            reqTuitionLocation
        )
    }
}
