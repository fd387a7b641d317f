/*
 * Copies fields of each non-null AccountInfoWrapper update into the encrypted profile cache of the
 * DashboardStudentFragment given to the constructor, once the observer is registered on a
 * LiveData.
 */
package app.ui.fragments;

import app.api.model.AccountInfoWrapper;
import app.security.crypto.SecurePreferences;

import androidx.lifecycle.Observer;

/**
 * Saves packageType under "pty" and packageTypeDescr under "ptyD". ChatConversationFragment reads
 * "pty". A null update is ignored.
 */
public final class AccountInfoObserver<T> implements Observer {

    public final DashboardStudentFragment fragment;

    @Override
    public void onChanged(Object o) {
        // A value of any other type throws ClassCastException here; null passes the cast and is
        // skipped below.
        AccountInfoWrapper it = (AccountInfoWrapper)o;
        String message = "onChanged setupAccountInfoViewModel getAccountInfoResponse: " + it;

        if (it != null) {
            // Both puts go through one editor, so the single commit below saves the two keys.
            SecurePreferences.SecureEditor editor = fragment.profileCache.edit();
            String value = it.accountInfo.packageType;
            editor.putEncryptedString("pty", value);
            value = it.accountInfo.packageTypeDescr;
            editor.putEncryptedString("ptyD",value);
            editor.commit();
        }

    }

    public AccountInfoObserver(DashboardStudentFragment fragment) {
        this.fragment = fragment;
    }
}
