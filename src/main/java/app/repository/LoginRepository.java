package app.repository;

import app.paging.LoginViewModel;

public final class LoginRepository {

    /**
     * Evaluates to "LoginRepository"; renaming the class changes it.
     */
    public final String repoName = LoginRepository.class.getSimpleName();
    public LoginViewModel repository = new LoginViewModel();

}
