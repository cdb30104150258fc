/*
 * Caches the first value returned by a wrapped provider and returns it on every later get, with
 * wrap avoiding a second layer around a provider that is already a ScopedProvider. UNINITIALIZED
 * is a unique sentinel object, so a null result still counts as stored. Both fields are volatile,
 * so the unlocked read in get sees a fully published value.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {

    public volatile Object instance;
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;

    public ScopedProvider(Provider provider) {
        this.instance = UNINITIALIZED;
        this.provider = provider;
    }

    public static Provider wrap(Provider provider) {
        // Only the ScopedProvider type is detected; other caching providers are wrapped again.
        return provider instanceof ScopedProvider ? provider : new ScopedProvider(provider);
    }

    // Double-checked locking: the delegate is called once and then released.
    @Override
    public final Object get() {
        Object current = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (current == uninitialized) {
            Object result;
            synchronized (this) {
                // Re-read under the lock, since another thread may have stored a value between the
                // first check and acquiring it.
                result = this.instance;
                if (result == uninitialized) {
                    result = this.provider.get();
                    // A recursive get on the same thread re-enters this lock and may have stored a
                    // value during provider.get; a different value there means the dependencies
                    // are circular.
                    Object existing = this.instance;
                    if (existing != uninitialized && existing != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + existing + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    this.instance = result;
                    // Dropping the delegate lets it be collected once the value is cached.
                    this.provider = null;
                }
            }
            return result;
        }

        return current;
    }
}
