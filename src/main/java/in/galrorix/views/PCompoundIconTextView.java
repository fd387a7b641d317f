/*
 * Pairs an icon with a text label and stacks a loading indicator over the icon, arranged by a
 * layout mode. The constructors that take an AttributeSet fill the fields in loadAttributes before
 * initViews builds the children from them. Field initialisers run after super() but before that,
 * so their values act as attribute fallbacks. Setters update both the stored field and the
 * matching child view. Two Runnables hide the indicator and fade the icon back in.
 */
package in.galrorix.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.wang.avi.AVLoadingIndicatorView;

import app.utils.CoroutineUtils;

import app.lifecycle.StyleAttributes;

import in.galrorix.R;

public class PCompoundIconTextView extends LinearLayout {
  /**
   * Hides the indicator, then removes any still-queued posts of itself from this view, so a
   * repeated post does not fire again.
   */
  public Runnable hideLoadingRunnable = new Runnable() {
    @Override
    public void run() {
      loadingIndicator.hide();
      removeCallbacks(hideLoadingRunnable);
    }
  };
  /**
   * Fades the icon in with the platform fade_in animation, re-enables it and sets iconBackground
   * as this layout's background. It then drops any queued copies of itself.
   */
  public Runnable showIconRunnable = new Runnable() {
    @Override
    public void run() {
      iconView.startAnimation(
          AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
      iconView.setVisibility(View.VISIBLE);
      iconView.setEnabled(true);
      setBackground(iconBackground);
      removeCallbacks(showIconRunnable);
    }
  };
  public RelativeLayout iconContainer;
  public AppCompatImageView iconView;
  public AppCompatTextView textView;
  public AVLoadingIndicatorView loadingIndicator;
  public String text;
  public Drawable iconBackground;
  public Integer textColor;
  public Integer iconResId = 0;
  public float defaultPadding = getResources().getDimension(R.dimen._10dp);
  /**
   * 0 means no filter, because initViews skips setColorFilter for it; that also covers a fully
   * transparent colour int.
   */
  public Integer iconColorFilter = 0;
  /**
   * The default is 1, and attribute 7 also falls back to 1 rather than to this field.
   */
  public Integer layoutMode = 1;
  /**
   * The gap in pixels between text and icon, applied as a margin on the side of the text that
   * faces the icon.
   */
  public Integer iconTextSpacing = CoroutineUtils.dpToPx(4);
  /**
   * The typeface style passed to setTypeface; 0 is the normal style.
   */
  public Integer textStyle = 0;
  public Integer gravity = Gravity.CENTER;
  /**
   * Held in pixels here, and initViews applies it with COMPLEX_UNIT_PX.
   */
  public float textSize = getResources().getDimension(R.dimen._18dp);

  public PCompoundIconTextView(Context context) {
    super(context);
    // Without attributes, every other field keeps its initialiser value, so the text is null and
    // the layout mode is 1.
    textColor = androidx.core.content.ContextCompat.getColor(context, R.color.primary_dark);
    initViews();
  }

  public PCompoundIconTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    loadAttributes(context, attrs);
    initViews();
  }

