package unnamed

import android.content.Context

/**
 * The shared animation-file parser's holder: start-up hands it the application context, which the
 * parser's loading reads later.
 */
class AppContextHolder private constructor() {
    /** Keeps the application context (of [context], whatever context is passed). */
    fun setContext(context: Context) {
        appContext = context.applicationContext
    }

    companion object {
        /** The application context, once start-up has set it. */
        @JvmStatic
        var appContext: Context? = null

        /** Decodes the stored pictures. */
        @JvmStatic
        val loader = PictureLoader

        private val shared = AppContextHolder()

        @JvmStatic
        fun getInstance(): AppContextHolder = shared
    }
}
