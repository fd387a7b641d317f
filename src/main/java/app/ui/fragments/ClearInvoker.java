/*
 * Parameterless callback that empties the tutors-wanted fragment's adapter and returns Unit, for
 * Kotlin code that expects a Function0.
 */
package app.ui.fragments;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ClearInvoker extends Lambda implements Function0 {
    public final TutorsWantedFragment this$0;

    public ClearInvoker(TutorsWantedFragment tutorsWantedFragment) {
        super(0);
        this.this$0 = tutorsWantedFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // The adapter is looked up through the fragment's accessor at call time, so the adapter
        // current at that moment is cleared.
        TutorsWantedFragment.access$getAdapter$p(this.this$0).clear();
        return Unit.INSTANCE;
    }
}
