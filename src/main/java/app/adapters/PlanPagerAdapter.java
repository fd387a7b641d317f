/*
 * Pager adapter that builds one page per subscription plan. Each page shows the plan's name,
 * prices, offer text, feature rows, colour theme and action button, based on the plan and the
 * user's current package. Each page is inflated fresh in instantiateItem, added to the container
 * and returned as its own key, so isViewFromObject compares views and destroyItem removes that
 * view. The button state also depends on a decrypted value read from SecurePreferences each time a
 * page is built, and getItemPosition forces every page to be rebuilt after notifyDataSetChanged.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.button.MaterialButton;

import app.api.model.SubscriptionPlan;

import app.security.crypto.SecurePreferences;

import ads.AppUtils;

import in.galrorix.App;
import in.galrorix.R;
import in.galrorix.views.DrawSetTextView;

import java.util.ArrayList;

public class PlanPagerAdapter extends PagerAdapter {

    public LayoutInflater inflater;
    /**
     * Public, and read by getCount on each call; changing its size without calling
     * notifyDataSetChanged makes ViewPager throw an IllegalStateException.
     */
    public ArrayList<SubscriptionPlan> plans;

    public PlanPagerAdapter(Context context, ArrayList<SubscriptionPlan> plans) {
        inflater = LayoutInflater.from(context);
        this.plans = plans;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = inflater.inflate(R.layout.subscription_vp_fragment_header_item, container, false);

        // position must be within plans, otherwise get throws IndexOutOfBoundsException.
        SubscriptionPlan plan = plans.get(position);

        DrawSetTextView description1 = view.findViewById(R.id.plan_item_description1);
        DrawSetTextView descriptionAlso = view.findViewById(R.id.plan_item_descriptionAlso);
        DrawSetTextView description2 = view.findViewById(R.id.plan_item_description2);
        DrawSetTextView description3 = view.findViewById(R.id.plan_item_description3);
        DrawSetTextView description4 = view.findViewById(R.id.plan_item_description4);

        MaterialButton upgradeButton = view.findViewById(R.id.plan_item_upgrade_button);

        LinearLayout headerLinearLayout = view.findViewById(R.id.headerLL);

        TextView planName = view.findViewById(R.id.plan_name);

        ImageView ivStrikeThrough = view.findViewById(R.id.ivStrikeThrough);
        TextView planStrikeThroughBasePrice = view.findViewById(R.id.planStrikeThroughBasePrice);
        TextView tvPerYear = view.findViewById(R.id.tvPerYear);
        TextView planCurrentPrice = view.findViewById(R.id.planCurrentPrice);
        TextView tvPromotion = view.findViewById(R.id.offerValidity);

        // toUpperCase without a Locale uses the device's default locale.
        planName.setText(plan.packageInfo.packageTypeDescr.toUpperCase());

        String planDescription = "setupItem: plan => " + plan;

        // When the base and current prices are equal, compared ignoring case, the struck-through
        // base price is hidden. Otherwise it is shown with the rupee sign, and the per-year label
        // gains a leading slash.
        if (plan.packageInfo.basePrice.equalsIgnoreCase(plan.packageInfo.packageFees)) {
            planStrikeThroughBasePrice.setVisibility(View.GONE);
            ivStrikeThrough.setVisibility(View.GONE);
            tvPerYear.setText("PER YEAR");
        }
        else {
            planStrikeThroughBasePrice.setVisibility(View.VISIBLE);
            ivStrikeThrough.setVisibility(View.VISIBLE);
            planStrikeThroughBasePrice.setText("\u20B9 " + plan.packageInfo.basePrice);
            tvPerYear.setText(" / PER YEAR");
        }

        String price = plan.packageInfo.packageFees;
        // An empty or "0" fee marks a free plan: the label becomes "3 MONTHS", overriding the
        // per-year text set above, and the price reads "FREE".
        if (!price.isEmpty() && !price.equalsIgnoreCase("0")) {
            planCurrentPrice.setText("\u20B9 " + price);
        }
        else {
            tvPerYear.setText("3 MONTHS");
            planCurrentPrice.setText("FREE");
        }

        if(plan.packageInfo.offerValidity.isEmpty()) {
            tvPromotion.setVisibility(View.GONE);
        }
        else {
            tvPromotion.setVisibility(View.VISIBLE);
            tvPromotion.setText(plan.packageInfo.offerValidity);
            // Appends to whatever the price view now holds. A free plan with an offer therefore
            // shows "FREE*", and a fee of 499 shows the rupee sign, 499 and an asterisk.
            planCurrentPrice.setText(planCurrentPrice.getText() + "*");
        }

        // Plans 0 and 1 share one theme. An id outside 0 to 3 keeps the layout's own background
        // and colours.
        switch (plan.planId) {
            case "0":
                headerLinearLayout.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.plan_background3));
                ViewCompat.setBackgroundTintList(planCurrentPrice, ColorStateList.valueOf(Color.parseColor("#415699")));
                ViewCompat.setBackgroundTintList(planName, ColorStateList.valueOf(Color.parseColor("#1A2F68")));
                planStrikeThroughBasePrice.setTextColor(Color.parseColor("#1A2F68"));
                tvPerYear.setTextColor(Color.parseColor("#1A2F68"));
                break;
            case "1":
                headerLinearLayout.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.plan_background3));
                ViewCompat.setBackgroundTintList(planCurrentPrice, ColorStateList.valueOf(Color.parseColor("#415699")));
                ViewCompat.setBackgroundTintList(planName, ColorStateList.valueOf(Color.parseColor("#1A2F68")));
                planStrikeThroughBasePrice.setTextColor(Color.parseColor("#1A2F68"));
                tvPerYear.setTextColor(Color.parseColor("#1A2F68"));
                break;
            case "2":
                headerLinearLayout.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.plan_background2));
                ViewCompat.setBackgroundTintList(planCurrentPrice, ColorStateList.valueOf(Color.parseColor("#6A80BA")));
                ViewCompat.setBackgroundTintList(planName, ColorStateList.valueOf(Color.parseColor("#193064")));
                planStrikeThroughBasePrice.setTextColor(Color.parseColor("#A9C1FF"));
                tvPerYear.setTextColor(Color.parseColor("#A9C1FF"));
                break;
            case "3":
                headerLinearLayout.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.plan_background1));
                ViewCompat.setBackgroundTintList(planCurrentPrice, ColorStateList.valueOf(Color.parseColor("#96B766")));
                ViewCompat.setBackgroundTintList(planName, ColorStateList.valueOf(Color.parseColor("#2F460E")));
                planStrikeThroughBasePrice.setTextColor(Color.parseColor("#B9D491"));
                tvPerYear.setTextColor(Color.parseColor("#B9D491"));
                break;
        }


        // All rows start hidden, so a key-point list of any size other than 5 or 6 shows none.
        // Four rows keep their space while hidden, but descriptionAlso takes none.
        description1.setVisibility(View.INVISIBLE);
        descriptionAlso.setVisibility(View.GONE);
        description2.setVisibility(View.INVISIBLE);
        description3.setVisibility(View.INVISIBLE);
        description4.setVisibility(View.INVISIBLE);

        // The first key point is skipped; the rest fill the description rows
        if (plan.keyPoints.size() == 5) {
            // With five points, indices 1 to 4 fill description1 to description4 in order.
            for (int i = 1; i < plan.keyPoints.size(); i++) {
                if (i == 1) {
                    description1.setVisibility(View.VISIBLE);
                    description1.setText(plan.keyPoints.get(i));
                } else if (i == 2) {
                    description2.setVisibility(View.VISIBLE);
                    description2.setText(plan.keyPoints.get(i));
                } else if (i == 3) {
                    description3.setVisibility(View.VISIBLE);
                    description3.setText(plan.keyPoints.get(i));
                } else if (i == 4) {
                    description4.setVisibility(View.VISIBLE);
                    description4.setText(plan.keyPoints.get(i));
                }
            }
        }
        else if (plan.keyPoints.size() == 6) {
            // With six points the extra row is used: index 2 goes to descriptionAlso, and indices
            // 3 to 5 shift down to description2 through description4.
            for (int i = 1; i < plan.keyPoints.size(); i++) {
                if (i == 1) {
                    description1.setVisibility(View.VISIBLE);
                    description1.setText(plan.keyPoints.get(i));
                }
                else if (i == 2) {
                    descriptionAlso.setVisibility(View.VISIBLE);
                    descriptionAlso.setText(plan.keyPoints.get(i));
                }
                else if (i == 3) {
                    description2.setVisibility(View.VISIBLE);
                    description2.setText(plan.keyPoints.get(i));
                } else if (i == 4) {
                    description3.setVisibility(View.VISIBLE);
                    description3.setText(plan.keyPoints.get(i));
                } else if (i == 5) {
                    description4.setVisibility(View.VISIBLE);
                    description4.setText(plan.keyPoints.get(i));
                }
            }
        }

        // The user's package type is used twice: as a string for the subscribed test, and parsed
        // as an integer for the tier comparison below.
        String userPackageInfo = plan.userPackageInfo.packageType;

        SecurePreferences sharedPreferences = new SecurePreferences(App.getInstance(), "u_i");
        // Read from encrypted preferences each time a page is built.
        String subsDate = sharedPreferences.getDecryptedString("subm");

        // Being subscribed needs a user package type other than "0" or "1" and a stored value for
        // which AppUtils.isBlank is false. For example, user type "1" is never subscribed,
        // whatever is stored.
        boolean subscribed = !userPackageInfo.equalsIgnoreCase("0") &&
                !userPackageInfo.equalsIgnoreCase("1") &&
                !AppUtils.isBlank(subsDate);
        // Both package types must parse as integers, or parseInt throws NumberFormatException. A
        // plan below the user's tier can only be acted on when the user is subscribed.
        if (Integer.parseInt(plan.packageInfo.packageType) < Integer.parseInt(plan.userPackageInfo.packageType)) {

            upgradeButton.setEnabled(subscribed);

            if (subscribed) {
                upgradeButton.setText("Renew Now");
                ViewCompat.setBackgroundTintList(upgradeButton, ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.colorAccent)));
            } else {
                upgradeButton.setText("Subscribe Now");
                ViewCompat.setBackgroundTintList(upgradeButton, ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.color_gray)));
            }

        }
        else if (Integer.parseInt(plan.packageInfo.packageType) == Integer.parseInt(plan.userPackageInfo.packageType)) {

            // At the same tier as the user's, the button is enabled only when subscribed and then
            // reads Renew; otherwise it reads Subscribed, greyed and disabled.
            upgradeButton.setEnabled(subscribed);

            if (subscribed) {
                upgradeButton.setText("Renew");
                ViewCompat.setBackgroundTintList(upgradeButton, ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.colorAccent)));
            }
            else {
                upgradeButton.setText("Subscribed");
                ViewCompat.setBackgroundTintList(upgradeButton, ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.color_gray)));
            }
        }
        else {
            // A plan above the user's tier is always enabled. For example, plan type 2 with user
            // type 1 falls here, and since type 1 is never subscribed, the button reads Subscribe
            // Now.
            ViewCompat.setBackgroundTintList(upgradeButton, ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.colorAccent)));
            upgradeButton.setEnabled(true);
            if (subscribed) {
                upgradeButton.setText("Renew Now");
            } else {
                upgradeButton.setText("Subscribe Now");
            }
        }

        // PagerAdapter expects instantiateItem to add the page itself. The returned view doubles
        // as the key checked in isViewFromObject.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view returned by instantiateItem, so it can be cast and removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    // Pages are always recreated when the data set changes
    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and reinstantiate each page, which
        // rereads plans and the stored preference value.
        return POSITION_NONE;
    }

}
