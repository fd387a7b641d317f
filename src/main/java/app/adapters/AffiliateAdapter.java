/*
 * Shows affiliates as cards with six text fields each, and reports a tap on a card to the listener
 * given to the constructor. ListAdapter compares old and new lists with DIFF_CALLBACK. An
 * affiliate whose email is unchanged counts as the same row, and that row is redrawn only when
 * equals reports a difference. onCreateViewHolder builds a binding from the inflated card and a
 * holder that listens for card clicks. onBindViewHolder stores the affiliate in that holder so the
 * click can hand it back.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.api.model.Affiliate;
import app.databinding.ProfileDetailBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import in.galrorix.R;

public class AffiliateAdapter extends ListAdapter<Affiliate, RecyclerView.ViewHolder> {
    /**
     * Public and replaceable; a null listener turns every tap into a no-op because onClick checks
     * it before calling.
     */
    public AffiliateClickListener listener;

    public interface AffiliateClickListener {
        void onItemClick(Affiliate affiliate);
    }

    public class AffiliateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Set on every bind, so it is the affiliate the card shows now; onClick reports this
         * object, not a lookup by position.
         */
        public Affiliate item;
        public ProfileDetailBinding binding;

        public AffiliateViewHolder(ProfileDetailBinding itemBinding) {
            super(itemBinding.cardView);
            binding = itemBinding;
            itemBinding.cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            getAdapterPosition();
            // -1 is RecyclerView's NO_POSITION, reported while the holder is being removed or
            // before its position is known; such taps are dropped.
            if (AffiliateAdapter.this.listener != null && getAdapterPosition() != -1) {
                listener.onItemClick(item);
            }
        }
    }

    public AffiliateAdapter(AffiliateClickListener listener2) {
        super(DIFF_CALLBACK);
        listener = listener2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Affiliate item = getItem(position);
        AffiliateViewHolder aHolder = (AffiliateViewHolder) holder;
        aHolder.item = item;
        // The binding's field names are generic; which layout view each one refers to is fixed by
        // the ProfileDetailBinding constructor arguments passed in onCreateViewHolder.
        TextView nameView = aHolder.binding.labelThree;
        if (item == null) {
            // A null item throws NullPointerException before any text is set.
            throw null;
        }
        // All six text views are set, so a recycled card never keeps another affiliate's text.
        nameView.setText(item.name);
        aHolder.binding.labelOne.setText(item.email);
        aHolder.binding.labelTwo.setText(item.mobileNo);
        aHolder.binding.valueTwo.setText(item.referredOn);
        aHolder.binding.valueThree.setText(item.registeredOn);
        aHolder.binding.valueOne.setText(item.paidAmount);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.affiliate_fragment_rv_item, parent, false);
        // The layout's root must be a MaterialCardView; any other root type fails here with
        // ClassCastException.
        MaterialCardView cardView = (MaterialCardView) view;
        // Each required child is looked up in turn; the last id tried names the missing one
        int missingId = R.id.affiliate_fragment_rv_item_email;
        TextView emailView = (TextView) view.findViewById(R.id.affiliate_fragment_rv_item_email);
        if (emailView != null) {
            missingId = R.id.affiliate_fragment_rv_item_mobile_no;
            TextView mobileView = (TextView) view.findViewById(R.id.affiliate_fragment_rv_item_mobile_no);
            if (mobileView != null) {
                missingId = R.id.affiliate_fragment_rv_item_name;
                TextView nameView = (TextView) view.findViewById(R.id.affiliate_fragment_rv_item_name);
                if (nameView != null) {
                    missingId = R.id.affiliate_fragment_rv_item_paid_amount;
                    TextView paidAmountView = (TextView) view.findViewById(R.id.affiliate_fragment_rv_item_paid_amount);
                    if (paidAmountView != null) {
                        missingId = R.id.affiliate_fragment_rv_item_referred_on;
                        TextView referredOnView = (TextView) view.findViewById(R.id.affiliate_fragment_rv_item_referred_on);
                        if (referredOnView != null) {
                            missingId = R.id.affiliate_fragment_rv_item_registered_on;
                            TextView registeredOnView = (TextView) view.findViewById(R.id.affiliate_fragment_rv_item_registered_on);
                            if (registeredOnView != null) {
                                // The same root view is passed twice, once as the binding's root
                                // and once as the card.
                                ProfileDetailBinding itemBinding = new ProfileDetailBinding((MaterialCardView) view, cardView, emailView,
                                        mobileView, nameView, paidAmountView, referredOnView, registeredOnView);
                                return new AffiliateViewHolder(itemBinding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static and shared by every instance; the constructor hands it to ListAdapter, which calls it
     * while diffing old and new lists.
     */
    public static final DiffUtil.ItemCallback<Affiliate> DIFF_CALLBACK = new DiffUtil.ItemCallback<Affiliate>() {
        @Override
        public boolean areContentsTheSame(Affiliate affiliate, Affiliate t1) {
            // Relies on Affiliate.equals; a null first argument throws NullPointerException.
            return affiliate.equals(t1);
        }

        @Override
        public boolean areItemsTheSame(Affiliate affiliate, Affiliate t1) {
            // An affiliate is known by its email.
            if (affiliate == null) {
                throw null;
            } else if (t1 != null) {
                // Objects.equals treats two null emails as equal, so affiliates without an email
                // all match each other.
                return java.util.Objects.equals(affiliate.email, t1.email);
            } else {
                throw null;
            }
        }
    };
}
