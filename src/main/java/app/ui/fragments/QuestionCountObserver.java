/*
 * LiveData observer that shows the question count from a QAndAListingFragment. A null or empty
 * string sets the text "No Questions found" and shows the no-questions icon. Any other string is
 * shown with " Questions" after it, and the icon is hidden. The value must be a String, or the
 * cast throws ClassCastException.
 */
package app.ui.fragments;

import app.utils.CoroutineUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionCountObserver implements Observer<Object> {
    public final QAndAListingFragment owner;

    @Override
    public void onChanged(Object value) {
        String questionsCount = (String) value;

        // Only a null or empty string counts as no questions. "0" is not empty, so it shows as "0
        // Questions" with the icon hidden.
        if (questionsCount == null || questionsCount.length() == 0) {

            TextView startFrom = this.owner.getBinding().totalQuestionsCount;
            Intrinsics.checkNotNullExpressionValue(startFrom, "binding.totalQuestionsCount");
            startFrom.setText("No Questions found");


            ImageView noQuestionsIcon = this.owner.getBinding().noQuestionsIcon;
            Intrinsics.checkNotNullExpressionValue(noQuestionsIcon, "binding.noQuestionsIcon");

            CoroutineUtils.show(noQuestionsIcon);
        } else {

            TextView startFrom = this.owner.getBinding().totalQuestionsCount;
            Intrinsics.checkNotNullExpressionValue(startFrom, "binding.totalQuestionsCount");

            StringBuilder questionTextCount = new StringBuilder();
            // For example, a value of "12" is shown as "12 Questions".
            questionTextCount.append(questionsCount)
                    .append(" Questions");
            String countText = questionTextCount.toString();
            startFrom.setText(countText);


            ImageView noQuestionsIcon = this.owner.getBinding().noQuestionsIcon;
            Intrinsics.checkNotNullExpressionValue(noQuestionsIcon, "binding.noQuestionsIcon");

            CoroutineUtils.hide(noQuestionsIcon);
        }
    }

    public QuestionCountObserver(QAndAListingFragment owner) {
        this.owner = owner;
    }
}
