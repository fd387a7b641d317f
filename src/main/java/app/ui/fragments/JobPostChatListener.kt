/*
 * Handles taps on job-post list items. A message tap packs the post's account key, student short
 * name and job ID into a Bundle and opens the chat screen through the host activity. A remove tap
 * shows progress and runs RemovePostCoroutine on a background coroutine.
 */
package app.ui.fragments

import android.os.Bundle
import app.adapters.MyPostsAdapter
import app.api.model.TutorsWanted
import `in`.galrorix.ui.activities.CommonMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class JobPostChatListener(private val fragment: PostRequirementListingFragment) :
    MyPostsAdapter.ItemClickListener {
    override fun onUpdateClick(position: Int, tutorsWanted: TutorsWanted.Data) {}
    override fun onMessageClick(position: Int, tutorsWanted: TutorsWanted.Data) {
        val bundle = Bundle()
        bundle.putString("recipientKey", tutorsWanted?.accountKey)
        bundle.putString("recipientImageUrl", "")
        bundle.putString("recipientName", tutorsWanted?.studentShortName)
        bundle.putString("jobID", tutorsWanted?.jobId)
        bundle.putBoolean("calledFromStudentJobPostListings", true)
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is CommonMainActivity.
        val cma = fragment.requireActivity() as CommonMainActivity
        cma.openFragment("ChatConvFragment", bundle)
    }

    override fun onRemoveClick(position: Int, tutorsWanted: TutorsWanted.Data) {
        tutorsWanted?.let {
            val cma = fragment.requireActivity() as CommonMainActivity
            cma.showProgress()
            // A new IO scope is created on each tap and is not tied to the fragment's lifecycle.
            val coroutineScope = CoroutineScope(Dispatchers.IO)
            coroutineScope.launch { RemovePostCoroutine(fragment, it, true)(this) }
        }
    }
}
