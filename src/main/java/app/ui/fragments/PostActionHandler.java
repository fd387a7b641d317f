/*
 * Function reference that routes an answer action from the question details list to the fragment
 * held as its receiver. Like and dislike actions call the fragment's view model with the answer
 * id, the shared question id and a type code of "1" or "2". A view action opens a popup menu
 * anchored on the tapped view, and the menu's item clicks go to QuestionMenuItemClickListener.
 * Details actions, and any other type, only return Unit.
 */
package app.ui.fragments;

import android.widget.PopupMenu;

import in.galrorix.App;
import in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class PostActionHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o1) {
        // A null action is rejected by Kotlin's parameter check, which throws
        // NullPointerException.
        QuestionDetailsFragment.AnswerAction answerAction = (QuestionDetailsFragment.AnswerAction) o1;
        if (answerAction == null) {
            Intrinsics.checkNotNullParameter(null, "p1");
            throw null;
        }
        // receiver is the fragment given to the constructor and stored by FunctionReference.
        QuestionDetailsFragment fragment = (QuestionDetailsFragment) this.receiver;
        if (!(answerAction instanceof QuestionDetailsFragment.AnswerAction.DetailsAction)) {
            if (answerAction instanceof QuestionDetailsFragment.AnswerAction.LikeAction) {
                QuestionAndAnswerListingViewModel viewModel = fragment.viewModel;
                // The view model and the static questionId must both be set before a like or
                // dislike arrives. Otherwise Kotlin's uninitialized-property exception is thrown.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String postId = ((QuestionDetailsFragment.AnswerAction.LikeAction) answerAction).mAnswer.answerId;
                // questionId is static on QuestionDetailsFragment, so it holds whatever value was
                // last assigned, not a value tied to this receiver.
                String questionID = QuestionDetailsFragment.questionId;
                if (questionID == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questionID");
                    throw null;
                }
                viewModel.likeAnswer(postId, questionID, "1");
            } else if (answerAction instanceof QuestionDetailsFragment.AnswerAction.DislikeAction) {
                QuestionAndAnswerListingViewModel viewModel = fragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String postId = ((QuestionDetailsFragment.AnswerAction.DislikeAction) answerAction).mAnswer.answerId;
                String questionID = QuestionDetailsFragment.questionId;
                if (questionID == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("questionID");
                    throw null;
                }
                viewModel.disLikeAnswer(postId, questionID, "2");
            } else if (answerAction instanceof QuestionDetailsFragment.AnswerAction.ViewAction) {
                QuestionDetailsFragment.AnswerAction.ViewAction showOptions = (QuestionDetailsFragment.AnswerAction.ViewAction) answerAction;
                PopupMenu menu = new PopupMenu(fragment.requireContext(), showOptions.view);
                // The author of the post may edit it, everyone else may only report it.
                if (Intrinsics.areEqual(showOptions.mAnswer.answerAccountKey, App.apiKey)) {
                    // Edit uses item id 1 and Report uses item id 2, and these ids are what the
                    // menu's click listener receives.
                    menu.getMenu().add(0, 1, 1, "Edit");
                } else {
                    menu.getMenu().add(0, 2, 2, "Report");
                }
                menu.show();
                // PopupMenu consults the listener only when an item is clicked, so attaching it
                // after show still catches every click.
                menu.setOnMenuItemClickListener(new QuestionMenuItemClickListener(fragment, answerAction));
            }
        }
        return Unit.INSTANCE;
    }

    public PostActionHandler(QuestionDetailsFragment fragment) {
        // Arity 1, with the fragment as the bound receiver.
        super(1, fragment);
    }

    /**
     * getName, getOwner and getSignature describe the referenced function for Kotlin reflection
     * and for equality between references. They do not affect invoke.
     */
    @Override
    public final String getName() {
        return "handlePostAction";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(QuestionDetailsFragment.class);
    }

    @Override
    public final String getSignature() {
        return "handlePostAction(Lapp/ui/fragments/QuestionDetailsFragment$AnswerAction;)V";
    }
}
