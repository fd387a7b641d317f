/*
 * Reacts to taps on one application in the applications list. The action button asks for
 * confirmation through a warning IonAlert and hands the cancellation to CancelApplicationListener.
 * The option button opens the chat screen with the applicant's details in a Bundle.
 */
package app.ui.fragments

import android.os.Bundle
import app.adapters.ApplicationsAdapter
import app.api.model.MyApplications
import id.ionbit.ionalert.IonAlert
import `in`.galrorix.ui.activities.CommonMainActivity

/**
 * Handles the clicks on an application item: asks before cancelling it,
 * or opens the chat with the recipient.
 */
internal class ApplicationActionListener(
    private val host: MyApplicationsFragment
) : ApplicationsAdapter.ItemClickListener {
    /**
     * Nothing is cancelled here. Only the confirm button's CancelApplicationListener acts, and it
     * is given the item and its list position; the "No" button gets the shared
     * DismissClickListener.dismissDefault.
     */
    override fun onActionClick(position: Int, application: MyApplications.Data) {
        val ionAlert = IonAlert(host.requireContext(), IonAlert.WARNING_TYPE)
        val alert = ionAlert.setTitleText("Are you sure to cancel this application?")
            .setContentText("Won't be able to recover this application!")
            .setConfirmText("Cancel it!")
            .setCancelText("No")
        alert.setCancelClickListener(DismissClickListener.dismissDefault)
        alert.setConfirmClickListener(CancelApplicationListener(host, application, position)).show()
    }

    override fun onOptionClick(application: MyApplications.Data) {
        val bundle = Bundle()
        // The chat screen is given these four keys, and recipientImageUrl is always sent empty
        // from here.
        bundle.putString("recipientKey", application?.accountKey)
        bundle.putString("recipientImageUrl", "")
        bundle.putString("recipientName", application?.studentShortName)
        bundle.putString("jobID", application?.jobId)

        (host.requireActivity() as CommonMainActivity).openFragment("ChatConvFragment", bundle)

    }

    /**
     * Taps on the item as a whole are ignored.
     */
    override fun onItemClick(application: MyApplications.Data) {
    }

}
