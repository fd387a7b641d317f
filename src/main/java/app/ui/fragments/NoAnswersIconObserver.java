package app.ui.fragments;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import app.utils.CoroutineUtils;

import androidx.lifecycle.Observer;

/**
 * Shows the no-answers icon only while the observed string (the total answers) is empty.
 */
public final class NoAnswersIconObserver implements Observer<String> {

    public final QuestionDetailsFragment fragment;

    public NoAnswersIconObserver(QuestionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String it) {
        // Null and empty both show the icon, and any non-empty string, even whitespace, hides it.
        if ((it == null || it.length() == 0 ? 1 : 0) != 0) {
            ImageView imageView = this.fragment.getBinding().noAnswersIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.noAnswersIcon");
            CoroutineUtils.show(imageView);
        } else {
            ImageView imageView2 = this.fragment.getBinding().noAnswersIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.noAnswersIcon");
            CoroutineUtils.hide(imageView2);
        }
    }
}
