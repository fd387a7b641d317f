/*
 * Creates one ProfileRepository2 per instance and records "LoginRepository" as repoName.
 */
package app.repository;

import app.paging.ProfileRepository2;

public final class LoginRepository {

    public final String repoName = LoginRepository.class.getSimpleName();
    public ProfileRepository2 repository = new ProfileRepository2();

}
