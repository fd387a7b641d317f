/*
 * Click handler that toggles the latest answer shown inside a question row. Text ending in the
 * case-sensitive "+ Read More" marker is replaced by the model's answer with an HTML "- Read Less"
 * suffix. Any other text, including that expanded form, is replaced by the Spanned given at
 * construction.
 */
package app.adapters;

import app.utils.CoroutineUtils;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.api.model.Answer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LatestAnswerClickListener implements View.OnClickListener {
    public final Answer faq;
    public final Spanned fullAnswer;
    public final QuestionListAdapter.QuestionViewHolder binding;

    public LatestAnswerClickListener(Answer faq, Spanned fullAnswer, QuestionListAdapter.QuestionViewHolder questionViewHolder) {
        this.faq = faq;
        this.fullAnswer = fullAnswer;
        this.binding = questionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Targets the text view inside the nested latest-answer layout, not a top-level answer
        // view.
        TextView textView = this.binding.getBinding().latestAnswerLayout.answerText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.latestAnswerLayout.answer");
        if (StringsKt.endsWith(textView.getText().toString(), "+ Read More", false)) {
            textView.setText(CoroutineUtils.fromHtml(this.faq.answer + "...<font color='#86BC42'>- Read Less</font>"));
            return;
        }
        textView.setText(this.fullAnswer);
    }
}
