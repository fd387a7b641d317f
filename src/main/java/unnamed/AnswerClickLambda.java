/*
 * Packs one of six question-row actions into a no-argument Kotlin function. The constructor fixes
 * an action code, a view holder and a question. On invoke, the code becomes the matching listing
 * event, which goes to the holder's click listener. The adapter position is read when invoke runs,
 * not when the lambda is built, so the event carries the row's current place even if items shifted
 * in between.
 */
package unnamed;

import app.api.model.Question;
import app.adapters.QuestionViewHolder;
import app.ui.fragments.QAndAListingFragment;

public final class AnswerClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Action code: 0 delete, 1 edit, 2 options, 3 share, 4 view, 5 reply.
     */
    public final int action;
    public final Object holder;
    public final Object item;

    public AnswerClickLambda(int i, Object obj, Object obj2) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);
        this.action = i;
        this.holder = obj;
        this.item = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Code 2 also hands over the more button view from the holder's latest answer layout, next
        // to the position and question.
        int i = this.action;
        if (i == 0) {
            ((QuestionViewHolder) this.holder).clickListener.invoke(new QAndAListingFragment.ListingEvent.DeleteQuestion(((QuestionViewHolder) this.holder).getAbsoluteAdapterPosition(), (Question) this.item));
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            ((QuestionViewHolder) this.holder).clickListener.invoke(new QAndAListingFragment.ListingEvent.EditQuestion(((QuestionViewHolder) this.holder).getAbsoluteAdapterPosition(), (Question) this.item));
            return kotlin.Unit.INSTANCE;
        } else if (i == 2) {
            ((QuestionViewHolder) this.holder).clickListener.invoke(new QAndAListingFragment.ListingEvent.ShowOptions(((QuestionViewHolder) this.holder).getAbsoluteAdapterPosition(), (Question) this.item, ((QuestionViewHolder) this.holder).binding.latestAnswerLayout.moreButton));
            return kotlin.Unit.INSTANCE;
        } else if (i == 3) {
            ((QuestionViewHolder) this.holder).clickListener.invoke(new QAndAListingFragment.ListingEvent.ShareQuestion(((QuestionViewHolder) this.holder).getAbsoluteAdapterPosition(), (Question) this.item));
            return kotlin.Unit.INSTANCE;
        } else if (i == 4) {
            ((QuestionViewHolder) this.holder).clickListener.invoke(new QAndAListingFragment.ListingEvent.ViewQuestion(((QuestionViewHolder) this.holder).getAbsoluteAdapterPosition(), (Question) this.item));
            return kotlin.Unit.INSTANCE;
        } else if (i == 5) {
            ((QuestionViewHolder) this.holder).clickListener.invoke(new QAndAListingFragment.ListingEvent.ReplyQuestion(((QuestionViewHolder) this.holder).getAbsoluteAdapterPosition(), (Question) this.item));
            return kotlin.Unit.INSTANCE;
        } else {
            // Any code outside 0 to 5 ends here, and throw null raises a NullPointerException.
            throw null;
        }
    }
}
