package app.ui.fragments;

import app.api.model.TutorWantedDetails;

import app.ui.text.ViewTextHelper;

public final class RequirementDetailsNullLogger extends h0.u.c.j implements h0.u.b.a {
    public final TutorWantedDetails details;

    public RequirementDetailsNullLogger(final TutorWantedDetails details) {
        super(0);
        this.details = details;
    }

    @Override
    public Object invoke() {
        String message = "getRequirementDetailsResponseBody is Null -> : ";
        ViewTextHelper.newBuilder(message)
                        .append(this.details)
                .toString();

        return h0.o.a;
    }
}
