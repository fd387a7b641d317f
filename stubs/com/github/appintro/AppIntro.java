// Stand-in for AppIntro 6's com.github.appintro.AppIntro (served from JitPack only): an activity that
// pages through the slides added with addSlide, with back, next and done buttons in a bottom bar and
// a dot indicator. Next and done respect a slide's SlidePolicy. The bar's views carry the ids the
// library gives them (bottom, back, next, done). Only the members the app calls are here.
package com.github.appintro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import in.galrorix.R;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> fragments = new ArrayList<>();
    private SlidePager pager;
    private SlideAdapter adapter;
    private ImageButton back, next;
    private Button done, skip;
    private TextView indicator;
    private int selectedColor = Color.DKGRAY, unselectedColor = Color.LTGRAY;
    private boolean wizardMode;
    private boolean systemBackLocked;
    private boolean skipEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pager = new SlidePager(this);
        pager.setId(View.generateViewId());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        FrameLayout bottom = new FrameLayout(this);
        bottom.setId(R.id.bottom);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        bottom.setPadding(padding, padding, padding, padding);
        back = new ImageButton(this);
        back.setId(R.id.back);
        back.setImageResource(android.R.drawable.ic_media_previous);
        skip = new Button(this);
        skip.setText("Skip");
        next = new ImageButton(this);
        next.setId(R.id.next);
        next.setImageResource(android.R.drawable.ic_media_next);
        done = new Button(this);
        done.setId(R.id.done);
        done.setText(R.string.done);
        indicator = new TextView(this);
        indicator.setGravity(Gravity.CENTER);
        bottom.addView(back, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        bottom.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        bottom.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bottom.addView(next, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        bottom.addView(done, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        adapter = new SlideAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateBar();
                AppIntro.this.onPageSelected(position);
            }
        });
        next.setOnClickListener(v -> {
            if (mayLeaveCurrentSlide()) goToNextSlide(false);
        });
        done.setOnClickListener(v -> {
            if (mayLeaveCurrentSlide()) goToNextSlide(true);
        });
        back.setOnClickListener(v -> pager.setCurrentItem(pager.getCurrentItem() - 1));
        skip.setOnClickListener(v -> onSkipPressed(currentFragment()));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (systemBackLocked) return;
                if (pager.getCurrentItem() > 0) {
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                } else {
                    finish();
                }
            }
        });
        updateBar();
    }

    /** Adds a slide after the ones already added. */
    protected void addSlide(Fragment fragment) {
        fragments.add(fragment);
        adapter.notifyDataSetChanged();
        updateBar();
    }

    /**
     * Moves to the next slide (and calls onNextPressed with the slide left), or, on the last one,
     * calls onDonePressed.
     */
    protected void goToNextSlide(boolean isLastSlide) {
        Fragment current = currentFragment();
        if (isLastSlide || pager.getCurrentItem() >= fragments.size() - 1) {
            onDonePressed(current);
        } else {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            onNextPressed(current);
        }
    }

    protected void goToNextSlide() {
        goToNextSlide(pager.getCurrentItem() >= fragments.size() - 1);
    }

    protected void onPageSelected(int position) {
    }

    protected void onDonePressed(Fragment currentFragment) {
    }

    protected void onNextPressed(Fragment currentFragment) {
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    protected void showStatusBar(boolean show) {
        if (!show) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    protected void setStatusBarColorRes(int colorRes) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    protected void setNavBarColorRes(int colorRes) {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, colorRes));
    }

    protected void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        selectedColor = selectedIndicatorColor;
        unselectedColor = unselectedIndicatorColor;
        updateBar();
    }

    /** In wizard mode the last slide shows done in place of next, and there is no skip. */
    protected void setWizardMode(boolean wizardMode) {
        this.wizardMode = wizardMode;
        updateBar();
    }

    protected void setSkipButtonEnabled(boolean enabled) {
        skipEnabled = enabled;
        updateBar();
    }

    /** A locked system Back does nothing; the bar's back button still pages back. */
    protected void setSystemBackButtonLocked(boolean locked) {
        systemBackLocked = locked;
    }

    private Fragment currentFragment() {
        return fragments.isEmpty() ? null : fragments.get(pager.getCurrentItem());
    }

    private boolean mayLeaveCurrentSlide() {
        Fragment current = currentFragment();
        if (current instanceof SlidePolicy && !((SlidePolicy) current).isPolicyRespected()) {
            ((SlidePolicy) current).onUserIllegallyRequestedNextPage();
            return false;
        }
        return true;
    }

    private void updateBar() {
        if (pager == null) return;
        int position = pager.getCurrentItem();
        boolean last = position >= fragments.size() - 1;
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        done.setVisibility(last ? View.VISIBLE : View.GONE);
        skip.setVisibility(skipEnabled && !wizardMode && !last ? View.VISIBLE : View.GONE);
        back.setVisibility(position > 0 && (wizardMode || !skipEnabled) ? View.VISIBLE : View.GONE);
        SpannableStringBuilder dots = new SpannableStringBuilder();
        for (int i = 0; i < fragments.size(); i++) {
            int start = dots.length();
            dots.append(i == position ? "\u25CF " : "\u25CB ");
            dots.setSpan(new ForegroundColorSpan(i == position ? selectedColor : unselectedColor), start, dots.length(), 0);
        }
        indicator.setText(dots);
    }

    private final class SlideAdapter extends FragmentPagerAdapter {
        SlideAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /** Pages only through the buttons, so a slide's policy cannot be swiped past. */
    private static final class SlidePager extends ViewPager {
        SlidePager(Context context) {
            super(context);
        }

        /**
         * In this stub a swipe never changes the slide, because both touch handlers return false;
         * in AppIntro the user can swipe between slides unless swiping has been turned off.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return false;
        }
    }
}
