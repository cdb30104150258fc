package unnamed;

/** A device-id service query that failed: the binding, an empty answer, or a call the service does not support. */
public final class RemoteQueryException extends RuntimeException {
    public RemoteQueryException(String message) {
        super(message);
    }

    public RemoteQueryException(Throwable cause) {
        super(cause);
    }
}
