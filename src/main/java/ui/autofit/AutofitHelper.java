/*
 * Shrinks a TextView's text size so its text fits the view's inner width within a line limit, and
 * restores the original size when turned off. While enabled, a text watcher and a layout-change
 * listener both call resizeText, which measures the transformed text with a copied paint at the
 * maximum size and, if it overflows, binary-searches a size between 0 and that maximum with
 * computeFontSize. The result is raised to the minimum, applied in pixels, and reported to size
 * listeners when it differs from before. Setters for the bounds and precision rerun the resize
 * when a value changes.
 */
package ui.autofit;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.lifecycle.StyleAttributes;

import java.util.ArrayList;

public class AutofitHelper {

    /**
     * Starts false, so the first setEnabled(true) registers the listeners, while setEnabled(false)
     * at creation does nothing and keeps the current size.
     */
    public boolean enabled;

    public TextView textView;
    public TextPaint textPaint;

    /**
     * Text size in pixels read at construction; restored when the helper is disabled.
     */
    public float defaultTextSize;
    /**
     * 1 under a single-line transformation, otherwise the view's max lines; resizeText skips
     * values of 0 or below and Integer.MAX_VALUE.
     */
    public int maxLines;

    /**
     * Bounds and precision are all in pixels: maxTextSize starts at the view's size, minTextSize
     * at 8 scaled pixels, precision at 0.5.
     */
    public float maxTextSize;
    public float minTextSize;
    public float precision;
    public boolean resizing;

