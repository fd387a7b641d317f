/*
 * Fetches tutors for the shown tutor's account key on the caller's dispatcher. It then switches to
 * the main thread to reveal the list and its heading and hand the tutors to the adapter held in
 * the shared reference.
 */
package app.ui.fragments

import app.adapters.SimilarTutorsAdapter
import app.utils.show
import app.network.ApiClient
import `in`.galrorix.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal class OurTutorsLoadJob(
    private val fragment: TutorProfileDetailsFragment,
    private val adapterHolder: Ref.ObjectRef<SimilarTutorsAdapter>
) {
    suspend operator fun invoke() {
        val accountKey =
            fragment.tutorDetails?.data?.accountKey ?: ""
        val tutors = ApiClient.createService()
            .fetchOurTutors(App.authToken, accountKey, App.apiKey, 10)
        withContext(Dispatchers.Main) {
            // A 204 reply is treated as having no content, so the list and heading keep their
            // current visibility.
            if (tutors.isSuccessful && tutors.code() != 204) {
                fragment.binding.ourTutorsRecyclerView.show()
                fragment.binding.ourTutorsTV.show()
                adapterHolder.element.submitList(tutors.body()?.tutors)
            }
        }
    }
}
