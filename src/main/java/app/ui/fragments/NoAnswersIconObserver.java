package app.ui.fragments;

import android.widget.ImageView;

import h0.u.c.Intrinsics;

import app.utils.CoroutineUtils;

import y.q.Observer;

/**
 * Shows the no-answers icon only while the observed string has content.
 */
public final class NoAnswersIconObserver<T> implements Observer<String> {

    public final QuestionDetailsFragment fragment;

    public NoAnswersIconObserver(QuestionDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String it) {
        // Null and empty both hide the icon, and any non-empty string, even whitespace, shows it.
        if ((it == null || it.length() == 0 ? 1 : 0) != 0) {
            ImageView imageView = this.fragment.getBinding().noAnswersIcon;
            Intrinsics.b(imageView, "binding.noAnswersIcon");
            CoroutineUtils.hide(imageView);
        } else {
            ImageView imageView2 = this.fragment.getBinding().noAnswersIcon;
            Intrinsics.b(imageView2, "binding.noAnswersIcon");
            CoroutineUtils.show(imageView2);
        }
    }
}
