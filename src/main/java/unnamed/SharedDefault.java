/*
 * Exposes a single shared INSTANCE of DefaultBase and adds no members.
 */
package unnamed;

public final class SharedDefault extends DefaultBase {
    public static final SharedDefault INSTANCE = new SharedDefault();
}
