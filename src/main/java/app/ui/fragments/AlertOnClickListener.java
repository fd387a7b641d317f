package app.ui.fragments;

import android.view.View;

import app.api.model.PackageInfoResponse;

import h0.a0.g;

import id.ionbit.ionalert.IonAlert;

/**
 * Each click builds a new alert from the plan detail captured at construction, with only an OK
 * button that dismisses through the shared DismissAlertListener.
 */
public final class AlertOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

        new IonAlert(fragment.requireContext(), 0)
                .setTitleText(item.key)
                .setContentText(g.y(item.description, "##", "<br>", false, 4))
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(DismissAlertListener.instance)
                .show();

    }

    public final SubscriptionPlansFragment fragment;

    public final PackageInfoResponse.PackageInfoDetails.PlanDetail item;

    public AlertOnClickListener(SubscriptionPlansFragment fragment, PackageInfoResponse.PackageInfoDetails.PlanDetail item) {
        this.fragment = fragment;
        this.item = item;
    }
}
