package app.ui.fragments;

import app.api.model.AccountInfoWrapper;
import app.security.crypto.SecurePreferences;

import y.q.z_2;

/**
 * Saves packageType under "pty" and packageTypeDetail under "ptyD". ChatConversationFragment reads
 * "pty". A null update is ignored.
 */
public final class AccountInfoObserver<T> implements z_2 {

    public final DashboardStudentFragment fragment;

    @Override
    public void onChanged(Object o) {
        AccountInfoWrapper it = (AccountInfoWrapper)o;
        String message = "onChanged setupAccountInfoViewModel getAccountInfoResponse: " + it;

        if (it != null) {
            SecurePreferences.Editor editor = fragment.preferences.edit();
            String value = it.accountInfo.packageType;
            editor.putEncryptedString("pty", value);
            value = it.accountInfo.packageTypeDetail;
            editor.putEncryptedString("ptyD",value);
            // Both values are written in the same commit.
            editor.commit();
        }

    }

    public AccountInfoObserver(DashboardStudentFragment fragment) {
        this.fragment = fragment;
    }
}
