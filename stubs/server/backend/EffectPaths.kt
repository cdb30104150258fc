/* Part of the backend stand-in (see BackendServer.kt): the animation archives of gifts and entrances. Each is a zip
   locked with its password, holding version.log (the version and the asset's name and extension) and the asset,
   served from the server's files like any other download. */
package backend

import java.io.ByteArrayOutputStream
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod

/** Publishes animation [id]'s archive, version [version], holding [name].[extension] ([asset]); returns its address. */
fun BackendState.publishAnimation(id: Int, version: String, name: String, extension: String, asset: ByteArray, password: String): String {
    val versionLog = buildJsonObject { put("version", version); put("name", name); put("extension", extension) }.toString()
    val bytes = ByteArrayOutputStream()
    ZipOutputStream(bytes, password.toCharArray()).use { zip ->
        for ((entry, content) in listOf("version.log" to versionLog.toByteArray(), "$name.$extension" to asset)) {
            zip.putNextEntry(ZipParameters().apply { fileNameInZip = entry; isEncryptFiles = true; encryptionMethod = EncryptionMethod.ZIP_STANDARD })
            zip.write(content)
            zip.closeEntry()
        }
    }
    val key = "effects/$id-$version.zip"
    files[key] = bytes.toByteArray()
    return baseUrl + key
}
