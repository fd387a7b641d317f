package app.ui.fragments

import app.adapters.SimilarTutorsAdapter
import app.network.ApiClient
import app.utils.CoroutineUtils
import `in`.galrorix.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the similar tutors strip with up to ten tutors who teach one of the shown tutor's
 * subjects or classes. A 204 or a failed call leaves the strip empty.
 */
suspend fun SimilarTutorsCoroutine(fragment: TutorProfileDetailsFragment, adapter: SimilarTutorsAdapter) {
    val data = fragment.tutorDetails?.data ?: return
    try {
        val tutors = withContext(Dispatchers.IO) {
            ApiClient.createService().similarTutors(
                App.authToken, App.apiKey, data.tutiBoards, data.prefClasses, data.prefSubjects,
                "0", "0", "", "", data.accountKey, 1, 10
            )
        }
        if (tutors.isSuccessful && tutors.code() != 204) {
            adapter.submitList(tutors.body()?.tutors)
        }
    } catch (e: Exception) {
        CoroutineUtils.logException(e)
    }
}
