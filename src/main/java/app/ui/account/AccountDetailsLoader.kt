/*
 * Fetches the signed-in user's profile and hands its fields to CommonMainActivity.saveUserInfo.
 * getUserAccountDetails launches one coroutine on the main dispatcher, picks one of three profile
 * endpoints from App.accessToken, and calls it with App.authToken and App.apiKey. Each branch maps
 * its own response type onto the same eighteen-argument saveUserInfo call, so the argument
 * positions must stay aligned across all three branches. Nothing is saved when the response is
 * unsuccessful, its body is null or its data is null.
 */
package app.ui.account

import app.network.ApiClient
import `in`.galrorix.App
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.utils.CoroutineUtils

class AccountDetailsLoader(private val activity: CommonMainActivity) {

    fun getUserAccountDetails() {
        // The main dispatcher means saveUserInfo is called on the main thread; the API calls run
        // inside this same coroutine with no dispatcher switch.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Obtained inside the try, so a failure while building the service is caught the
                // same way as a failed request.
                val asi = ApiClient.getApiServiceInterface()
                // Only the exact strings "C" and "S" select the institute and student endpoints;
                // every other value falls through to the tutor endpoint.
                when (App.accessToken) {
                    "C" -> {
                        val response = asi.getInstituteProfileInfo(App.authToken, App.apiKey)
                        // A non-successful response is skipped without logging, unlike a thrown
                        // exception, so the activity simply keeps whatever it had.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val profileData = it.data
                                if (profileData != null) {
                                    // Institute mapping: instituteName fills the first slot,
                                    // smallImageUrl the eleventh, and profileComplete the
                                    // fifteenth.
                                    activity.saveUserInfo(
                                        profileData.instituteName,
                                        profileData.firstName,
                                        profileData.lastName,
                                        profileData.mobileNumber,
                                        profileData.email,
                                        profileData.stateId,
                                        profileData.city,
                                        profileData.studentName,
                                        profileData.howToContact,
                                        profileData.profileImageUrl,
                                        profileData.smallImageUrl,
                                        profileData.emailVerified,
                                        profileData.mobileVerified,
                                        profileData.status,
                                        profileData.profileComplete,
                                        profileData.signupDate,
                                        profileData.signupInfo,
                                        profileData.affiliateId
                                    )
                                }
                            }
                        }
                    }
                    "S" -> {
                        val response = asi.getStudentProfileInfo(App.authToken, App.apiKey)
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val profileData = it.data
                                if (profileData != null) {
                                    // The student data has no fields for the first, ninth,
                                    // sixteenth and seventeenth slots, so empty strings are passed
                                    // there, where the other branches send a name, howToContact,
                                    // signupDate and signupInfo.
                                    activity.saveUserInfo(
                                        "",
                                        profileData.firstName,
                                        profileData.lastName,
                                        profileData.mobile,
                                        profileData.email,
                                        profileData.stateId,
                                        profileData.city,
                                        profileData.studentName,
                                        "",
                                        profileData.profileImageUrl,
                                        profileData.sourceImageUrl,
                                        profileData.isEmailVerified,
                                        profileData.isMobileVerified,
                                        profileData.status,
                                        profileData.isProfileCompleted,
                                        "",
                                        "",
                                        profileData.affiliateId
                                    )
                                }
                            }
                        }
                    }
                    else -> {
                        val response = asi.getTutorProfileInfo(App.authToken, App.apiKey)
                        if (response.isSuccessful) {
                            response.body()?.let {
                                val profileData = it.data
                                if (profileData != null) {
                                    // Tutor mapping: tutorName fills the first slot,
                                    // profilePhotoUrl the eleventh, and ipcStatus takes the
                                    // fifteenth slot that the other branches fill with a
                                    // profile-completion flag.
                                    activity.saveUserInfo(
                                        profileData.tutorName,
                                        profileData.firstName,
                                        profileData.lastName,
                                        profileData.mobileNumber,
                                        profileData.email,
                                        profileData.stateId,
                                        profileData.city,
                                        profileData.studentName,
                                        profileData.howToContact,
                                        profileData.profileImageUrl,
                                        profileData.profilePhotoUrl,
                                        profileData.emailVerified,
                                        profileData.mobileVerified,
                                        profileData.status,
                                        profileData.ipcStatus,
                                        profileData.signupDate,
                                        profileData.signupInfo,
                                        profileData.affiliateId
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (er: Exception) {
                // Any exception thrown by the calls above is passed to CoroutineUtils.logException, and nothing is saved.
                CoroutineUtils.logException(er)
            }
        }
    }
}
