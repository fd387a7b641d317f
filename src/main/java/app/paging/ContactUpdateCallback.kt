/*
 * Holds the arguments of one updateContactInfo call so the request can be repeated: onEvent passes
 * them back, in the same order, to StudentProfileUpdater.updateContactInfo. The two lists are
 * stored as given and not copied, so a repeat sends whatever they contain at that moment.
 */
package app.paging

import java.util.ArrayList
import service.contracts.ActionCallback

class ContactUpdateCallback(
    private val studentProfileUpdater: StudentProfileUpdater,
    private val postRequirement: String,
    private val tutorCanContactMeInMobile: String,
    private val tutorCanContactMeInEmail: String,
    private val tutorCanContactMeInWhatsApp: String,
    private val myWhatsAppNumber: String,
    private val listOfPreferDays: ArrayList<String>,
    private val listOfPreferTime: ArrayList<String>
) : ActionCallback {
    override fun onEvent() {
        studentProfileUpdater.updateContactInfo(
            postRequirement,
            tutorCanContactMeInMobile,
            tutorCanContactMeInEmail,
            tutorCanContactMeInWhatsApp,
            myWhatsAppNumber,
            listOfPreferDays,
            listOfPreferTime
        )
    }
}
