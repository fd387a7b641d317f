/*
 * Reacts to each MyLeads value from a LiveData by revealing the leads list. On the first delivery
 * only, it shows or hides the no-leads icon. Unlike the jobs screen, it does not reset the scroll
 * position. The BooleanRef firstLoadFlag comes from the creator and is set on first use, so every
 * later delivery only re-shows the list.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.model.MyLeads;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.Collection;

import androidx.lifecycle.Observer;

public final class LeadsObserver<T>
        implements Observer<MyLeads> {

    public LeadsObserver(final LeadsFragment fragment, final Ref.BooleanRef firstLoadFlag) {
        this.fragment = fragment;
        this.firstLoadFlag = firstLoadFlag;
    }

    public final LeadsFragment fragment;

    /**
     * Mutable holder shared with the caller; when its element is already true, the icon is never
     * touched again by this observer.
     */
    public final Ref.BooleanRef firstLoadFlag;

    public void onChanged(final MyLeads fullResponse) {
        // Show the Leads
        final String message = "setupViewModel: fullResponse " + fullResponse;

        final RecyclerView leadsRecyclerView = this.fragment.getBinding().leadsRecyclerView;

        Intrinsics.checkNotNullExpressionValue(leadsRecyclerView,
                "binding.leadsRecyclerView");

        CoroutineUtils.show(leadsRecyclerView);



        // The flag flips before the content is checked, so the icon state decided on first
        // delivery sticks even if later lists differ.
        if (!this.firstLoadFlag.element) {

            this.firstLoadFlag.element = true;

            if (fullResponse != null) {
                final Collection leads = fullResponse.tutorLeads;
                // A null tutorLeads counts as empty: size 0 shows the icon, and any positive size
                // hides it.
                if (leads == null || leads.isEmpty()) {
                    // Show no Leads icon
                    final ImageView noLeadsIcon = this.fragment.getBinding().noLeadsIcon;

                    Intrinsics.checkNotNullExpressionValue(noLeadsIcon, "binding.noLeadsIcon");

                    CoroutineUtils.show(noLeadsIcon);
                } else {
                    // Hide no Leads icon
                    final ImageView noLeadsIcon = this.fragment.getBinding().noLeadsIcon;

                    Intrinsics.checkNotNullExpressionValue(noLeadsIcon, "binding.noLeadsIcon");

                    CoroutineUtils.hide(noLeadsIcon);
                }
            } else {
                // Show no Leads icon when response is null
                final ImageView noLeadsIcon = this.fragment.getBinding().noLeadsIcon;

                Intrinsics.checkNotNullExpressionValue(noLeadsIcon, "binding.noLeadsIcon");

                CoroutineUtils.show(noLeadsIcon);
            }
        }
    }
}
