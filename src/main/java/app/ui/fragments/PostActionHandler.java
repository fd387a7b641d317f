package app.ui.fragments;

import android.widget.PopupMenu;

import app.viewmodel.QuestionAnswerViewModel;

import h0.Unit;
import h0.u.b.Function1;
import h0.u.c.FunctionReference;
import h0.u.c.Intrinsics;
import h0.u.c.Reflection;
import h0.y.KDeclarationContainer;

import in.galrorix.App;

/**
 * Bound reference to the fragment's handlePostAction, usable wherever a one-argument function over
 * post actions is expected. The fragment passed to the constructor is the receiver.
 */
public final class PostActionHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o1) {
        QandAListingDetailsFragment.Action answerAction = (QandAListingDetailsFragment.Action) o1;
        if (answerAction == null) {
            Intrinsics.f("p1");
            throw null;
        }
        QandAListingDetailsFragment fragment = (QandAListingDetailsFragment) this.receiver;
        // Open actions fall through and do nothing here. Only upvote, downvote and show-options
        // are handled.
        if (!(answerAction instanceof QandAListingDetailsFragment.Action.Open)) {
            if (answerAction instanceof QandAListingDetailsFragment.Action.Upvote) {
                QuestionAnswerViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String postId = ((QandAListingDetailsFragment.Action.Upvote) answerAction).post.id;
                // questionID is a static on the fragment class, so it must be set before any vote
                // is sent, or this throws.
                String questionID = QandAListingDetailsFragment.questionID;
                if (questionID == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questionID");
                    throw null;
                }
                // Upvote sends vote type "1" and downvote sends "2", each with the post id and
                // question id.
                viewModel.upvote(postId, questionID, "1");
            } else if (answerAction instanceof QandAListingDetailsFragment.Action.Downvote) {
                QuestionAnswerViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String postId = ((QandAListingDetailsFragment.Action.Downvote) answerAction).post.id;
                String questionID = QandAListingDetailsFragment.questionID;
                if (questionID == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questionID");
                    throw null;
                }
                viewModel.downvote(postId, questionID, "2");
            } else if (answerAction instanceof QandAListingDetailsFragment.Action.ShowOptions) {
                QandAListingDetailsFragment.Action.ShowOptions showOptions = (QandAListingDetailsFragment.Action.ShowOptions) answerAction;
                // The popup is anchored to the view carried by the action.
                PopupMenu menu = new PopupMenu(fragment.requireContext(), showOptions.anchor);
                // The author of the post may edit it, everyone else may only report it.
                if (Intrinsics.areEqual(showOptions.post.userId, App.userAccountId)) {
                    menu.getMenu().add(0, 1, 1, "Edit");
                } else {
                    menu.getMenu().add(0, 2, 2, "Report");
                }
                // The listener is attached right after show(), on the same main-thread pass, so it
                // is in place before any menu item can be tapped.
                menu.show();
                menu.setOnMenuItemClickListener(new PostMenuClickListener(fragment, answerAction));
            }
        }
        return Unit.INSTANCE;
    }

    public PostActionHandler(QandAListingDetailsFragment fragment) {
        super(1, fragment);
    }

    /**
     * Name, owner and signature describe the referenced method for Kotlin reflection. Keep them in
     * step if handlePostAction is renamed or its parameter type moves.
     */
    @Override
    public final String getName() {
        return "handlePostAction";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QandAListingDetailsFragment.class);
    }

    @Override
    public final String getSignature() {
        return "handlePostAction(Lin/galrorix/ui/fragments/QandAListingDetailsFragment$Action;)V";
    }
}
