package unnamed

import java.net.URI

/**
 * Where the app's servers are. Without the system property `app.server` every address is the
 * real host the code names; with it (the start command and the tests set it to the backend
 * replacement on this machine, e.g. http://127.0.0.1:40123/) every host, the API, the
 * third-party pay service, media uploads and the IM and room sockets, is that server.
 */
object AppHosts {
    /** The API base URL when no override is set. */
    const val API = "https://backend.example/"

    /** [real] with its scheme and host replaced by the override, if one is set. */
    @JvmStatic
    fun url(real: String): String {
        val server = System.getProperty("app.server")?.takeIf { it.isNotEmpty() } ?: return real
        val base = URI(server)
        val uri = URI(real)
        val secureSocket = uri.scheme == "wss" || uri.scheme == "ws"
        val scheme = if (secureSocket) (if (base.scheme == "https") "wss" else "ws") else base.scheme
        val port = if (base.port >= 0) ":" + base.port else ""
        return "$scheme://${base.host}$port${uri.rawPath.ifEmpty { "/" }}" + (uri.rawQuery?.let { "?$it" } ?: "")
    }
}