    /**
     * Inner class, so it resizes this helper's view on any bounds change, including the first
     * layout that gives the view a width.
     */
    public class LayoutChangeListener implements View.OnLayoutChangeListener {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            resizeText();
        }
    }

    /**
     * Only onTextChanged acts, resizing as soon as the new text is in place.
     */
    public class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            resizeText();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public AutofitHelper(TextView view) {

        Context context = view.getContext();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        // 8 sp in pixels: with scaledDensity 2.0 this gives 16 px.
        float defaultMinTextSize = 8 * dm.scaledDensity;
        float defaultPrecision = 0.5f;

        this.textView = view;
        this.textPaint = new TextPaint();
        this.defaultTextSize = view.getTextSize();

        TransformationMethod method = view.getTransformationMethod();
        // A single-line transformation caps the text at one line whatever getMaxLines reports.
        if ((method != null) && (method instanceof SingleLineTransformationMethod)) {
            this.maxLines = 1;
        } else {
            this.maxLines = view.getMaxLines();
        }
        this.minTextSize = defaultMinTextSize;
        this.maxTextSize = defaultTextSize;
        this.precision = defaultPrecision;
    }

    /**
     * function for creating instance of {@link AutofitHelper} for the given {@link TextView} instance.
     *
     * @param textView {@link TextView} instance
     *
     * @param attributeSet an instance of attribute set
     * @param defaultStyle reference to a default style resource
     *
     * @return {@link AutofitHelper} instance
     */
    public static AutofitHelper create(TextView textView, AttributeSet attributeSet, int defaultStyle) {

        AutofitHelper helper = new AutofitHelper(textView);

        boolean enabled = true;

        // Without attributes the defaults stay and autofit is turned on.
        if(attributeSet != null) {

            Context context = textView.getContext();
            int minSize = (int) helper.minTextSize;

            float precision = helper.precision;

            // Index 0 is read as the minimum size, 1 as the precision and 2 as the enabled flag;
            // the TypedArray is recycled once these are read.
            TypedArray values = context.obtainStyledAttributes(attributeSet, StyleAttributes.AutofitTextView, defaultStyle, 0);

            enabled = values.getBoolean(2, true);

            // The minimum is handled in whole pixels: the default is truncated by the int cast and
            // the attribute comes back as an integer pixel size.
            minSize = values.getDimensionPixelSize(0, minSize);

            precision = values.getFloat(1, precision);

            values.recycle();

            // Given in pixels, so no conversion occurs; each setter resizes on change even though
            // the helper is not enabled yet.
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minSize);

            helper.setPrecision(precision);
        }
        // Enabling last registers the listeners and runs one resize with the final bounds.
        helper.setEnabled(enabled);
        return helper;
    }

    // Binary search for the text size that fits the width and line count within the given precision.
    public static float computeFontSize(CharSequence text, TextPaint paint, float width, int maxLines, float min, float max, float precision, DisplayMetrics dm) {

        // Each call tests the middle of [min, max] and recurses into one half. Example with one
        // line, width 100, max 40, precision 0.5 and text width proportional to size: 20 px is 120
        // wide, so [0,20]; 10 px is 60, so [10,20]; the halving continues until the range is under
        // 0.5 and returns 16.5625 px, about 99.4 wide.
        float mid = (min + max) / 2;

        // With COMPLEX_UNIT_PX, applyDimension returns mid unchanged, so the paint is set to mid
        // pixels.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, dm));

        int legalLines = 1;

        StaticLayout layout = null;

        // For one line no layout is built and the count stays 1, so the line-count branches are
        // skipped and width alone decides.
        if (maxLines != 1) {

            layout = new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

            legalLines = layout.getLineCount();
        }
        // Too many lines means mid is too big: search the lower half, or stop at min once the
        // range is narrower than precision.
        if (legalLines > maxLines) {

            if ((max - min) < precision) {
                return min;
            }

            return computeFontSize(text, paint, width, maxLines, min, mid, precision, dm);
        }

        // Fewer lines than allowed leaves room to grow, so the upper half is tried.
        if (legalLines < maxLines) {

            return computeFontSize(text, paint, width, maxLines, mid, max, precision, dm);
        }

        // With the line count on target, the widest line, or the whole text for one line, is
        // compared with the available width.
        float maxLineWidth = 0;
        if (maxLines == 1) {
            maxLineWidth = paint.measureText(text, 0, text.length());
        } else {
            for (int i = 0; i < legalLines; i++) {
                if (layout.getLineWidth(i) > maxLineWidth) {
                    maxLineWidth = layout.getLineWidth(i);
                }
            }
        }

        if ((max - min) < precision) {
            return min;
        }

        if (maxLineWidth > width) {
            return computeFontSize(text, paint, width, maxLines, min, mid, precision, dm);
        }
        if (maxLineWidth < width) {
            return computeFontSize(text, paint, width, maxLines, mid, max, precision, dm);
        }
        // An exact width match returns mid itself.
        return mid;
    }

    /**
     * While null, size changes are not reported.
     */
    public ArrayList<TextSizeListener> listeners;

    /**
     * Kept as fields so setEnabled(false) removes the same instances that were added; a fresh
     * instance would not be found by the remove calls.
     */
    public TextWatcher textWatcher = new TextChangeWatcher();

    public View.OnLayoutChangeListener layoutListener = new LayoutChangeListener();

    public final void resizeText() {
        float originalTextSize = textView.getTextSize();

        resizing = true;

        TextView view = textView;
        TextPaint paint = textPaint;
        float minSize = minTextSize;
        float maxSize = maxTextSize;
        int lines = maxLines;
        float sizePrecision = precision;

        // A view with no usable line cap, or with an inner width of 0 or less as before its first
        // layout, keeps its size.
        if (lines > 0 && lines != Integer.MAX_VALUE) {

            int targetWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();

            if (targetWidth > 0) {

                CharSequence text = view.getText();
                TransformationMethod method = view.getTransformationMethod();
                if (method != null) {
                    // Measures the text as displayed, after transformations such as single-line or
                    // password replacement.
                    text = method.getTransformation(text, view);
                }

                Context context = view.getContext();
                Resources resources = Resources.getSystem();
                if (context != null) {
                    resources = context.getResources();
                }
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                // Copies the view's typeface and other paint settings so measurements match what
                // is drawn.
                paint.set(view.getPaint());
                paint.setTextSize(maxSize);

                float size = maxSize;

                // Text that fits at the maximum, on one line or within the line cap, keeps the
                // maximum; the search lower bound is 0, not minSize.
                if (lines == 1 && paint.measureText(text, 0, text.length()) > targetWidth) {
                    size = computeFontSize(text, paint, targetWidth, lines, 0, maxSize, sizePrecision, displayMetrics);
                } else {
                    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, maxSize, displayMetrics));
                    if (new StaticLayout(text, paint, targetWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true)
                            .getLineCount() > lines) {
                        size = computeFontSize(text, paint, targetWidth, lines, 0, maxSize, sizePrecision, displayMetrics);
                    }
                }

                // The clamp follows the search, so text that only fits below the minimum is set to
                // the minimum and can overflow.
                if (size < minSize) {
                    size = minSize;
                }

                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }

        resizing = false;

        float newTextSize = textView.getTextSize();

        // Listeners get the new and old sizes in pixels only when the applied size actually
        // differs.
        if (newTextSize != originalTextSize) {

            ArrayList<TextSizeListener> listeners = this.listeners;

            if (listeners != null) {

                for (TextSizeListener listener : listeners) {

                    listener.onTextSizeChanged(newTextSize, originalTextSize);
                }
            }
        }
    }

    public AutofitHelper setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;

            // Only a change of state acts, so repeated calls do not register the listeners twice.
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutListener);
                resizeText();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutListener);
                // Restores the size read at construction, dropping any autofit result.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
            }
        }
        return this;
    }

    public AutofitHelper setMaxTextSize(int unit, float size) {
        Context context = textView.getContext();
        Resources resources = Resources.getSystem();

        if (context != null) {
            resources = context.getResources();
        }

        // Converts with the view's display metrics, for example 20 in COMPLEX_UNIT_SP at
        // scaledDensity 2.0 gives 40 px; system resources are used when the view has no context.
        float newMaxTextSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());

        if (newMaxTextSize != maxTextSize) {
            maxTextSize = newMaxTextSize;
            resizeText();
        }
        return this;
    }

    public AutofitHelper setMinTextSize(int unit, float size) {
        Context context = textView.getContext();
        Resources resources = Resources.getSystem();

        if (context != null) {
            resources = context.getResources();
        }

        float newMinTextSize = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());

        // Compared in pixels; an unchanged value skips the resize.
        if (newMinTextSize != minTextSize) {
            minTextSize = newMinTextSize;
            resizeText();
        }
        return this;
    }

    public AutofitHelper setPrecision(float precision) {
        // Precision is the pixel width of the search range at which computeFontSize stops, so a
        // smaller value means more halving steps.
        if (this.precision != precision) {
            this.precision = precision;
            resizeText();
        }
        return this;
    }

    public interface TextSizeListener {

        /**
         * Both sizes are in pixels, the new size first.
         */
        void onTextSizeChanged(float newSize, float oldSize);
    }
}
