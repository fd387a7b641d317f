package in.galrorix.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with its icon as a compound drawable beside the text (the paged lists' "retry"
 * footer).
 */
public class CompoundIconTextView extends AppCompatTextView {
  public CompoundIconTextView(Context context) {
    super(context);
  }

  public CompoundIconTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CompoundIconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
