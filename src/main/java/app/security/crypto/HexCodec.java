/*
 * Encodes bytes as an uppercase hex string, two digits per byte, high nibble first.
 */
package app.security.crypto;

import org.jetbrains.annotations.NotNull;

public final class HexCodec {
  public static final char[] HEX_DIGITS;

  static {
    HEX_DIGITS = "0123456789ABCDEF".toCharArray();
  }

  @NotNull
  public static final String toHex(@NotNull byte[] bytes) {
    int size = bytes.length * 2;
    char[] chars = new char[size];

    for(int index = 0; index < bytes.length; ++index) {
      byte value = bytes[index];
      // Masking with 255 before shifting avoids sign extension, so byte -1 maps to index 15 and
      // becomes "FF".
      chars[index * 2] = HEX_DIGITS[(value & 255) >>> 4];
      chars[index * 2 + 1] = HEX_DIGITS[value & 15];
    }

    return new String(chars);

  }

}
