/*
 * Reports a file-selection failure through the app's exception type, with code -9 and toast
 * display. The mask constructor fills in defaults: bit 1 selects the built-in message and bit 2
 * drops the cause. The no-argument constructor passes 3, so it gets both defaults.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileSelectionException extends AppException2 {
    public FileSelectionException(String str, Throwable th, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "\u672a\u9009\u62e9\u6587\u4ef6" : str, (mask & 2) != 0 ? null : th);
    }

    public FileSelectionException() {
        this(null, null, 3, null);
    }

    public FileSelectionException(String str) {
        this(str, null);
    }

    public FileSelectionException(String str, Throwable th) {
        super(str, -9, ToastType.TOAST, th, null);
    }
}
