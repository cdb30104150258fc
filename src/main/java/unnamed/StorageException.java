/*
 * Signals a storage failure by passing code -6 and ToastType.TOAST to AppException2 along with a
 * message and a cause.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StorageException extends AppException2 {
    public StorageException(String str, Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 selects the default message and bit 2 a null cause, so i = 3 from the no-argument
        // constructor uses both defaults.
        this((i & 1) != 0 ? "磁盘空间不足或读写失败" : str, (i & 2) != 0 ? null : th);
    }

    public StorageException() {
        this(null, null, 3, null);
    }

    public StorageException(String str, Throwable th) {
        super(str, -6, ToastType.TOAST, th, null);
    }
}
