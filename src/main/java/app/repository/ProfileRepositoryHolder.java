/*
 * Creates a fresh ProfileRepository for each holder and keeps it in a public mutable field.
 */
package app.repository;

import app.paging.ProfileRepository;

public final class ProfileRepositoryHolder {
    public ProfileRepository service = new ProfileRepository();
}
