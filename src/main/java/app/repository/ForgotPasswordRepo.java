/*
 * Creates one ForgotPasswordViewModel per instance and records "ForgotPasswordRepo" as repoName.
 */
package app.repository;

import app.paging.ForgotPasswordViewModel;

public final class ForgotPasswordRepo {

    public final String repoName = ForgotPasswordRepo.class.getSimpleName();
    public ForgotPasswordViewModel repository = new ForgotPasswordViewModel();

}
