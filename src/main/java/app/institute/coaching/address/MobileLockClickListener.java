/*
 * Explains, in a one-button alert, that the mobile field cannot be edited because the number is
 * already verified. OwnerInfoFragment sets it on the contact number label only when the loaded
 * profile marks the mobile verified. Each click builds a new dialog from the fragment's context,
 * so the fragment must be attached.
 */
package app.institute.coaching.address;

import android.view.View;

import app.api.model.ProfileResponse;

import id.ionbit.ionalert.IonAlert;

import unnamed.AlertDismissListener;

public final class MobileLockClickListener implements View.OnClickListener {

    public final OwnerInfoFragment fragment;

    @Override
    public final void onClick(View btn) {

        IonAlert vDialog = new IonAlert(fragment.requireContext(), 0);
        vDialog.setTitleText("Sorry!")
                .setContentText("You cannot change this field as your mobile number is already verified")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(AlertDismissListener.DISMISS_ONLY_3)
                .show();
    }

    public MobileLockClickListener(ProfileResponse.InstituteProfile instituteProfile, OwnerInfoFragment ownerInfoFragment) {

        this.fragment = ownerInfoFragment;
    }
}
