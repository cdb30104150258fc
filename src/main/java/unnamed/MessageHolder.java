/*
 * MessageBase subtype carrying one message string that must be non-null.
 */
package unnamed;

public final class MessageHolder extends MessageBase {
    public final String message;

    public MessageHolder(String str) {
        super(null);
        str.getClass();
        this.message = str;
    }
}
