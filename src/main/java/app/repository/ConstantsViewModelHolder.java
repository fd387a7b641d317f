/*
 * Creates a fresh ConstantsViewModel for each holder and keeps it in a public mutable field.
 */
package app.repository;

import app.paging.ConstantsViewModel;

public final class ConstantsViewModelHolder {
    public ConstantsViewModel service = new ConstantsViewModel();
}
