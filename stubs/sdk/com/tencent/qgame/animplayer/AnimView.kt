/*
 * Stand-in for the VAP player's view (com.tencent.qgame.animplayer, a video renderer that is not served). It draws
 * nothing: it opens the file it is given and reports the play to its listener as the player does: started, then
 * complete (never, for an endless loop), or failed when the file cannot be read. Only the members the app calls.
 */
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import java.io.File
import java.io.InputStream

/** What a VAP view reports of a play. */
interface IAnimListener {
    fun onVideoStart()
    fun onVideoComplete()
    fun onFailed(errorType: Int, errorMsg: String?)
}

open class AnimView(context: Context) : FrameLayout(context) {
    private val main = Handler(Looper.getMainLooper())
    private var listener: IAnimListener? = null
    private var loop = 1
    private var playing = 0

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    /** Plays [count] times in a row. */
    fun setLoop(count: Int) {
        loop = count
    }

    fun startPlay(file: File) = play { file.inputStream() }

    fun startPlay(assets: AssetManager, path: String) = play { assets.open(path) }

    fun stopPlay() {
        playing++
    }

    private fun play(open: () -> InputStream) {
        val id = ++playing
        val size = runCatching { open().use { it.available() } }.getOrNull()
        main.post {
            if (size == null) listener?.onFailed(ERROR_TYPE_FILE, "file can not be read") else {
                listener?.onVideoStart()
                if (loop != Int.MAX_VALUE) main.post { if (id == playing) listener?.onVideoComplete() }
            }
        }
    }

    companion object {
        const val ERROR_TYPE_FILE = 10007
    }
}
