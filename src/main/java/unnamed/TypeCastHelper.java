/*
 * Static helpers that test for or cast to EchConfigMismatchException and
 * AccessibilityNodeInfo.MathInfo, plus a helper that builds a message and throws.
 */
package unnamed;

import android.net.ssl.EchConfigMismatchException;
import android.view.accessibility.AccessibilityNodeInfo;

public final class TypeCastHelper {
    /**
     * The casts throw ClassCastException when obj is not the expected type, so check first with
     * the matching is method.
     */
    public static final EchConfigMismatchException asEchConfigMismatch(Object obj) {
        return (EchConfigMismatchException) obj;
    }

    public static final AccessibilityNodeInfo.MathInfo asMathInfo(Object obj) {
        return (AccessibilityNodeInfo.MathInfo) obj;
    }

    /**
     * Appends the three values to the message and always throws IllegalStateException, so it never
     * returns normally.
     */
    public static final void failWithValues(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalStateException(sb.toString());
    }

    public static final boolean isMathInfo(Object obj) {
        return obj instanceof AccessibilityNodeInfo.MathInfo;
    }

    public static final boolean isEchConfigMismatch(Object obj) {
        return obj instanceof EchConfigMismatchException;
    }
}
