/*
 * Throwable that requires a message: a null message throws NullPointerException once super
 * returns.
 */
package unnamed;

public final class NonNullMessageException extends Throwable {
    public NonNullMessageException(String str) {
        super(str);
        str.getClass();
    }
}
