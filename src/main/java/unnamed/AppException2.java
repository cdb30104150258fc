package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Base of the app's errors: a message for the user, a code, and how it is shown (level). */
public abstract class AppException2 extends RuntimeException {
    private final int code;
    private final ToastType level;

    public AppException2(String message, int code, ToastType level, Throwable cause, DefaultConstructorMarker marker) {
        super(message, cause);
        this.code = code;
        this.level = level;
    }

    public final int getCode() {
        return code;
    }

    public final ToastType getLevel() {
        return level;
    }
}
