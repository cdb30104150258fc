/*
 * Contract for objects that report dismissal and accept a dismissal callback.
 */
package unnamed;

public interface Dismissible {
    boolean isDismissed();

    void setDismissListener(Callback callback);
}
