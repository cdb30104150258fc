/*
 * Abstract base without members that joins EventSource.Listener and Disposable for subclasses to
 * implement.
 */
package unnamed;

public abstract class ClickableBase implements EventSource.Listener, Disposable {}
