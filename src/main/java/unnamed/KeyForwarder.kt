package unnamed

import android.content.Context
import java.io.File
import java.util.UUID

/** The install's id (app-uuid header): made once and kept in the app's files. */
object KeyForwarder {
    @JvmStatic
    fun loadValue(context: Context): String {
        val file = File(context.filesDir, "app_uuid")
        if (!file.exists()) file.writeText(UUID.randomUUID().toString())
        return file.readText()
    }
}
