/*
 * Stores the context's application context in AppContextHolder's shared field when invoked on a
 * scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class ApplicationContextCoroutine(
    private val context: Context,
) {
    operator fun CoroutineScope.invoke() {
        AppContextHolder.appContext = context.applicationContext
    }
}
