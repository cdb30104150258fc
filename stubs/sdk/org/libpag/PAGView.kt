/*
 * Stand-in for the PAG player's view (libpag draws through Android native code, which does not load here). It draws
 * nothing: it opens the file it is given and reports the end of the play to its listeners, once per repeat (0: once).
 * Only the members the app calls.
 */
package org.libpag

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import java.io.File

class PAGView(context: Context) : FrameLayout(context) {
    private val main = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<(PAGView) -> Unit>()
    private var path: String? = null
    private var repeatCount = 1
    private var playing = 0

    fun addListener(listener: (PAGView) -> Unit) {
        listeners += listener
    }

    fun setRepeatCount(count: Int) {
        repeatCount = count
    }

    /** Takes the file at [path] ("assets://name" for an asset); false when it cannot be read. */
    fun setPath(path: String): Boolean {
        val readable = runCatching {
            if (path.startsWith("assets://")) context.assets.open(path.removePrefix("assets://")).use { it.read() >= 0 }
            else File(path).length() > 0
        }.getOrDefault(false)
        this.path = if (readable) path else null
        return readable
    }

    fun play() {
        if (path == null) return
        val id = ++playing
        main.postDelayed({ if (id == playing) listeners.forEach { it(this) } }, PLAY_MILLIS * repeatCount.coerceAtLeast(1))
    }

    fun stop() {
        playing++
    }

    companion object {
        /** How long a play of an animation takes here. */
        const val PLAY_MILLIS = 2000L
    }
}
