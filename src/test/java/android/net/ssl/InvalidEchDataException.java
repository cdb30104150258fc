package android.net.ssl;

/**
 * A platform class of newer Android releases than the android-all jar Robolectric runs here (SDK 35):
 * okhttp-android names it in a catch clause, so the host needs it to load OkHttp at all.
 */
public class InvalidEchDataException extends javax.net.ssl.SSLException {
    public InvalidEchDataException(String message) {
        super(message);
    }
}
