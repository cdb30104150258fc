package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The text of the app's asset [name] (UTF-8), read off the main thread. */
suspend fun Context.readAsset(name: String): String = withContext(Dispatchers.IO) {
    assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
