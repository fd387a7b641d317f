package standin;

import com.google.gson.JsonObject;

import app.security.crypto.SecurePreferences;
import in.galrorix.App;
import standin.backend.StandInBackend;

/**
 * Signs a test in as one of the seeded accounts (stubs/standin/backend/seed/accounts.json) the way
 * the app keeps a sign-in: the encrypted "u_i" and "u_p" stores, then App's fields reloaded from them.
 */
public final class TestAccounts {
    public static final String TUTOR = "TUT1001", STUDENT = "STU2001", INSTITUTE = "INS3001";

    private TestAccounts() {
    }

    public static JsonObject signIn(String accountKey) {
        JsonObject account = StandInBackend.startOnce().store.find("accounts", "account_key", accountKey);
        App app = App.getInstance();
        new SecurePreferences(app, "u_i").edit()
                .putEncryptedString("a_k", accountKey)
                .putEncryptedString("a_t_n", account.get("account_type").getAsString())
                .putEncryptedString("a_t", account.get("account_type_descr").getAsString())
                .putEncryptedString("n", account.get("first_name").getAsString() + " " + account.get("last_name").getAsString())
                .putEncryptedString("em", account.get("email").getAsString())
                .putEncryptedString("mNo", account.get("mobile_no").getAsString())
                .commit();
        new SecurePreferences(app, "u_p").edit().putEncryptedString("at", account.get("access_token").getAsString()).commit();
        App.authToken = account.get("access_token").getAsString();
        App.loadSavedPreferences();
        return account;
    }
}
