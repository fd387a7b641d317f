/*
 * Holds the settings of an RSA cipher as an immutable value: cipher name, mode, key size, padding
 * and a version number. The constructor also builds the JCA transformation string from cipher,
 * mode and padding, so ("RSA", "NONE", 2048, "PKCS1Padding", 1) yields "RSA/NONE/PKCS1Padding".
 * Equality, hashing and toString cover the five constructor arguments but not the derived
 * transformation.
 */
package app.security.crypto;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RsaEncryptionParams {
  public final String cipher;
  public final String cipherMode;
  public final int keySize;
  public final String padding;
  public final int version;

  @NotNull
  public final String transformation;

  @NotNull
  public String toString() {
    return "RsaEncryptionParams(cipher=" + this.cipher + ", cipherMode=" + this.cipherMode + ", keySize=" + this.keySize + ", padding=" + this.padding + ", version=" + this.version + ")";
  }

  public int hashCode() {
    // Each field is folded in with multiplier 31 and a null string counts as 0, so objects equal
    // under equals always hash alike.
    int result = (this.cipher != null ? this.cipher.hashCode() : 0) * 31;
    result = (result + (this.cipherMode != null ? this.cipherMode.hashCode() : 0)) * 31;
    result = (result + this.keySize) * 31;
    result = (result + (this.padding != null ? this.padding.hashCode() : 0)) * 31;
    return result + this.version;
  }

  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (!(other instanceof RsaEncryptionParams))
        return false;

      RsaEncryptionParams params = (RsaEncryptionParams)other;
      // Strings are compared null-safely, so two instances with null cipher fields are still
      // equal.
      if (!Intrinsics.areEqual(this.cipher, params.cipher) || !Intrinsics.areEqual(this.cipherMode, params.cipherMode) || this.keySize != params.keySize || !Intrinsics.areEqual(this.padding, params.padding) || this.version != params.version) {
        return false;
      }
    }

    return true;
  }

  public RsaEncryptionParams(String cipher, String cipherMode, int keySize, String padding, int version) {
    super();
    this.cipher = cipher;
    this.cipherMode = cipherMode;
    this.keySize = keySize;
    this.padding = padding;
    this.version = version;
    // Built once at construction; because the fields are final, it always matches them.
    this.transformation = this.cipher + "/" + this.cipherMode + "/" + this.padding;
  }

}
