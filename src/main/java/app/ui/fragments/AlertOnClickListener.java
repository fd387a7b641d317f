/*
 * Opens an IonAlert when a plan detail's view is clicked. The detail's key becomes the title and
 * its description the body, with every "##" turned into "<br>". The alert has a single OK button,
 * which DismissAlertListener closes.
 */
package app.ui.fragments;

import android.view.View;

import app.api.model.PackageInfo2;

import id.ionbit.ionalert.IonAlert;

public final class AlertOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {

        // requireContext() throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        new IonAlert(fragment.requireContext(), 0)
                .setTitleText(item.key)
                .setContentText(item.description.replace("##", "<br>"))
                .setConfirmText("OK")
                .showCancelButton(false)
                .setConfirmClickListener(DismissAlertListener.instance)
                .show();

    }

    public final SubscriptionPlansFragment fragment;

    public final PackageInfo2.PackageInfoDetails.PlanDetail item;

    public AlertOnClickListener(SubscriptionPlansFragment fragment, PackageInfo2.PackageInfoDetails.PlanDetail item) {
        this.fragment = fragment;
        this.item = item;
    }
}
