/*
 * Appends an asterisk to whatever text the view holds at construction, including text set from
 * XML, and colours only that asterisk red.
 */
package in.galrorix.views;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import in.galrorix.R;

import androidx.core.content.ContextCompat;

public final class TvMandatory extends AppCompatTextView {
  public TvMandatory(Context context) {
    super(context);
    appendRequiredMark();
  }

  public TvMandatory(Context context, AttributeSet attrs) {
    super(context, attrs);
    appendRequiredMark();
  }

  public TvMandatory(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    appendRequiredMark();
  }

  public final void appendRequiredMark() {
    // Concatenation turns the text into a plain String, which drops any existing spans; "Name"
    // becomes "Name*".
    setText(getText() + "*");
    SpannableString requiredMark = new SpannableString(getText());
    int redColor = ContextCompat.getColor(getContext(), R.color.red_color_important_alert);
    // The span runs from length minus one to length, which covers only the appended asterisk.
    requiredMark.setSpan(new ForegroundColorSpan(redColor), getText().length() - 1,
        getText().length(), 0x21);
    setText(requiredMark);
  }
}
