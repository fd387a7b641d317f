/*
 * Creates a fresh ChangePasswordRepository for each holder and keeps it in a public mutable field.
 */
package app.repository;

import app.paging.ChangePasswordRepository;

public final class ChangePasswordRepositoryHolder {
    public ChangePasswordRepository service = new ChangePasswordRepository();
}
