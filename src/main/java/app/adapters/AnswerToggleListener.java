/*
 * Click handler that switches an answer's text between two forms. When the displayed text ends
 * with the "+ Read More" marker, it shows the model's answer with a coloured "- Read Less" suffix.
 * Otherwise it puts back the Spanned passed in at construction.
 */
package app.adapters;

import app.utils.CoroutineUtils;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.api.model.Answer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AnswerToggleListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder binding;
    public final Answer faq;
    public final Spanned fullAnswer;

    public AnswerToggleListener(AnswerAdapter.AnswerViewHolder binding, Answer faq, Spanned fullAnswer) {
        this.binding = binding;
        this.faq = faq;
        this.fullAnswer = fullAnswer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextView textView = this.binding.getBinding().answerText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.answer");
        // The check is case-sensitive and runs on the plain text, so colour markup does not affect
        // it; any other text, including the expanded form, falls through to the stored Spanned.
        if (StringsKt.endsWith(textView.getText().toString(), "+ Read More", false)) {
            textView.setText(CoroutineUtils.fromHtml(this.faq.answer + "...<font color='#86BC42'>- Read Less</font>"));
            return;
        }
        textView.setText(this.fullAnswer);
    }
}
