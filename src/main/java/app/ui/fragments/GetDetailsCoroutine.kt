/*
 * Fetches one tutor-wanted job's details for TutorsWantedFragment and turns the response into
 * navigation, an alert or a toast. getDetails makes the API call in the calling coroutine's
 * context, using the app's auth token and key plus the tutor, source and job ids fixed at
 * construction. It then switches to the main thread for all UI work. A success opens the details
 * screen with the job as JSON, and an error body's error_type chooses between two warning alerts
 * and a server-error toast. Any exception is logged, and notifyMainActivity is called again on
 * that path.
 */
package app.ui.fragments

import android.os.Bundle
import android.widget.Toast
import app.ui.text.ViewTextHelper
import ads.JsonHelper
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import id.ionbit.ionalert.IonAlert
import `in`.galrorix.App
import `in`.galrorix.R
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.utils.logException

/**
 * The four values are fixed for the instance, so each job lookup needs a new GetDetailsCoroutine.
 */
class GetDetailsCoroutine(
    private val fragment: TutorsWantedFragment,
    private val jobId: String,
    private val tutorId: String,
    private val sourceId: String
) {
    suspend fun getDetails(){
        try {
            val apiService = ApiClient.instance.createService()
            val response = apiService.getTutorWantedJobDetails(
                App.authToken,
                App.apiKey,
                tutorId,
                sourceId,
                jobId
            )
            // Toasts, alerts and fragment transactions must run on the main thread, so everything
            // after the response is handled inside this block, and notifyMainActivity runs first
            // for both success and error.
            withContext(Dispatchers.Main){
                fragment.notifyMainActivity()
                if (response.isSuccessful){
                    val jobDetails = response.body()
                    // The body goes into the Bundle as a JSON string under "tutorsWantedDetails",
                    // so TutorsWantedDetailsFragment receives a serialized copy rather than the
                    // object itself.
                    val jobString = JsonHelper.toJson(jobDetails)
                    val bundle = Bundle()
                    bundle.putString("tutorsWantedDetails", jobString)
                    (fragment.requireActivity() as CommonMainActivity)
                        .openFragment("TutorsWantedDetailsFragment", bundle)
                } else{
                    val errorResponse = response.errorBody()
                    if (errorResponse != null){
                        // Gson reads the error body's character stream into a JsonObject. A body
                        // that is not valid JSON throws here and ends up in the outer catch, which
                        // logs it and shows no toast.
                        val errorJson: JsonObject = Gson().fromJson(
                            errorResponse.charStream(),
                            object : TypeToken<JsonObject?>() {}.type
                        )
                        // A JSON error body without an error_type field leads to no alert and no
                        // toast; only the notifyMainActivity call above has happened.
                        if (errorJson.has("error_type")){
                            val errorType = errorJson.get("error_type").asString
                            when(errorType){
                                "profile_complete" ->{
                                    val alertTitle = "Sorry!"
                                    // JsonObject.get returns null when "message" is absent, so
                                    // asString then throws and control moves to the outer catch.
                                    val alertMessage = errorJson.get("message").asString
                                    val alertPositiveButton = "OK"
                                    val alertNegativeButton = "Cancel"

                                    // For profile_complete, confirming hands control to
                                    // ProfileAlertListener with this fragment, while cancelling
                                    // uses the shared CloseAlertListener instance.
                                    ViewTextHelper.configureAlert(
                                        IonAlert(fragment.requireContext(), IonAlert.WARNING_TYPE),
                                        alertTitle,
                                        alertMessage,
                                        alertPositiveButton,
                                        alertNegativeButton
                                    ).setCancelClickListener(CloseAlertListener.instance)
                                        .setConfirmClickListener(ProfileAlertListener(fragment))
                                        .show()
                                }
                                "package_type" ->{
                                    val alertTitle = "Sorry!"
                                    val alertMessage = errorJson.get("message").asString
                                    val alertPositiveButton = "Subscribe"
                                    val alertNegativeButton = "Cancel"

                                    // This uses the same warning layout as profile_complete, but
                                    // the button is labelled Subscribe and confirmation goes
                                    // through PlansRedirectClickListener; cancelling uses
                                    // DismissOnClickListener.INSTANCE.
                                    ViewTextHelper.configureAlert(
                                        IonAlert(fragment.requireContext(), IonAlert.WARNING_TYPE),
                                        alertTitle,
                                        alertMessage,
                                        alertPositiveButton,
                                        alertNegativeButton
                                    ).setCancelClickListener(DismissOnClickListener.INSTANCE)
                                        .setConfirmClickListener(
                                            PlansRedirectClickListener(fragment)
                                        )
                                        .show()
                                }
                                else -> {
                                    // Any error_type other than the two handled above falls back
                                    // to the generic server_error toast.
                                    Toast.makeText(
                                        fragment.requireContext(),
                                        fragment.resources.getString(R.string.server_error),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    } else {
                        Toast.makeText(
                            fragment.requireContext(),
                            fragment.resources.getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from creating the service, from the request and from the handling above,
            // including Gson parsing, all land here and are logged first.
            e.logException()
            try {
                // notifyMainActivity is called again on the failure path, whether or not the call
                // inside the block ran. Anything it throws, even an Error, is caught as Throwable.
                fragment.notifyMainActivity()
            } catch (t: Throwable){
                try {
                    // Recording to Crashlytics is itself wrapped, so a failure here cannot escape
                    // getDetails.
                    FirebaseCrashlytics.getInstance().recordException(t)
                } catch (e: Exception) { /*Ignore me*/ }
            }
        }
    }
}
