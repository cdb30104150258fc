/*
 * Declares one registration method taking a ktor ContentType, a ContentConverter and an action
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface RouteRegistrar {
    void register(io.ktor.http.ContentType contentType, io.ktor.serialization.ContentConverter metadata, Function1 action);
}
