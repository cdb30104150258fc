/*
 * Decodes Base64 text and DES-decrypts it with a Base64-decoded key, returning the plaintext as a
 * trimmed string.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesCipherUtil {
    // Decrypts Base64-encoded DES data with a Base64-encoded key and trims the result
    public static String decryptDes(String data, String key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A bare "DES" transformation leaves the cipher mode and padding to the provider's
        // defaults.
        Cipher cipher = Cipher.getInstance("DES");
        // DESKeySpec uses the first 8 decoded key bytes and throws InvalidKeyException if fewer
        // are present.
        DESKeySpec spec = new DESKeySpec(Base64.decode(key, Base64.DEFAULT));
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(spec));
        byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
        // The platform default charset decodes the bytes, and trim strips leading and trailing
        // characters at or below U+0020.
        return new String(plain, Charset.defaultCharset()).trim();
    }
}
