package app.ui.fragments;

import android.os.Bundle;

import ads.AppUtils;

import app.adapters.LeadsAdapter;
import app.api.model.MyLeads;

import in.galrorix.ui.activities.CommonMainActivity;

/**
 * Actions on a lead row of LeadsFragment: call or mail the student, or open the chat with them.
 * Tapping the row itself does nothing.
 */
public final class ContactActionListener implements LeadsAdapter.OnLeadActionListener {
    public final LeadsFragment fragment;

    public ContactActionListener(LeadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, MyLeads.TutorLead item) {
    }

    @Override
    public void onCallClick(int position, MyLeads.TutorLead item) {
        AppUtils.dial(fragment.requireContext(), item.studentMobile);
    }

    @Override
    public void onMailClick(int position, MyLeads.TutorLead item) {
        AppUtils.sendEmail(fragment.requireContext(), item.studentEmail, "", "", "");
    }

    /**
     * Opens the conversation with the student, the same way an application's chat option does.
     */
    @Override
    public void onMessageClick(int position, MyLeads.TutorLead item) {
        Bundle bundle = new Bundle();
        bundle.putString("recipientKey", item.studentKey);
        bundle.putString("recipientImageUrl", item.imageurl);
        bundle.putString("recipientName", item.studentName);
        ((CommonMainActivity) fragment.requireActivity()).openFragment("ChatConvFragment", bundle);
    }
}
