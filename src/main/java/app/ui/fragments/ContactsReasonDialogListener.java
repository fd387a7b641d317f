/*
 * Handles a choice in the contact feedback dialog. Each of the three known labels sets
 * tutorFeedback on the contact to "1", "2" or "3", then hands the contact and its list position to
 * ContactsFragment.dismissAndDispatch.
 */
package app.ui.fragments;

import android.content.DialogInterface;

import app.api.model.MyContacts;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsReasonDialogListener implements DialogInterface.OnClickListener {
    public final ContactsFragment fragment;
    public final CharSequence[] options;
    public final MyContacts.Contact answer;
    public final int position;

    public ContactsReasonDialogListener(ContactsFragment fragment, CharSequence[] options, MyContacts.Contact answer, int position) {
        this.fragment = fragment;
        this.options = options;
        this.answer = answer;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Matching uses the exact label text, so any other option sets no feedback and only closes
        // the dialog.
        CharSequence selected = this.options[i];
        if (Intrinsics.areEqual(selected, "I am teaching his/her")) {
            this.answer.tutorFeedback = "1";
            ContactsFragment.dismissAndDispatch(fragment, answer, position);
        } else if (Intrinsics.areEqual(selected, "Student got other tutor")) {
            this.answer.tutorFeedback = "2";
            ContactsFragment.dismissAndDispatch(fragment, answer, position);
        } else if (Intrinsics.areEqual(selected, "Student no response")) {
            this.answer.tutorFeedback = "3";
            ContactsFragment.dismissAndDispatch(fragment, answer, position);
        }

        // The dialog is closed on every path, after any dispatch.
        dialogInterface.dismiss();
    }

}
