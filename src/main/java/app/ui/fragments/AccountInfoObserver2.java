/*
 * Receives an AccountInfoWrapper and writes five fields of its accountInfo into the "u_i"
 * preferences file through a SecurePreferences.SecureEditor. Each call builds the preferences, the
 * SecureStringEncrypter and the editor again from the App instance, checks whether the device has
 * a secure lock screen, then stores the five values and commits. A null value writes nothing.
 */
package app.ui.fragments;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.lifecycle.Observer;

import app.api.model.AccountInfoWrapper;
import app.security.crypto.SecurePreferences;
import app.security.crypto.SecureStringEncrypter;

import in.galrorix.App;

/**
 * Observer that stores the account info flags in encrypted shared preferences.
 */
public final class AccountInfoObserver2<T> implements Observer<T> {

  /**
   * The class has no fields, so this one instance can serve every observation.
   */
  public static final AccountInfoObserver2 INSTANCE = new AccountInfoObserver2();

  @Override
  public void onChanged(T t) {
    // The cast is unchecked, so a value of any other type throws ClassCastException before
    // anything is stored.
    final AccountInfoWrapper finalAccountInfo = (AccountInfoWrapper) t;
    final String message = "onChanged getAccountInfoResponse: " + finalAccountInfo;
    // Handle the response.
    if (finalAccountInfo != null) {
      final Context context = App.getInstance();
      final Context mContext = context.getApplicationContext();
      final SharedPreferences mSharedPreferences = context.getSharedPreferences("u_i", Context.MODE_PRIVATE);
      final SecureStringEncrypter mSecureStringEncrypter = new SecureStringEncrypter(context, "u_i");
      final Object mKeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE);
      // isDeviceSecure exists only from Android M, so older devices use isKeyguardSecure. If the
      // service is not a KeyguardManager, the flag is false.
      final boolean isKeyGuardEnabled = mKeyguardManager instanceof KeyguardManager ?
          (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? ((KeyguardManager) mKeyguardManager).isKeyguardSecure() :
              ((KeyguardManager) mKeyguardManager).isDeviceSecure()) :
          false;
      final SecurePreferences.SecureEditor mSecureEditor = new SecurePreferences.SecureEditor(mSharedPreferences.edit(),
          mContext, "u_i", isKeyGuardEnabled, mSecureStringEncrypter);
      // accountInfo must be non-null here, or the first put throws NullPointerException.
      mSecureEditor.putEncryptedString("pty",
          finalAccountInfo.accountInfo.packageType);
      mSecureEditor.putEncryptedString("ptyD",
          finalAccountInfo.accountInfo.packageTypeDescr);
      mSecureEditor.putEncryptedString("cpa",
          finalAccountInfo.accountInfo.canPostAnswer);
      mSecureEditor.putEncryptedString("cpaD",
          finalAccountInfo.accountInfo.canPostAnswerDescr);
      mSecureEditor.putEncryptedString("subm",
          finalAccountInfo.accountInfo.subscriptionMessage);
      // All five puts go through one editor and are committed together here.
      mSecureEditor.commit();
    }
  }
}
