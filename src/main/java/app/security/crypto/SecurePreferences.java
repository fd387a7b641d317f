/*
 * Stores string preferences in SharedPreferences as encrypted JSON and reads them back.
 * SecurePreferences opens the named preferences file and an encrypter for the same name, and
 * records whether the device has a secure lock screen; edit() hands these to a SecureEditor. On
 * API 23 and up, putEncryptedString encrypts with an AES key kept in the Android key store under
 * an alias derived from the namespace, creating the key on first use, and writes a version 3
 * container; older devices delegate to SecureStringEncrypter.encrypt. getDecryptedString reads
 * version 1 plaintext, version 2 AES-under-RSA data, or version 3 key-store AES data.
 */
package app.security.crypto;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.StrongBoxUnavailableException;
import android.util.Base64;

import app.utils.CoroutineUtils;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class SecurePreferences {

  /**
   * True only when a KeyguardManager was obtained and reports a secure lock; false when the
   * keyguard service is missing.
   */
  public final boolean deviceSecure;
  public final String preferencesName;
  public final SharedPreferences sharedPreferences;
  public final SecureStringEncrypter stringEncrypter;
  public final Context appContext;
  public final String TAG;

  public SecurePreferences(@NotNull Context context, String preferencesName) {
    super();
    this.preferencesName = preferencesName;
    this.TAG = "SecurePreferences";
    this.appContext = context.getApplicationContext();
    // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
    this.sharedPreferences = context.getSharedPreferences(this.preferencesName, 0);
    this.stringEncrypter = new SecureStringEncrypter(context, this.preferencesName);
    Object service = context.getSystemService("keyguard");
    KeyguardManager keyguardManager = service instanceof KeyguardManager ? (KeyguardManager) service : null;
    boolean secure = false;
    if (keyguardManager != null) {
      // isDeviceSecure exists from API 23; earlier releases fall back to isKeyguardSecure.
      if (Build.VERSION.SDK_INT >= 23) {
        secure = keyguardManager.isDeviceSecure();
      } else {
        secure = keyguardManager.isKeyguardSecure();
      }
    }
    this.deviceSecure = secure;
  }


  @NotNull
  public final SecurePreferences.SecureEditor edit() {
    // Each call wraps a fresh SharedPreferences.Editor, so changes made through separate edit()
    // calls commit independently.
    SecurePreferences.SecureEditor secureEditor = new SecurePreferences.SecureEditor(this.sharedPreferences.edit(), this.appContext, this.preferencesName, this.deviceSecure, this.stringEncrypter);
    return secureEditor;
  }

  @Nullable
  public final String getDecryptedString(String preferenceKey) {
    try {
      // A missing preference returns null without opening the key store; a stored value that is
      // not valid JSON makes the JSONObject constructor throw.
      String stored = this.sharedPreferences.getString(preferenceKey, null);
      if (stored != null) {
        SecureStringEncrypter encrypter = this.stringEncrypter;
        JSONObject container = new JSONObject(stored);
        // optInt yields 0 when "v" is absent, which lands in the not-recognised error below.
        int version = container.optInt("v");
        String plaintext;
        if (version == 1) {
          // Version 1 keeps the value unencrypted under "value".
          plaintext = container.optString("value");
          if (plaintext == null) {
            throw new Exception("Value for encrypted data version " + version + " not found.");
          }
        } else if (version == 2) {
          // AES key wrapped with an RSA key from the Android key store
          JSONObject encrypted = container.optJSONObject("encrypted");
          if (encrypted == null) {
            throw new Exception("Encrypted value for encrypted data version " + version + " not found.");
          }
          // In version 2, "key" holds an RSA-wrapped AES key and "value" holds the iv and
          // ciphertext encrypted with it.
          JSONObject keyJson = encrypted.optJSONObject("key");
          JSONObject valueJson = encrypted.optJSONObject("value");
          if (keyJson == null || valueJson == null) {
            throw new Exception("Format of version 1 secure preference not recognised.");
          }
          String namespace = encrypter.namespace;
          int keyVersion = keyJson.optInt("v");
          String keyCiphertextBase64 = keyJson.optString("ct");
          if (keyCiphertextBase64 == null) {
            throw new Exception("JSON format for RSA decryption was not recognised.");
          }
          if (keyVersion != 1) {
            throw new Exception("RSA encryption version not recognised.");
          }
          // Every API level gets the transformation "RSA/NONE/PKCS1Padding".
          String rsaTransformation = (Build.VERSION.SDK_INT >= 23 ? new RsaEncryptionParams("RSA", "NONE", 2048, "PKCS1Padding", 1)
              : new RsaEncryptionParams("RSA", "NONE", 2048, "PKCS1Padding", 1)).transformation;
          String rsaAlias = CoroutineUtils.rsaKeyAlias(namespace);
          KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
          // The Android key store must be loaded, with null parameters, before keys can be read;
          // keys are fetched without a password.
          keyStore.load(null, null);
          Key rsaKey = keyStore.getKey(rsaAlias, null);
          if (rsaKey == null) {
            throw new Exception("RSA key missing.");
          }
          // Flag 2 is Base64.NO_WRAP, matching the writer, which stores Base64 without line
          // breaks.
          byte[] keyCiphertext = Base64.decode(keyCiphertextBase64, 2);
          Cipher rsaCipher = Cipher.getInstance(rsaTransformation);
          // Mode 2 is Cipher.DECRYPT_MODE; the RSA private key unwraps the raw AES key bytes.
          rsaCipher.init(2, rsaKey);
          byte[] secretKeyBytes = rsaCipher.doFinal(keyCiphertext);
          String ivBase64 = valueJson.optString("iv");
          int valueVersion = valueJson.optInt("v");
          String ciphertextBase64 = valueJson.optString("ct");
          if (ivBase64 == null || ciphertextBase64 == null) {
            throw new Exception("Encrypted value is missing parameters.");
          }
          if (valueVersion != 1) {
            throw new Exception("Encrypted value requires KeyStore to decrypt.");
          }
          SymmetricEncryptionParams params = SymmetricEncryptionParams.forVersion(valueVersion);
          IvParameterSpec ivSpec = new IvParameterSpec(Base64.decode(ivBase64, 2));
          byte[] ciphertext = Base64.decode(ciphertextBase64, 2);
          // The unwrapped bytes become a key for the algorithm named by the version 1 parameters.
          SecretKeySpec keySpec = new SecretKeySpec(secretKeyBytes, params.algorithm);
          Cipher cipher = Cipher.getInstance(params.transformation);
          cipher.init(2, keySpec, ivSpec);
          plaintext = new String(cipher.doFinal(ciphertext), kotlin.text.Charsets.UTF_8);
        } else {
          if (version != 3) {
            throw new Exception("Version of encrypted data not recognised.");
          }
          // AES key held directly in the Android key store
          JSONObject encrypted = container.optJSONObject("encrypted");
          if (encrypted == null) {
            throw new Exception("Encrypted value for encrypted data version " + version + " not found.");
          }
          String namespace = encrypter.namespace;
          // Version 3 nests two "encrypted" objects: the outer one carries the parameters version
          // "v", the inner one carries "iv" and "ct".
          JSONObject payload = encrypted.optJSONObject("encrypted");
          int paramsVersion = encrypted.optInt("v");
          if (payload == null) {
            throw new Exception("Encrypted value is missing parameters.");
          }
          // The stored parameters version, not the current API level, picks the transformation, so
          // data written with version 2 parameters decrypts on a newer release.
          SymmetricEncryptionParams params = SymmetricEncryptionParams.forVersion(paramsVersion);
          String ivBase64 = payload.optString("iv");
          String ciphertextBase64 = payload.optString("ct");
          if (ivBase64 == null || ciphertextBase64 == null) {
            throw new Exception("Encrypted value is missing components.");
          }
          IvParameterSpec ivSpec = new IvParameterSpec(Base64.decode(ivBase64, 2));
          byte[] ciphertext = Base64.decode(ciphertextBase64, 2);
          String aesAlias = CoroutineUtils.aesKeyAlias(namespace);
          KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
          keyStore.load(null, null);
          Key key = keyStore.getKey(aesAlias, null);
          // Decryption never creates a key, so a missing alias fails here.
          if (key == null) {
            throw new Exception("Key missing when decrypting.");
          }
          Cipher cipher = Cipher.getInstance(params.transformation);
          cipher.init(2, key, ivSpec);
          plaintext = new String(cipher.doFinal(ciphertext), kotlin.text.Charsets.UTF_8);
        }
        return plaintext;
      }
      return null;
    } catch (Throwable thrown) {
      // Any failure, such as bad JSON, a missing key or bad padding, reaches the caller as the
      // original throwable, undeclared.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so this cast is not checked and the throw counts as unchecked; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  /**
   * Wraps a SharedPreferences.Editor and encrypts values before staging them; nothing is saved
   * until commit().
   */
  public static final class SecureEditor {
    public final String namespace;
    public final SharedPreferences.Editor editor;
    public final SecureStringEncrypter stringEncrypter;

    @NotNull
    public final SecurePreferences.SecureEditor putEncryptedString(String preferenceKey, @NotNull String value) {
      try {
        SecureStringEncrypter encrypter = this.stringEncrypter;
        int sdk = Build.VERSION.SDK_INT;
        String encryptedValue;
        if (sdk >= 23) {
          String namespace = encrypter.namespace;
          SymmetricEncryptionParams params;
          // API 26 and up get parameters version 3, API 23 to 25 get version 2.
          if (sdk >= 26) {
            params = SymmetricEncryptionParams.forVersion(3);
          } else if (sdk >= 23) {
            params = SymmetricEncryptionParams.forVersion(2);
          } else {
            params = SymmetricEncryptionParams.forVersion(1);
          }
          String aesAlias = CoroutineUtils.aesKeyAlias(namespace);
          KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
          keyStore.load(null, null);
          Key key = keyStore.getKey(aesAlias, null);
          // The first write for a namespace generates the key; later writes, and the version 3
          // reader, reuse it by alias.
          if (key == null) {
            KeyGenerator generatorWithoutStrongBox = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose 3 is PURPOSE_ENCRYPT (1) plus PURPOSE_DECRYPT (2); the block modes and
            // paddings must match the transformation used later, or the key store rejects the
            // cipher.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(aesAlias, 3);
            builder.setBlockModes(params.blockModes).setEncryptionPaddings(params.encryptionPaddings);
            // This generator is initialised before StrongBox is set on the builder, so it keeps a
            // plain spec for the fallback.
            generatorWithoutStrongBox.init(builder.build());
            if (Build.VERSION.SDK_INT >= 28) {
              // Prefer a StrongBox-backed key, falling back when unavailable
              builder.setIsStrongBoxBacked(true);
              KeyGenParameterSpec strongBoxSpec = builder.build();
              KeyGenerator generatorWithStrongBox = KeyGenerator.getInstance("AES", "AndroidKeyStore");
              generatorWithStrongBox.init(strongBoxSpec);
              try {
                key = generatorWithStrongBox.generateKey();
              } catch (StrongBoxUnavailableException e) {
                // When StrongBox hardware cannot produce the key, the plain key store generator
                // supplies it instead.
                key = generatorWithoutStrongBox.generateKey();
              }
            } else {
              key = generatorWithoutStrongBox.generateKey();
            }
          }
          Cipher cipher = Cipher.getInstance(params.transformation);
          // Mode 1 is ENCRYPT_MODE; no IV is passed, so the cipher creates one, which is read back
          // and stored beside the ciphertext.
          cipher.init(1, key);
          byte[] iv = cipher.getIV();
          byte[] ciphertext = cipher.doFinal(value.getBytes(kotlin.text.Charsets.UTF_8));
          JSONObject encrypted = new JSONObject();
          encrypted.put("iv", Base64.encodeToString(iv, 2));
          encrypted.put("ct", Base64.encodeToString(ciphertext, 2));
          HexCodec.toHex(iv);
          JSONObject paramsJson = new JSONObject();
          paramsJson.put("v", params.version);
          paramsJson.put("encrypted", encrypted);
          // The final shape is {"v":3,"encrypted":{"v":params version,"encrypted":{"iv","ct"}}},
          // which matches the version 3 branch of getDecryptedString.
          JSONObject container = new JSONObject();
          container.put("v", 3);
          container.put("encrypted", paramsJson);
          encryptedValue = container.toString();
        } else if (encrypter.deviceSecure) {
          // Below API 23, SecureStringEncrypter.encrypt produces the stored string.
          encryptedValue = encrypter.encrypt(value);
        } else {
          encryptedValue = encrypter.encrypt(value);
        }

        // Only stages the value; callers must call commit() to persist it.
        this.editor.putString(preferenceKey, encryptedValue);
        return this;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    public final void remove(String preferenceKey) {
      // Also staged; it takes effect only on commit().
      this.editor.remove(preferenceKey);
    }

    public final boolean commit() {
      // Writes synchronously and returns false if the write to storage failed.
      return this.editor.commit();
    }

    public SecureEditor(@NotNull SharedPreferences.Editor editor, @NotNull Context appContext, @NotNull String namespace, boolean deviceSecure, @NotNull SecureStringEncrypter stringEncrypter) {
      super();
      this.editor = editor;
      this.namespace = namespace;
      this.stringEncrypter = stringEncrypter;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
