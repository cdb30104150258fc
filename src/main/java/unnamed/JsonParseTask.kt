/*
 * Decodes the message text into an ApiResponse of Admin with the holder's Json configuration.
 */
package unnamed

class JsonParseTask(private val holder: JsonHolder, private val message: String) {

    fun parse(): ApiResponse<Admin> {
        val json = holder.json
        return json.decodeFromString(ApiResponse.serializer(Admin.serializer()), message)
    }

}
