/*
 * Kotlin no-argument function object that, when invoked, builds a message from the
 * TutorWantedDetails captured at construction and returns Unit.
 */
package app.ui.fragments;

import app.api.model.TutorWantedDetails;
import app.ui.text.ViewTextHelper;


public final class RequirementDetailsNullLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TutorWantedDetails details;

    public RequirementDetailsNullLogger(final TutorWantedDetails details) {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
        this.details = details;
    }

    @Override
    public Object invoke() {
        String message = "getRequirementDetailsResponseBody is Null -> : ";
        ViewTextHelper.newBuilder(message)
                        .append(this.details)
                .toString();

        return kotlin.Unit.INSTANCE;
    }
}
