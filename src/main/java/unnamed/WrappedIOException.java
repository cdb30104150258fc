/*
 * Wraps a throwable as an IOException, copying the cause's message, or using null when there is no
 * cause.
 */
package unnamed;

import java.io.IOException;

public class WrappedIOException extends IOException {
    public WrappedIOException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }

    public WrappedIOException() {
        // A defaults mask of 1 replaces the cause with null, so this instance has neither a cause
        // nor a message.
        this(null, 1, null);
    }

    public WrappedIOException(Throwable cause, int defaultsMask, DefaultsMarker marker) {
        this((defaultsMask & 1) != 0 ? null : cause);
    }
}
