/*
 * Follows the same pattern for answer rows. An action code, an answer view holder and an answer
 * are fixed at construction. On invoke, the code becomes a like, options, dislike or reply event,
 * sent to the holder's click listener with the holder's current adapter position.
 */
package unnamed;

import app.api.model.Answer;
import app.adapters.AnswerViewHolder;
import app.ui.fragments.QuestionDetailsFragment;

public final class BindingClickLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Codes: 0 like, 1 options (which also passes the holder's more button view), 2 dislike, 3
     * reply.
     */
    public final int action;
    public final Object holder;
    public final Object item;

    public BindingClickLambda(int i, Object obj, Object obj2) {
        super(0);
        this.action = i;
        this.holder = obj;
        this.item = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        if (i == 0) {
            ((AnswerViewHolder) this.holder).clickListener.invoke(new QuestionDetailsFragment.AnswerAction.Like(((AnswerViewHolder) this.holder).getAbsoluteAdapterPosition(), (Answer) this.item));
            return kotlin.Unit.INSTANCE;
        } else if (i == 1) {
            ((AnswerViewHolder) this.holder).clickListener.invoke(new QuestionDetailsFragment.AnswerAction.ShowOptions(((AnswerViewHolder) this.holder).getAbsoluteAdapterPosition(), (Answer) this.item, ((AnswerViewHolder) this.holder).binding.moreButton));
            return kotlin.Unit.INSTANCE;
        } else if (i == 2) {
            ((AnswerViewHolder) this.holder).clickListener.invoke(new QuestionDetailsFragment.AnswerAction.Dislike(((AnswerViewHolder) this.holder).getAbsoluteAdapterPosition(), (Answer) this.item));
            return kotlin.Unit.INSTANCE;
        } else if (i == 3) {
            ((AnswerViewHolder) this.holder).clickListener.invoke(new QuestionDetailsFragment.AnswerAction.Reply(((AnswerViewHolder) this.holder).getAbsoluteAdapterPosition(), (Answer) this.item));
            return kotlin.Unit.INSTANCE;
        } else {
            // Any code outside 0 to 3 ends here, and throw null raises a NullPointerException.
            throw null;
        }
    }
}
