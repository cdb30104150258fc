/*
 * Base logger whose level methods all go through log: 3 for debug, 4 info, 5 warn, 6 error. log
 * takes and clears a thread-local tag, formats the message, appends any throwable's stack trace,
 * and hands the result to the subclass's performLog. A tag set on a thread applies only to the
 * next log call on that thread.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public abstract class TaggedLogger {
    /**
     * Per-thread tag. popTag reads and removes it, so each tag is used by at most one log call.
     */
    public final ThreadLocal localTag = new ThreadLocal();

    public void debug(String message, Object... args) {
        log(3, null, message, Arrays.copyOf(args, args.length));
    }

    public void errorWithCause(String message, Throwable t, Object... args) {
        log(6, t, message, Arrays.copyOf(args, args.length));
    }

    public void error(String message, Object... args) {
        log(6, null, message, Arrays.copyOf(args, args.length));
    }

    public void errorCause(Throwable t) {
        log(6, t, null);
    }

    public String popTag() {
        ThreadLocal threadLocal = this.localTag;
        String tag = (String) threadLocal.get();
        if (tag != null) {
            threadLocal.remove();
        }
        return tag;
    }

    public void info(String message, Object... args) {
        log(4, null, message, Arrays.copyOf(args, args.length));
    }

    public abstract void performLog(int priority, String tag, String message, Throwable t);

    public final void log(int priority, Throwable t, String message, Object... args) {
        // The tag is popped before the empty-message check, so it is used up even when nothing
        // ends up logged.
        String popTag = popTag();
        // A null or empty message with no throwable logs nothing. With a throwable, the stack
        // trace alone becomes the message.
        if (message != null && message.length() != 0) {
            Object[] copyOf = Arrays.copyOf(args, args.length);
            if (copyOf.length != 0) {
                // Formatting runs only when arguments are given, so a message containing % with no
                // arguments is logged as is. For example, ("x=%d", 5) gives "x=5".
                message = String.format(message, Arrays.copyOf(copyOf, copyOf.length));
            }
            if (t != null) {
                String prefix = String.valueOf(message);
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                t.printStackTrace(printWriter);
                printWriter.flush();
                String stackTrace = stringWriter.toString();
                stackTrace.getClass();
                // The message and the trace are joined by a newline, and the throwable itself is
                // still passed on to performLog.
                message = prefix + "\n" + stackTrace;
            }
        } else if (t == null) {
            return;
        } else {
            StringWriter stringWriter3 = new StringWriter(256);
            PrintWriter printWriter2 = new PrintWriter(stringWriter3, false);
            t.printStackTrace(printWriter2);
            printWriter2.flush();
            message = stringWriter3.toString();
            message.getClass();
        }
        performLog(priority, popTag, message, t);
    }

    public void warn(String message, Object... args) {
        log(5, null, message, Arrays.copyOf(args, args.length));
    }
}
