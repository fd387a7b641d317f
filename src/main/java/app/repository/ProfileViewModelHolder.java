/*
 * Holds a mutable ProfileViewModel reference that stays null until something assigns it.
 */
package app.repository;

import app.paging.ProfileViewModel;

public final class ProfileViewModelHolder {
    public ProfileViewModel service;
}
