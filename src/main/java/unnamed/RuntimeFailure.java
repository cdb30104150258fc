package unnamed;

/**
 * Unchecked, so callers need not declare it. The constructors mirror RuntimeException.
 */
public class RuntimeFailure extends RuntimeException {

    public RuntimeFailure() {
        super();
    }

    public RuntimeFailure(String message) {
        super(message);
    }

    public RuntimeFailure(Throwable cause) {
        super(cause);
    }

    public RuntimeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
