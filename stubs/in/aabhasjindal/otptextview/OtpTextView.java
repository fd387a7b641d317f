// Stand-in for aabhasr1's OtpView library's OtpTextView (JitPack only, no registry serves it): the
// row of OTP boxes. The app names it only as a binding's view type, so this is the view itself, a
// FrameLayout as in the library, with no members of its own.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    public OtpTextView(Context context) {
        super(context);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
