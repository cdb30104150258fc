/*
 * Zip parameters whose constructor presets the encryption method, a 256-bit AES key strength and
 * deflate compression. The fields are public and mutable, so callers can override any of them
 * after construction.
 */
package unnamed;

public class ZipOptions extends BaseZipParameters {
    public EncryptionMethod encryptionMode;
    public AesKeyStrength keyStrength;
    public CompressionMethod compressionMethod;

    public ZipOptions() {
        encryptionMode = EncryptionMethod.TWO;
        keyStrength = AesKeyStrength.KEY_STRENGTH_256;
        compressionMethod = CompressionMethod.DEFLATE;
    }
}
