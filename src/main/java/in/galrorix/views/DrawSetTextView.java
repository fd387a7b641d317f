package in.galrorix.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose compound drawables are set from code (icon beside a contact's phone, email
 * or subjects).
 */
public class DrawSetTextView extends AppCompatTextView {
  public DrawSetTextView(Context context) {
    super(context);
  }

  public DrawSetTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DrawSetTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
