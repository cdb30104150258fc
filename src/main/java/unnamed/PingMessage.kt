package unnamed

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The IM keep-alive frame `{"type":"ping"}`; IMServiceImpl answers each with a [PongMessage]. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("ping")
data class PingMessage(@EncodeDefault override val type: String = "ping") : ImMessage

/** The answer to a [PingMessage]: `{"type":"pong"}`. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@SerialName("pong")
data class PongMessage(@EncodeDefault override val type: String = "pong") : ImMessage

/** An error frame from the IM server; code 4001 ends the session (IMServiceImpl). */
@Serializable
@SerialName("error")
data class ErrorMessage(
    override val type: String = "error",
    val code: Int = 0,
    val msg: String = ""
) : ImMessage
