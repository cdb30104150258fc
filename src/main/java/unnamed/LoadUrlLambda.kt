/*
 * Reads the stored outdoor URL from the platform database and writes it into a Compose state, so
 * UI reading that state recomposes when the value arrives.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import atom.core.database.PlatformDatabase
import kotlinx.coroutines.CoroutineScope

class LoadUrlLambda(
    private val context: Context,
    private val url: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The database is fetched through the Hilt-style entry point on every call rather than
        // being injected.
        val database: PlatformDatabase =
            (EntryPointHelper.get(context, DatabaseEntryPoint::class.java) as AppComponentImpl)
                .platformDatabaseProvider.get()
        val state = url
        val value = database.urlDao().getUrl(UrlType.OUTDOOR)
        // When no URL is stored, the state gets an empty string, because it holds a non-null
        // String.
        state.value = value ?: ""
    }
}
