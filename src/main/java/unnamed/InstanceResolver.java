/*
 * Looks up registered instances by ExtensionKey; resolve reads the map of the implementing
 * MutableExtensions, so an implementer of any other type gets a ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface InstanceResolver {
    Object register(ExtensionKey extensionKey, Function0 factory);

    default Object resolve(ExtensionKey extensionKey) {
        extensionKey.getClass();
        Object instance = ((MutableExtensions) this).instances().get(extensionKey);
        if (instance != null) {
            return instance;
        }
        Failures.illegalState(extensionKey, "No instance for key ");
        return null;
    }
}
