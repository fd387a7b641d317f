package app.ui.fragments;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import ads.AppUtils;

import app.adapters.ContactsAdapter;
import app.api.model.MyContacts;

import in.galrorix.ui.activities.CommonMainActivity;

/**
 * Actions on a contact card of ContactsFragment: call or mail the student, open the chat with
 * them, or give feedback on the contact through the reasons dialog. Tapping the card itself does
 * nothing.
 */
public final class ChatActionHandler implements ContactsAdapter.OnContactActionListener {
    /**
     * The reasons ContactsReasonDialogListener maps to feedback "1", "2" and "3".
     */
    public static final CharSequence[] FEEDBACK_REASONS = {"I am teaching his/her", "Student got other tutor", "Student no response"};

    public final ContactsFragment fragment;

    public ChatActionHandler(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallClicked(int position, MyContacts.Contact contact) {
        AppUtils.dial(fragment.requireContext(), contact.studentMobile);
    }

    @Override
    public void onMailClicked(int position, MyContacts.Contact contact) {
        AppUtils.sendEmail(fragment.requireContext(), contact.studentEmail, "", "", "");
    }

    @Override
    public void onMessageClicked(int position, MyContacts.Contact contact) {
        Bundle bundle = new Bundle();
        bundle.putString("recipientKey", contact.studentKey);
        bundle.putString("recipientImageUrl", contact.imageurl);
        bundle.putString("recipientName", contact.studentName);
        ((CommonMainActivity) fragment.requireActivity()).openFragment("ChatConvFragment", bundle);
    }

    @Override
    public void onMoreClicked(int position, MyContacts.Contact contact) {
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle("Feedback")
                .setItems(FEEDBACK_REASONS, new ContactsReasonDialogListener(fragment, FEEDBACK_REASONS, contact, position))
                .show();
    }

    @Override
    public void onItemClicked(int position, MyContacts.Contact contact) {
    }
}
