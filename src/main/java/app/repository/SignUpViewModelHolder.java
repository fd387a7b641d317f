/*
 * Creates a fresh SignUpViewModel for each holder and keeps it in a public mutable field.
 */
package app.repository;

import app.paging.SignUpViewModel;

public final class SignUpViewModelHolder {
    public SignUpViewModel service = new SignUpViewModel();
}
