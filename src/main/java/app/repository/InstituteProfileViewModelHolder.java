/*
 * Creates a fresh InstituteProfileViewModel for each holder and keeps it in a public mutable
 * field.
 */
package app.repository;

import app.paging.InstituteProfileViewModel;

public final class InstituteProfileViewModelHolder {
    public InstituteProfileViewModel service = new InstituteProfileViewModel();
}
