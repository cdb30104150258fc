package unnamed

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject

/** The kinds of cached files the settings size and clear. */
enum class CacheType { ANIMATIONS, TEMP, COIL }

/** The app's cache folders by kind: downloaded animations, temporary files and coil's image disk cache. */
class CacheClearer @Inject constructor(@ApplicationContext context: Context) {
    val files: Map<CacheType, File> = mapOf(
        CacheType.ANIMATIONS to File(context.filesDir, "prod"),
        CacheType.TEMP to File(context.cacheDir, "http"),
        CacheType.COIL to File(context.cacheDir, "image_cache"),
    )

    /** Empties the folder of [type]; the folder itself stays. */
    fun clear(type: CacheType): Result<Unit> = runCatching {
        files[type]?.listFiles()?.forEach { check(it.deleteRecursively()) { "cannot delete $it" } }
        Unit
    }
}
