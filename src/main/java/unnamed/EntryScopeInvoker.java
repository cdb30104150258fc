/*
 * Function1 that passes the held map and the given key to one of three EntryProviderScope static
 * methods chosen by kind, so one class serves three callbacks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation3.runtime.EntryProviderScope;

import java.util.Map;

public final class EntryScopeInvoker implements Function1 {

    public final Map entries;

    public final byte kind;

    public EntryScopeInvoker(Map entries, byte kind) {

        this.kind = kind;

        this.entries = entries;
    }

    @Override
    public final Object invoke(Object key) {

        byte kind = this.kind;

        Map entries = this.entries;

        // Kind 0 calls c and kind 1 calls b; every other value, negative or above 1, falls through
        // to a.
        switch(kind) {

            case 0:

                return EntryProviderScope.c(entries, key);
            case 1:

                return EntryProviderScope.b(entries, key);
            default:

                return EntryProviderScope.a(entries, key);
        }

    }
}
