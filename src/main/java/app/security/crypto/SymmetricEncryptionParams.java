package app.security.crypto;

/**
 * AES parameters by the version number stored with each encrypted value. Version 1 decrypts with a
 * plain key (the RSA-wrapped key of SecureStringEncrypter); versions 2 and 3 are keys held in the
 * Android key store, which names the padding PKCS7Padding. All use CBC, so every reader passes the
 * stored IV as an IvParameterSpec.
 */
public final class SymmetricEncryptionParams {
    public final int version;
    public final String algorithm;
    public final String[] blockModes;
    public final String[] encryptionPaddings;
    public final String transformation;

    private SymmetricEncryptionParams(int version, String algorithm, String blockMode, String padding) {
        this.version = version;
        this.algorithm = algorithm;
        this.blockModes = new String[]{blockMode};
        this.encryptionPaddings = new String[]{padding};
        this.transformation = algorithm + "/" + blockMode + "/" + padding;
    }

    /**
     * Any version other than 1, 2 or 3 is refused, as the readers refuse unknown versions.
     */
    public static SymmetricEncryptionParams forVersion(int version) {
        switch (version) {
            case 1:
                return new SymmetricEncryptionParams(1, "AES", "CBC", "PKCS5Padding");
            case 2:
            case 3:
                return new SymmetricEncryptionParams(version, "AES", "CBC", "PKCS7Padding");
            default:
                throw new IllegalArgumentException("Encryption parameters version " + version + " not recognised.");
        }
    }
}
