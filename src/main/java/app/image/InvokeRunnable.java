/*
 * Adapts a Kotlin no-argument function so it can be passed wherever a Runnable is expected.
 */
package app.image;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 action;

    public InvokeRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
