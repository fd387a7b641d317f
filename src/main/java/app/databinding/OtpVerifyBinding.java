/*
 * Bundles the widgets of a scrolling screen built around an OtpTextView input, with an app bar,
 * toolbar, card, button and several text views, so one controller can reach each widget through a
 * single object. All fields are final and are set only by the constructor. They hold whatever the
 * caller passes, including null.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpVerifyBinding {

    public final ImageView imageView;

    public final MaterialCardView cardView;

    public final TextView changeNumberText;

    public final AppBarLayout appBarLayout;

    public final NestedScrollView scrollView;

    public final TextView messageText;

    public final TextView subtitleText;

    public final TextView timerText;

    public final MaterialButton materialButton;

    public final OtpTextView otpTextView;

    public final TextView resendText;

    public final Toolbar toolbar;

    public final TextView titleText;

    /**
     * Argument order differs from field order: scroll view, image, app bar, toolbar and title come
     * first, then the card and its texts, the button, the code input and the two trailing texts.
     * Seven arguments share the TextView type, so a shifted position compiles but wires the wrong
     * text into a field.
     */
    public OtpVerifyBinding(NestedScrollView scrollView,
            ImageView imageView,
            AppBarLayout appBarLayout,
            Toolbar toolbar,
            TextView titleText,
            MaterialCardView cardView,
            TextView subtitleText,
            TextView messageText,
            TextView timerText,
            MaterialButton materialButton,
            OtpTextView otpTextView,
            TextView resendText,
            TextView changeNumberText) {
        // Each line copies the parameter with the same name, so the order of these assignments has
        // no effect.
        this.imageView = imageView;
        this.cardView = cardView;
        this.changeNumberText = changeNumberText;
        this.appBarLayout = appBarLayout;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.timerText = timerText;
        this.materialButton = materialButton;
        this.otpTextView = otpTextView;
        this.resendText = resendText;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
