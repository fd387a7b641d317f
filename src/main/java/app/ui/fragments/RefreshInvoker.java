/*
 * Parameterless callback that calls refresh on whatever adapter the question details fragment's
 * getAdapter returns when it runs, then returns Unit.
 */
package app.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshInvoker extends Lambda implements Function0 {
    public final QuestionDetailsFragment this$0;

    public RefreshInvoker(QuestionDetailsFragment questionDetailsFragment) {
        super(0);
        this.this$0 = questionDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The adapter is fetched at invocation time, not captured at construction.
        this.this$0.getAdapter().refresh();
        return Unit.INSTANCE;
    }
}
