/*
 * Sends a contact's tutor feedback to the API and reports the result to the user on the main
 * thread. The network call runs in the caller's coroutine context, and every UI step switches to
 * Dispatchers.Main. When the server answers with an "error" value of "0", the server's message is
 * shown and the contact is recorded in the adapter's modifiedItems. Other outcomes show a
 * string-resource toast. Exceptions thrown inside the UI blocks are sent to Crashlytics.
 */
package app.ui.fragments

import android.widget.Toast
import app.api.model.MyContacts
import app.network.ApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import `in`.galrorix.App
import `in`.galrorix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactsFragment.submitFeedbackInfo(contact: MyContacts.Contact, position: Int) {
        try {
            val apiService = ApiClient.createService()
            // The role argument is the literal "tutor". The feedback text comes from the contact,
            // and the token and key come from App.
            val response = apiService.setTutorContactsFeedback(
                App.authToken,
                contact.studentKey,
                App.apiKey,
                "tutor",
                contact.tutorFeedback
            )
            // requireContext throws once the fragment is detached, and the catch below records
            // that exception.
            withContext(Dispatchers.Main) {
                try {
                    hideProgress()
                    if (response.isSuccessful) {
                        val jsonResponse = response.body()
                        val errorCode = jsonResponse?.get("error")?.asString
                        // Success needs the string "0" in "error". A missing body or field yields
                        // null and gets the generic message.
                        if (errorCode == "0") {
                            try {
                                Toast.makeText(
                                    requireContext(),
                                    response.body()?.get("message")?.asString,
                                    Toast.LENGTH_LONG
                                ).show()
                            } catch (e: Throwable) {
                                try {
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                } catch (_: Exception) {
                                }
                                e.message
                            }
                            // Track modified items
                            val adapter = adapter ?: return@withContext
                            // Removing before adding leaves an already tracked contact with a
                            // single entry.
                            if (adapter.modifiedItems.contains(contact)) {
                                adapter.modifiedItems.remove(contact)
                            }
                            adapter.modifiedItems.add(contact)


                        } else {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.something_wrong),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } else {
                        // An HTTP failure status gets a short toast, unlike the long toast for an
                        // application error.
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.server_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Throwable) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e)
                    } catch (_: Exception) {
                    }
                    e.message
                }
            }
        } catch (e: Exception) {
            // Only Exception is caught here, from building the service or making the call. The
            // toast comes before hideProgress, so a failing toast leaves progress showing.
            withContext(Dispatchers.Main) {
                try {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.server_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    hideProgress()
                } catch (e2: Throwable) {
                    try {
                        FirebaseCrashlytics.getInstance().recordException(e2)
                    } catch (_: Exception) {
                    }
                    e2.message
                }
            }
        }

}
