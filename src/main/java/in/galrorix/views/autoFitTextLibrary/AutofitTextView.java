package in.galrorix.views.autoFitTextLibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import ui.autofit.AutofitHelper;

/**
 * A TextView that shrinks its text to fit its width and line limit. The sizing is done by
 * {@link AutofitHelper}, which reads minTextSize, precision and sizeToFit from the layout.
 */
public class AutofitTextView extends AppCompatTextView {

    private AutofitHelper helper;

    public AutofitTextView(Context context) {
        super(context);
        init(null, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        helper = AutofitHelper.create(this, attrs, defStyle);
    }

    /**
     * A size set here becomes the largest size the text may fit at; the sizes the helper itself
     * sets while resizing do not. The super constructor calls this before the helper exists.
     */
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        if (helper != null && !helper.resizing) {
            helper.setMaxTextSize(unit, size);
        }
    }

    /**
     * The line limit the text is fitted into follows the view's own (setSingleLine sets 1 here).
     */
    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        if (helper != null) {
            helper.maxLines = lines;
            helper.resizeText();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        if (helper != null) {
            helper.maxLines = maxLines;
            helper.resizeText();
        }
    }

    public AutofitHelper getAutofitHelper() {
        return helper;
    }
}
