/*
 * Coroutine body that, when started, subscribes the question-details fragment to a string status
 * stream from the view model's repository and reflects each status in the send area. Loading shows
 * the loading indicator and makes the send icon invisible. Successful clears the message box,
 * hides the indicator and the send icon, and refreshes the fragment's adapter. Error and any other
 * non-null text show a short toast and bring the send icon back. The observer is bound to the
 * fragment's view lifecycle, so LiveData drops it when that view is destroyed.
 */
package app.ui.fragments;

import android.widget.ImageView;
import android.widget.Toast;

import in.galrorix.ui.viewmodels.QuestionAndAnswerListingViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.utils.CoroutineUtils;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.Observer;

// Coroutine body that observes the send status of a conversation message and updates the UI accordingly.
public final class ConversationStatusObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver scope passed to create, assigned on the fresh copy before its body runs.
     */
    public CoroutineScope scope;
    public final QuestionAndAnswerListingViewModel viewModel;
    public final QuestionDetailsFragment fragment;

    /**
     * Returns a new instance sharing the same view model and fragment, so each start gets its own
     * state; a null completion fails at once with Kotlin's standard null-parameter error.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        ConversationStatusObserver lambda = new ConversationStatusObserver(this.viewModel, completion, this.fragment);
        lambda.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    /**
     * Never suspends: it rethrows a failed incoming result, registers the observer and returns
     * Unit, so the coroutine finishes right after subscribing.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // Observing with the view lifecycle owner rather than the fragment itself keeps updates
        // away from a destroyed view; each new value goes through the branch chain below.
        this.viewModel.getRepository().getSearchQuery().observe(this.fragment.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String it) {
                // A null status is ignored. The hash check narrows the value to one candidate
                // label and equals confirms it, so a different string with a colliding hash still
                // falls through to the generic branch.
                if (it != null) {
                    int hashCode = it.hashCode();
                    if (hashCode != 67232232) {
                        if (hashCode != 1259833018) {
                            if (hashCode == 2001303836 && it.equals("Loading")) {
                                QuestionDetailsFragment.bindingOf(ConversationStatusObserver.this.fragment).loadingIndicator.show();
                                ImageView imageView = ConversationStatusObserver.this.fragment.getBinding().conversationIvSend;
                                Intrinsics.checkNotNullExpressionValue(imageView, "binding.conversationIvSend");
                                // 4 is View.INVISIBLE, so the icon keeps its space while hidden
                                // and the layout does not shift.
                                imageView.setVisibility(4);
                                return;
                            }
                        } else if (it.equals("Successful")) {
                            // Success empties the input, hides both the indicator and the send
                            // icon, then calls refresh on the fragment's adapter.
                            QuestionDetailsFragment.bindingOf(ConversationStatusObserver.this.fragment).conversationEtMessage.setText("");
                            ConversationStatusObserver.this.fragment.getBinding().loadingIndicator.hide();
                            ImageView imageView2 = ConversationStatusObserver.this.fragment.getBinding().conversationIvSend;
                            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.conversationIvSend");
                            CoroutineUtils.hide(imageView2);
                            ConversationStatusObserver.this.fragment.getAdapter().refresh();
                            return;
                        }
                    } else if (it.equals("Error")) {
                        // Error shows a fixed localized message instead of the status text, and the
                        // send button again so the answer can be sent once more.
                        Toast.makeText(ConversationStatusObserver.this.fragment.requireContext(), ConversationStatusObserver.this.fragment.getResources().getString(in.galrorix.R.string.something_wrong), 0).show();
                        QuestionDetailsFragment.bindingOf(ConversationStatusObserver.this.fragment).loadingIndicator.hide();
                        ImageView imageView3 = ConversationStatusObserver.this.fragment.getBinding().conversationIvSend;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.conversationIvSend");
                        CoroutineUtils.show(imageView3);
                        return;
                    }
                    // Any other non-null status is shown word for word in a short toast (duration
                    // 0 is Toast.LENGTH_SHORT), then the indicator hides and the send icon
                    // returns, as in the Error case.
                    Toast.makeText(ConversationStatusObserver.this.fragment.requireContext(), it, 0).show();
                    QuestionDetailsFragment.bindingOf(ConversationStatusObserver.this.fragment).loadingIndicator.hide();
                    ImageView imageView4 = ConversationStatusObserver.this.fragment.getBinding().conversationIvSend;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.conversationIvSend");
                    CoroutineUtils.show(imageView4);
                }
            }
        });
        // The observer stays registered after this return, until the view lifecycle ends.
        return Unit.INSTANCE;
    }

    public ConversationStatusObserver(QuestionAndAnswerListingViewModel viewModel, Continuation completion, QuestionDetailsFragment fragment) {
        super(2, completion);
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    /**
     * Builds a fresh copy bound to the given scope and completion, then starts its body with Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ConversationStatusObserver) (Object) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
