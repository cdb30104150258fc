/*
 * Exposes a composition local; reads with no provider above fall back to the default factory.
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalPageState = compositionLocalOf(defaultFactory = SerializerProvider(27))
