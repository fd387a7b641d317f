/*
 * Sends a sign-up request and reports its progress, outcome and retry through LiveData. signUp
 * first posts RUNNING to networkState, then calls the service on an IO coroutine. Every state it
 * posts carries an ActionCallback that calls signUp again with the same eleven arguments. On an
 * HTTP success whose body error is "0", it writes the returned account fields to encrypted
 * preferences, reloads the app's saved preferences, posts the body to signUpResponse and then
 * posts the success state. A non-success HTTP code, a non-"0" body error or a thrown exception
 * each ends in a failure state instead.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.api.model.ApiResponse2
import app.api.model.ErrorResponse
import app.api.model.RequestStatus
import app.api.model.SignUpResponse
import app.network.ApiClient
import app.security.crypto.SecurePreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.galrorix.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response
import service.contracts.ActionCallback

class SignUpViewModel {

    /**
     * Points at the Job of the latest signUp call and is replaced on each call.
     */
    @JvmField
    var job: Job? = null

    val networkState = MutableLiveData<ApiResponse2>()
    /**
     * Receives a value only after a sign-up whose body error is "0" has been saved to preferences.
     */
    var signUpResponse = MutableLiveData<SignUpResponse>()

    fun signUp(title:String,
               firstName:String,
               lastName:String,
               emailId:String,
               mobileNumber:String,
               password:String,
               accountType:String,
               coachingName:String,
               numberOfTutors:String,
               countryCode:String,
               countryDialCode:String) {

        // RUNNING is posted on the calling thread before any network work starts.
        networkState.postValue(ResponseFactory.instance.buildResponse(null, 0, null, null, RequestStatus.RUNNING.name,object:ActionCallback{
            override fun onEvent() {
                signUp(title, firstName, lastName, emailId, mobileNumber, password, accountType, coachingName, numberOfTutors, countryCode, countryDialCode)
            }
        }))

        // The coroutine keeps its own local reference, so a later call that replaces job does not
        // change which Job this request completes.
        val currentJob = Job()
        job = currentJob

        CoroutineScope(Dispatchers.IO + currentJob).launch {
            var response: Response<SignUpResponse>? = null

            try {
                val service = ApiClient.createService()
                response = service.signUp(App.authToken, "a",
                    App.deviceId,
                    title, firstName, lastName, emailId, mobileNumber, password, accountType, coachingName, numberOfTutors, countryCode, countryDialCode)

                // Completing currentJob here does not stop the running coroutine. The Job finishes
                // when this child coroutine ends, and nothing new can start under it.
                currentJob.complete()

                val body = response.body()

                if (response.isSuccessful) {
                    // A successful HTTP response counts as a sign-up only when the body's error
                    // field is "0". Otherwise a failed state (417) follows RUNNING with the body's
                    // error and message.
                    if (body == null || body.error != "0") {
                        // The failure state uses code 417 whatever the HTTP code was. A null body
                        // attaches no ErrorResponse; otherwise the body's error and message are
                        // copied into one.
                        networkState.postValue(ResponseFactory.instance.buildResponse(response.raw(), 417, response.raw().request, body?.let { ErrorResponse().apply { error = it.error; message = it.message } }, response.message(), object : ActionCallback {
                            override fun onEvent() {
                                signUp(title, firstName, lastName, emailId, mobileNumber, password, accountType, coachingName, numberOfTutors, countryCode, countryDialCode)
                            }
                        }))
                    }
                    // A null body stops here, after the failure state above.
                    if (body != null) run {
                        // an error code of "0" means the sign-up succeeded
                        if (body.error== "0") {
                            val data = body.data

                            // The stored full name joins the response's first and last name with
                            // one space, while the next two entries store the names passed to
                            // signUp rather than those returned.
                            val preferences = SecurePreferences(App.getInstance(), "u_i")

                            preferences.edit().apply {
                                putEncryptedString("a_k", data.accountKey)
                                putEncryptedString("a_t_n", data.accountType)
                                putEncryptedString("a_t", data.accountTypeDescr)
                                putEncryptedString("t", data.title)
                                putEncryptedString("n", data.firstName.plus(" ").plus(data.lastName))
                                putEncryptedString("fn", firstName)
                                putEncryptedString("ln", lastName)
                                putEncryptedString("mNo", data.mobileNo)
                                putEncryptedString("em", data.email)
                                putEncryptedString("imU", data.profileImageUrl)
                                putEncryptedString("simU", "")
                                putEncryptedString("eV", data.isEmailVerified)
                                putEncryptedString("mV", data.isMobileVerified)
                                putEncryptedString("ipc", data.isProfileCompleted)
                                putEncryptedString("st", data.status)
                                putEncryptedString("c_d_c", data.countryDialCode)
                                putEncryptedString("c_i_c", data.countryIso2Code)
                                // commit writes synchronously, so loadSavedPreferences below reads
                                // the values just stored.
                                commit()
                            }

                            App.loadSavedPreferences()
                            // Observers get the body on signUpResponse before the success state
                            // reaches networkState.
                            signUpResponse.postValue(body)

                            networkState.postValue(ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, null, response.message(),object:ActionCallback{
                                override fun onEvent() {
                                    signUp(title, firstName, lastName, emailId, mobileNumber, password, accountType, coachingName, numberOfTutors, countryCode, countryDialCode)
                                }
                            }))
                        }
                    }
                } else {
                    val gson = Gson()
                    // A non-2xx error body is parsed with Gson into ErrorResponse and posted with
                    // the real HTTP code.
                    val errorResponse = gson.fromJson<ErrorResponse>(response.errorBody()?.charStream(), object : TypeToken<ErrorResponse?>() {}.type)

                    networkState.postValue(ResponseFactory.instance.buildResponse(response.raw(), response.code(), response.raw().request, errorResponse, response.message(),object:ActionCallback{
                        override fun onEvent() {
                            signUp(title, firstName, lastName, emailId, mobileNumber, password, accountType, coachingName, numberOfTutors, countryCode, countryDialCode)
                        }
                    }))
                }

            } catch (exception: Exception) {

                // The code depends on whether a response exists. For example, if the preference
                // write throws after an HTTP 200, the state reports 200 with the exception
                // message; a failure before any response reports 417.
                networkState.postValue(ResponseFactory.instance.buildResponse(response?.raw(), response?.code() ?: 417, response?.raw()?.request, null, exception.message ?: "",object:ActionCallback{
                    override fun onEvent() {
                        signUp(title, firstName, lastName, emailId, mobileNumber, password, accountType, coachingName, numberOfTutors, countryCode, countryDialCode)
                    }
                }))
            }
        }
    }
}
