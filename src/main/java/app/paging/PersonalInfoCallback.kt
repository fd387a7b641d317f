/*
 * Stores the arguments of one updatePersonalInfo call. Its onEvent replays them unchanged through
 * StudentProfileUpdater.updatePersonalInfo, which posts a new RUNNING state and launches another
 * request under a fresh job.
 */
package app.paging

import java.util.ArrayList
import service.contracts.ActionCallback

class PersonalInfoCallback(
    private val studentProfileUpdater: StudentProfileUpdater,
    private val fName: String,
    private val lName: String,
    private val gender: String,
    private val registerAs: String,
    private val reqClassID: String,
    private val reqBoardID: String,
    private val subjectsList: ArrayList<String>
) : ActionCallback {
    override fun onEvent() {
        studentProfileUpdater.updatePersonalInfo(
            fName,lName,gender,registerAs,reqClassID,reqBoardID,subjectsList
        )
    }
}
