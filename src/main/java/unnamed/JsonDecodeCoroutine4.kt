/*
 * Decodes a message into DecodedHolder<CartExtra> using the holder's json.
 */
package unnamed

suspend inline fun JsonHolder.jsonDecodeCoroutine4(message: String): DecodedHolder<CartExtra> =
    this.json.let { json ->
        json.decodeFromString(DecodedHolder.serializer(CartExtra.serializer()), message)
    }
