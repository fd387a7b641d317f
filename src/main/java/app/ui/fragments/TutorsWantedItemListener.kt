/*
 * Handles job list actions: a tap shows progress and asks the fragment's view model, when it
 * exists, for details by job id, account type and student key; view all opens the tutors wanted
 * screen.
 */
package app.ui.fragments

import app.adapters.JobsAdapter
import app.api.model.Jobs
import `in`.galrorix.ui.activities.CommonMainActivity

class TutorsWantedItemListener(private val fragment: JobsFragment) :
    JobsAdapter.OnJobActionListener {
    override fun onJobClicked(position: Int, job: Jobs.Job) {
        (fragment.requireActivity() as CommonMainActivity).showProgress()
        fragment.viewModel?.getJobDetails(
            job.jobId,
            job.accountType,
            job.studentKey
        )
    }

    override fun onViewAllClicked() {
        (fragment.requireActivity() as CommonMainActivity).openFragment("TutorsWantedFragment", null)
    }
}
