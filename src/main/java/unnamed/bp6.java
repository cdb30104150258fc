/*
 * Finds the name of the module that declares a continuation's class, giving callers that name or
 * null. All reflective handles live in the static field b, which every call shares, and a is a
 * sentinel that b points to once lookup has failed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.lang.reflect.Method;

public abstract class bp6 {
    public static ap6 b;
    /**
     * Compared by reference, so only this exact instance marks the API as unavailable; a different
     * ap6 holding nulls still goes through the null checks.
     */
    public static final ap6 a = new ap6(null, null, null);

    // Reads the module name of the continuation's class through reflection; the looked-up
    // methods are cached, and the lookup is given up for good when the module API is missing.
    public static String a(Continuation continuation) {
        try {
            ap6 cachedMethods = bp6.b;
            ap6 unavailable = bp6.a;
            String moduleName = null;
            if (cachedMethods == null) {
                try {
                    Method moduleGetter = Class.class.getDeclaredMethod("getModule", null);
                    // Classes are loaded through the continuation's class loader. If that loader
                    // is null, the NullPointerException is caught below like a missing class and
                    // the API is marked unavailable.
                    Method descriptorGetter = continuation.getClass().getClassLoader().loadClass("java.lang.Module")
                            .getDeclaredMethod("getDescriptor", null);
                    Method nameGetter = continuation.getClass().getClassLoader()
                            .loadClass("java.lang.module.ModuleDescriptor").getDeclaredMethod("name", null);
                    cachedMethods = bp6.b = new ap6(moduleGetter, descriptorGetter, nameGetter);
                } catch (Exception e) {
                    bp6.b = unavailable;
                    cachedMethods = unavailable;
                }
            }
            if (cachedMethods != unavailable) {
                Method moduleGetter = cachedMethods.a;
                if (moduleGetter != null) {
                    // Each step stops with a null result when the previous call returned null, and
                    // a name that is not a String is ignored.
                    Object module = moduleGetter.invoke(continuation.getClass(), null);
                    if (module != null) {
                        Method descriptorGetter = cachedMethods.b;
                        if (descriptorGetter != null) {
                            Object descriptor = descriptorGetter.invoke(module, null);
                            if (descriptor != null) {
                                Method nameGetter = cachedMethods.c;
                                Object name;
                                if (nameGetter != null) {
                                    name = nameGetter.invoke(descriptor, null);
                                } else {
                                    name = null;
                                }
                                if (name instanceof String) {
                                    moduleName = (String) name;
                                }
                            }
                        }
                    }
                }
            }
            return moduleName;
        } catch (Throwable thrown) {
            // Errors from invoking the methods, checked ones included, leave this method
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
