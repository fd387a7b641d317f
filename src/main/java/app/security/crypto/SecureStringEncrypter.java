/*
 * Encrypts a string with a new 128-bit AES key under AES/CBC/PKCS5Padding, then encrypts that AES
 * key with an RSA public key kept in the Android Keystore under an alias derived from the
 * namespace, and returns one JSON string holding both parts. The RSA pair is made on first use: on
 * API 23 and later through KeyGenParameterSpec, trying StrongBox on API 28 and later, and below
 * API 23 through KeyPairGeneratorSpec with a self-signed certificate. Later calls read the public
 * key back from the stored certificate. The constructor records whether the device has a secure
 * lock in deviceSecure, which encrypt does not read.
 */
package app.security.crypto;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.StrongBoxUnavailableException;
import android.util.Base64;

import app.utils.CoroutineUtils;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONObject;

public final class SecureStringEncrypter {
    /**
     * The application context is kept rather than the one passed in, so this object does not hold
     * on to a shorter-lived context such as an Activity.
     */
    public final Context appContext;
    public final String namespace;
    /**
     * True only when the keyguard service exists and reports a secure lock; fixed at construction,
     * so a lock set later is not reflected.
     */
    public final boolean deviceSecure;
    public final String tag;

    public SecureStringEncrypter(Context context, String namespace) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (namespace == null) {
            Intrinsics.checkNotNullParameter(null, "namespace");
            throw null;
        }
        this.namespace = namespace;
        this.tag = "SecureStringEncrypter";
        Context applicationContext = context.getApplicationContext();
        // Kotlin intrinsic that fails if getApplicationContext returned null.
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        // "keyguard" is the name behind Context.KEYGUARD_SERVICE; the instanceof test turns a
        // missing or unexpected service into null, which leads to deviceSecure being false.
        Object systemService = context.getSystemService("keyguard");
        if (!(systemService instanceof KeyguardManager)) {
            systemService = null;
        }
        KeyguardManager keyguardManager = (KeyguardManager) systemService;
        // From API 23 isDeviceSecure reports a PIN, pattern or password; older releases only have
        // isKeyguardSecure, which also counts a locked SIM card.
        this.deviceSecure = keyguardManager != null ? Build.VERSION.SDK_INT >= 23 ? keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure() : false;
    }

    /**
     * plaintext must not be null, since getBytes is called on it. Any failure leaves through
     * rethrow unchanged, so callers see the original exception type.
     */
    public final String encrypt(String plaintext) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            Intrinsics.checkExpressionValueIsNotNull(keyGenerator, "KeyGenerator.getInstance…ms.keyGeneratorAlgorithm)");
            // A new key from a new SecureRandom on every call, so encrypting the same text twice
            // gives different output.
            keyGenerator.init(128, new SecureRandom());
            SecretKey secretKey = keyGenerator.generateKey();
            Intrinsics.checkExpressionValueIsNotNull(secretKey, "keyGenerator.generateKey()");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            Intrinsics.checkExpressionValueIsNotNull(cipher, "Cipher.getInstance(params.transformation)");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is supplied, so the provider makes a random
            // 16-byte IV, read back on the next line; decryption needs it, which is why it goes
            // into the output.
            cipher.init(1, secretKey);
            byte[] iv = cipher.getIV();
            Intrinsics.checkExpressionValueIsNotNull(iv, "cipher.iv");
            Charset charset = Charsets.UTF_8;
            byte[] bytes = plaintext.getBytes(charset);
            Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            byte[] ciphertext = cipher.doFinal(bytes);
            Intrinsics.checkExpressionValueIsNotNull(ciphertext, "cipher.doFinal(plaintext.toByteArray())");
            JSONObject value = new JSONObject();
            // Flag 2 is Base64.NO_WRAP, so the encoded text has no line breaks inside the JSON
            // value.
            value.put("iv", Base64.encodeToString(iv, 2));
            // Format number of the inner value block, stored next to its IV and ciphertext.
            value.put("v", 1);
            value.put("ct", Base64.encodeToString(ciphertext, 2));
            HexCodec.toHex(iv);
            JSONObject plainKeyContainer = new JSONObject();
            plainKeyContainer.put("key", Base64.encodeToString(secretKey.getEncoded(), 2));
            plainKeyContainer.put("value", value);
            // The raw AES key, 16 bytes for a 128-bit key; these are the bytes the RSA cipher
            // encrypts below.
            byte[] encoded = secretKey.getEncoded();
            Intrinsics.checkExpressionValueIsNotNull(encoded, "secretKey.encoded");
            Context context = this.appContext;
            String namespace = this.namespace;
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            } else if (namespace != null) {
                PublicKey publicKey = null;
                // The keystore entry is looked up and created under this alias, which comes from
                // the namespace given to the constructor.
                String keyAlias = CoroutineUtils.rsaKeyAlias(namespace);
                // RSA 2048 with PKCS1 padding: padding feeds the key spec, keySize the pre-23
                // spec, transformation the RSA cipher and version the "v" of the wrapped key.
                RsaEncryptionParams rsaEncryptionParams = Build.VERSION.SDK_INT >= 23 ? new RsaEncryptionParams("RSA", "NONE", 2048, "PKCS1Padding", 1) : new RsaEncryptionParams("RSA", "NONE", 2048, "PKCS1Padding", 1);
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                Intrinsics.checkExpressionValueIsNotNull(keyStore, "KeyStore.getInstance(PROVIDER_ANDROID_KEY_STORE)");
                // AndroidKeyStore has to be loaded before any query; it takes no stream and no
                // password, hence both nulls.
                keyStore.load(null, null);
                // A pair is generated only when the alias is absent; otherwise the stored one is
                // reused, so every call with one namespace encrypts with the same RSA key.
                if (!keyStore.containsAlias(keyAlias)) {
                    KeyPair keyPair;
                    if (Build.VERSION.SDK_INT >= 23) {
                        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                        Intrinsics.checkExpressionValueIsNotNull(keyPairGenerator, "KeyPairGenerator.getInst…R_ANDROID_KEY_STORE\n    )");
                        // Purpose 2 is KeyProperties.PURPOSE_DECRYPT, which restricts the private
                        // key to decryption with the listed padding; public-key encryption runs in
                        // software, so encrypt still works. The padding set here must match the
                        // one the RSA cipher uses, or the private key will refuse to decrypt.
                        KeyGenParameterSpec.Builder keySpecBuilder = new KeyGenParameterSpec.Builder(keyAlias, 2).setEncryptionPaddings(rsaEncryptionParams.padding);
                        if (Build.VERSION.SDK_INT >= 28) {
                            try {
                                keySpecBuilder.setIsStrongBoxBacked(true);
                            } catch (StrongBoxUnavailableException ignored) {
                                // StrongBox is optional here
                            }
                        }
                        KeyGenParameterSpec keySpec = keySpecBuilder.build();
                        Intrinsics.checkExpressionValueIsNotNull(keySpec, "keySpecBuilder.build()");
                        keyPairGenerator.initialize(keySpec);
                        // On a device without StrongBox, generation throws
                        // StrongBoxUnavailableException, and the pair is then generated again with
                        // StrongBox turned off.
                        try {
                            keyPair = keyPairGenerator.generateKeyPair();
                        } catch (StrongBoxUnavailableException e) {
                            // StrongBox is optional here, so create the pair without it
                            keyPairGenerator.initialize(keySpecBuilder.setIsStrongBoxBacked(false).build());
                            keyPair = keyPairGenerator.generateKeyPair();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(keyPair, "keyPairGenerator.generateKeyPair()");
                    } else {
                        // Below API 23 the keystore needs a self-signed certificate with a
                        // subject, serial number and validity range.
                        Calendar start = Calendar.getInstance();
                        Calendar end = Calendar.getInstance();
                        // Field 1 is Calendar.YEAR, so the certificate is valid from now until 100
                        // years on.
                        end.add(1, 100);
                        int keySize = rsaEncryptionParams.keySize;
                        String keyType = "RSA";
                        // The subject is "CN=" plus the alias; the serial number and key type are
                        // fixed, and the key size comes from the params.
                        KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context).setAlias(keyAlias).setSubject(new X500Principal("CN=" + keyAlias)).setSerialNumber(BigInteger.valueOf(1337)).setStartDate(start.getTime()).setEndDate(end.getTime()).setKeySize(keySize).setKeyType(keyType).build();
                        Intrinsics.checkExpressionValueIsNotNull(spec, "KeyPairGeneratorSpec.Bui…THM_RSA)\n        .build()");
                        try {
                            KeyPairGenerator generator = KeyPairGenerator.getInstance(keyType, "AndroidKeyStore");
                            Intrinsics.checkExpressionValueIsNotNull(generator, "KeyPairGenerator.getInst…OVIDER_ANDROID_KEY_STORE)");
                            generator.initialize(spec);
                            KeyPair generatedKeyPair = generator.generateKeyPair();
                            Intrinsics.checkExpressionValueIsNotNull(generatedKeyPair, "keyPair");
                            keyPair = generatedKeyPair;
                        } catch (NoSuchAlgorithmException e) {
                            throw e;
                        } catch (GeneralSecurityException e) {
                            throw e;
                        }
                    }
                    // A newly generated pair gives its public key directly.
                    publicKey = keyPair.getPublic();
                } else {
                    // For an existing entry the public key is read from the certificate the
                    // keystore holds with the pair.
                    Certificate certificate = keyStore.getCertificate(keyAlias);
                    Intrinsics.checkExpressionValueIsNotNull(certificate, "keyStore.getCertificate(keyAlias)");
                    publicKey = certificate.getPublicKey();
                }
                if (publicKey != null) {
                    Cipher rsaCipher = Cipher.getInstance(rsaEncryptionParams.transformation);
                    Intrinsics.checkExpressionValueIsNotNull(rsaCipher, "Cipher.getInstance(transformation)");
                    // Mode 1 is ENCRYPT_MODE with the public key. A 2048-bit key with PKCS#1 v1.5
                    // padding takes up to 256 − 11 = 245 bytes, far more than the 16 key bytes.
                    rsaCipher.init(1, publicKey);
                    byte[] encryptedKey = rsaCipher.doFinal(encoded);
                    Intrinsics.checkExpressionValueIsNotNull(encryptedKey, "cipher.doFinal(plaintextBytes)");
                    int version = rsaEncryptionParams.version;
                    String encryptedKeyText = Base64.encodeToString(encryptedKey, 2);
                    Intrinsics.checkExpressionValueIsNotNull(encryptedKeyText, "Base64.encodeToString(en…phertext, Base64.NO_WRAP)");
                    JSONObject keyObject = new JSONObject();
                    keyObject.put("ct", encryptedKeyText);
                    keyObject.put("v", version);
                    JSONObject encryptedObject = new JSONObject();
                    encryptedObject.put("key", keyObject);
                    encryptedObject.put("value", value);
                    // Output shape: {"v":2,"encrypted":{"key":{"ct":"<RSA-encrypted AES
                    // key>","v":1},"value":{"iv":"<IV>","v":1,"ct":"<AES ciphertext>"}}}, with
                    // every byte field in Base64.
                    JSONObject container = new JSONObject();
                    container.put("v", 2);
                    container.put("encrypted", encryptedObject);
                    String result = container.toString();
                    Intrinsics.checkExpressionValueIsNotNull(result, "container.toString()");
                    return result;
                }
                throw new Exception("Failed to get or create public key for RSA encryption");
            } else {
                Intrinsics.checkNotNullParameter(null, "namespace");
                throw null;
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones such as GeneralSecurityException and
            // JSONException, leaves unwrapped.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the crypto and JSON APIs propagate undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow(...)" so the
        // compiler sees the method end.
        throw (T) thrown;
    }
}
