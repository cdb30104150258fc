/*
 * Composition local whose default value comes from LocalDefaultFactory(27).
 */
package unnamed

import androidx.compose.runtime.compositionLocalOf

val LocalTagStyle = compositionLocalOf(defaultFactory = LocalDefaultFactory(27))
