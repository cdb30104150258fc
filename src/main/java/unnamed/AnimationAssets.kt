package unnamed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import atom.core.database.PlatformDatabase
import java.io.File
import javax.inject.Inject
import kotlinx.serialization.Serializable
import net.lingala.zip4j.ZipFile

/** The database that holds the gifts' animations (t_animation), as AnimationDownloader takes it. */
typealias DatabaseProvider = DatabaseProviderImpl

class DatabaseProviderImpl @Inject constructor(val database: PlatformDatabase)

/** The gifts' animations as the gift config hands them out (t_animation). */
@Dao
interface AnimationDao {
    @Query("SELECT * FROM t_animation WHERE id = :id LIMIT 1")
    suspend fun find(id: Int): AnimationEntity?

    @Upsert
    suspend fun upsert(animations: List<AnimationEntity>)
}

/** Reads the t_animation row of [id] on the connection it is handed, or null when there is none. */
class AnimationQueryBlock(val id: Int, val opcode: Byte) : (SQLiteConnection) -> AnimationEntity? {
    override fun invoke(connection: SQLiteConnection): AnimationEntity? {
        val stmt = connection.prepare("SELECT * FROM t_animation WHERE id = ? LIMIT 1")
        try {
            stmt.bindLong(1, id.toLong())
            if (!stmt.step()) return null
            fun text(name: String) = stmt.getText(getColumnIndexOrThrow(stmt, name))
            return AnimationEntity(
                stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(), text("type"), text("version"), text("anim_url"),
                text("zip_url"), text("zip_password"), stmt.getLong(getColumnIndexOrThrow(stmt, "show_mode")).toInt(),
                text("voice_url"), text("extra_value"),
            )
        } finally {
            stmt.close()
        }
    }
}

/** Downloads [animationUrl]'s archive to [targetZip]; true when it arrived whole. */
class FileDownloadCoroutine(val animationUrl: AnimationEntity, val targetZip: File) {
    operator fun invoke(): Boolean = downloadFile(animationUrl, targetZip)
}

/** Unpacks a password-protected zip archive (zip4j). */
class ZipExtractor(val zipFile: File, val password: CharArray) {
    fun extract(destination: String) = ZipFile(zipFile, password).use { it.extractAll(destination) }
}

/** An unpacked animation's version.log: its version and the asset file's name and extension. */
@Serializable
data class VersionInfo(val version: String, val name: String, val extension: String) {
    fun version(): String = version
    fun name(): String = name
    fun extension(): String = extension
}

/** The charset the animation archives' text files are written in. */
object CharsetHolder {
    val charset = Charsets.UTF_8
}