  public PCompoundIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    loadAttributes(context, attrs);
    initViews();
  }

  /**
   * Reads each field once, so the fields must already hold their final values. Later changes reach
   * the children only through the setters.
   */
  public void initViews() {
    iconContainer = new RelativeLayout(getContext());
    iconView = new AppCompatImageView(getContext());
    loadingIndicator = new AVLoadingIndicatorView(getContext());
    textView = new AppCompatTextView(getContext());

    iconView.setImageResource(iconResId);
    iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    if (iconColorFilter != 0) {
      iconView.setColorFilter(iconColorFilter);
    }
    iconContainer.addView(iconView);
    loadingIndicator = new AVLoadingIndicatorView(getContext());
    loadingIndicator.setVisibility(GONE);
    // The indicator takes the text colour, and setTextColor keeps the two in step afterwards.
    loadingIndicator.setIndicatorColor(textColor);
    iconContainer.addView(loadingIndicator);

    textView.setText(text);
    textView.setTextColor(textColor);
    textView.setGravity(gravity);
    textView.setTextDirection(TEXT_DIRECTION_ANY_RTL);
    // Keeps the current typeface family and changes only the style.
    textView.setTypeface(textView.getTypeface(), textStyle);
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    // The LinearLayout params carry the spacing margin for the text. The RelativeLayout params,
    // shared by the icon and the indicator, centre both inside iconContainer so the indicator
    // overlays the icon.
    LayoutParams textViewLayoutParams =
        new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    RelativeLayout.LayoutParams layoutParams =
        new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    switch (layoutMode) {
      case 1:
        // Text Left
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        addView(textView);
        addView(iconContainer);

        textViewLayoutParams.setMargins(0, 0, iconTextSpacing, 0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textView.setLayoutParams(textViewLayoutParams);
        break;
      case 2:
        // Text Right
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        addView(iconContainer);
        addView(textView);

        textViewLayoutParams.setMargins(iconTextSpacing, 0, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textView.setLayoutParams(textViewLayoutParams);
        break;
      case 3:
        // Text Bottom
        setGravity(gravity | Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        addView(iconContainer);
        addView(textView);

        textViewLayoutParams.setMargins(0, iconTextSpacing, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textViewLayoutParams);
        break;
      case 4:
        // Text Top
        setGravity(gravity | Gravity.CENTER_HORIZONTAL);
        setOrientation(VERTICAL);
        addView(textView);
        addView(iconContainer);

        textViewLayoutParams.setMargins(0, 0, 0, iconTextSpacing);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(textViewLayoutParams);
        break;
      default:
        // Icon only
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        setOrientation(HORIZONTAL);
        addView(iconContainer);

        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textView.setLayoutParams(textViewLayoutParams);
        break;
    }
    // Assigned after the switch because each branch only adds a rule to the one params object that
    // both children share.
    loadingIndicator.setLayoutParams(layoutParams);
    iconView.setLayoutParams(layoutParams);
  }

  public final void loadAttributes(Context context, AttributeSet attrs) {
    // The indices below are positions in the StyleAttributes.PCompoundIconTextView array: 0 text
    // size, 1 style, 2 text colour, 3 gravity, 4 icon tint, 5 text, 6 icon, 7 layout mode, 8
    // padding, 9 spacing.
    TypedArray a = context.obtainStyledAttributes(attrs, StyleAttributes.PCompoundIconTextView);

    try {
      text = a.getString(5);
      textColor =
          a.getColor(2, androidx.core.content.ContextCompat.getColor(context, R.color.primary_dark));
      iconColorFilter =
          a.getColor(4, iconColorFilter);
      iconResId = a.getResourceId(6, iconResId);
      defaultPadding =
          a.getDimensionPixelSize(8, (int) defaultPadding);
      // Dimensions resolve to whole pixels, and the float default is truncated for the fallback,
      // so 18.7px becomes 18.
      textSize =
          a.getDimensionPixelSize(0, (int) textSize);
      iconTextSpacing =
          a.getDimensionPixelSize(9,
              iconTextSpacing);
      layoutMode = a.getInteger(7, 1);
      textStyle = a.getInteger(1, textStyle);
      gravity = a.getInteger(3, gravity);
    } finally {
      // Recycling in finally releases the TypedArray even if a read throws.
      a.recycle();
    }
  }

  public String getText() {
    return text;
  }

  /**
   * textView must already exist, so the setters work only after initViews has run in a
   * constructor.
   */
  public void setText(String text) {
    this.text = text;
    textView.setText(text);
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    textView.setTextColor(textColor);
    loadingIndicator.setIndicatorColor(textColor);
  }

  /**
   * Stores an sp value in a field that initViews treats as pixels, so the unit of textSize depends
   * on which path set it last.
   */
  public void setTextSize(int sizeInSp) {
    textSize = sizeInSp;
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
  }

  /**
   * Tints the icon, then recolours the text and the indicator to the same colour through
   * setTextColor.
   */
  public void setColorFilter(int colorInt) {
    this.iconColorFilter = colorInt;
    iconView.setColorFilter(this.iconColorFilter);
    setTextColor(colorInt);
  }

  public void setIcon(int resId) {
    iconResId = resId;
    iconView.setImageResource(resId);
  }

  @Override
  public boolean isInEditMode() {
    return super.isInEditMode();
  }

  public AppCompatImageView getImageView() {
    return iconView;
  }
}
