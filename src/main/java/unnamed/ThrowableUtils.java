/*
 * Static helpers for throwables: one attaches a throwable as suppressed on another, the other
 * renders a full stack trace to a String.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ThrowableUtils {
    public static void addSuppressedIfDistinct(Throwable th, Throwable th2) {
        th.getClass();
        th2.getClass();
        // Throwable.addSuppressed throws IllegalArgumentException on self-suppression, so the
        // identity check skips that case.
        if (th != th2) {
            th.addSuppressed(th2);
        }
    }

    public static String stackTraceToString(Throwable th) {
        th.getClass();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        th.printStackTrace(printWriter);
        // Pushes all printed lines through before the buffer is read.
        printWriter.flush();
        String stringWriter2 = stringWriter.toString();
        stringWriter2.getClass();
        return stringWriter2;
    }
}
