/*
 * Shows subscription plans in an infinitely cycling horizontal pager. The plans arrive as a JSON
 * array string under the data argument and are parsed with Gson into SubscriptionPlan objects for
 * PlanPagerAdapter. Both taps and page changes map the pager back to an index within plans through
 * getRealItem, then report that index and plan to the parent fragment through ItemListener.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.api.model.SubscriptionPlan;
import app.adapters.PlanPagerAdapter;

import com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.galrorix.R;

import java.util.ArrayList;

import service.contracts.ItemListener;

public class SubscriptionPagerFragment extends Fragment {

    public HorizontalInfiniteCycleViewPager viewPager;
    public PlanPagerAdapter adapter;

    public ItemListener parentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The parent fragment must implement ItemListener. Otherwise parentListener stays null,
        // and the click and page handlers below call it without a check.
        if(getParentFragment() instanceof ItemListener){
            parentListener = (ItemListener) getParentFragment();
        }

        View view = inflater.inflate(R.layout.subscription_vp_fragment_horizontal, container, false);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.hicvp);

        // getArguments must be non-null. If data is absent, Gson returns null for the null string,
        // and plans is null.
        String request = getArguments().getString("data");
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the generic element type, so the list holds
        // SubscriptionPlan objects rather than maps.
        final ArrayList<SubscriptionPlan> plans = gson.fromJson(request, new TypeToken<ArrayList<SubscriptionPlan>>(){}.getType());

        adapter = new PlanPagerAdapter(getContext(), plans);
        viewPager.setAdapter(adapter);

        viewPager.setOnItemClickListener(position -> {
                // getRealItem is used instead of the position argument, mapping the cycling
                // pager's current item to an index within plans.
                int finalPosition = viewPager.getRealItem();
                SubscriptionPlan item;
                // Null plans or a null entry report a null plan. plans.get still throws if the
                // index is past the end of the list.
                if(plans != null && plans.get(finalPosition) != null){
                    item = plans.get(finalPosition);
                }else {
                    item = null;
                }
                // Taps are reported through onItemRemoved, while page changes use onItemChanged.
                parentListener.onItemRemoved(finalPosition, item);
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The same index mapping and null handling as the tap handler, reported through
                // onItemChanged.
                int finalPosition = viewPager.getRealItem();
                SubscriptionPlan item;
                if(plans != null && plans.get(finalPosition) != null){
                     item = plans.get(finalPosition);
                }else {
                    item = null;
                }

                parentListener.onItemChanged(finalPosition, item);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
