/*
 * Creates one AccountViewModel per instance and stores the class simple name, "AccountInfoRepo",
 * in repoName.
 */
package app.repository;

import app.paging.AccountViewModel;

public final class AccountInfoRepo {

    public final String repoName = AccountInfoRepo.class.getSimpleName();
    public AccountViewModel repository = new AccountViewModel();

}
