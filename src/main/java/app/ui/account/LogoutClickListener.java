/*
 * Handles the logout button: it clears the user's stored preferences, deletes the Android Keystore
 * entries tied to that preference namespace, then opens the welcome screen and finishes the
 * current activity. The clear is only staged on the editor and is written by the commit after both
 * key deletions. Any throwable from these steps is rethrown through sneakyThrow, so checked
 * keystore exceptions reach the caller without a throws clause.
 */
package app.ui.account;

import android.content.Intent;
import android.os.Build;

import app.security.crypto.SecurePreferences;

import in.galrorix.ui.activities.FirstPageActivity;

import java.security.KeyStore;
import java.security.KeyStoreException;

import app.utils.CoroutineUtils;

public final class LogoutClickListener implements android.view.View.OnClickListener {

    public final in.galrorix.ui.activities.CommonMainActivity activity;

    public LogoutClickListener(in.galrorix.ui.activities.CommonMainActivity activity) {
        super();
        this.activity = activity;
    }

    public final void onClick(android.view.View view) {

        try {
            /*  clear saved info  */
            SecurePreferences userInfo = this.activity.userInfoPreferences;
            SecurePreferences.SecureEditor editor = userInfo.edit();
            editor.editor.clear();

            // remove the keystore keys kept for this namespace
            if (Build.VERSION.SDK_INT >= 23) {
                String alias = CoroutineUtils.rsaKeyAlias(editor.namespace);
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null, null);
                try {
                    // A KeyStoreException from a missing or undeletable alias is ignored, so
                    // logout goes on.
                    keyStore.deleteEntry(alias);
                } catch (KeyStoreException ignore) { }
            }
            // The same deletion is repeated for the namespace's AES key alias.
            if (Build.VERSION.SDK_INT >= 23) {
                String alias = CoroutineUtils.aesKeyAlias(editor.namespace);
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null, null);
                try {
                    keyStore.deleteEntry(alias);
                } catch (KeyStoreException ignore) { }
            }
            editor.commit();

            /*  navigate to the welcome screen  */
            Intent intent = new Intent(activity, FirstPageActivity.class);
            this.activity.startActivity(intent);
            // Finishing removes this activity, so going back does not return to the logged-in
            // screen.
            this.activity.finish();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions unchanged, without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
