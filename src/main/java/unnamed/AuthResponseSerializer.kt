/*
 * Maps AuthResponse to and from a private serializable mirror class, so its wire shape and
 * defaults come from the generated serializer of Fields.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [AuthResponse], the IM server's `auth` answer: type, code (1 = ok), msg, userInfo. */
object AuthResponseSerializer : KSerializer<AuthResponse> {
    /**
     * Defaults fill any key the answer omits, so a missing code decodes as 0 rather than the ok
     * value 1.
     */
    @Serializable
    private class Fields(
        val type: String = "auth",
        val code: Int = 0,
        val msg: String = "",
        val userInfo: SessionDetail? = null
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): AuthResponse =
        Fields.serializer().deserialize(decoder).let { AuthResponse(it.type, it.code, it.msg, it.userInfo) }

    override fun serialize(encoder: Encoder, value: AuthResponse) =
        Fields.serializer().serialize(encoder, Fields(value.type, value.code, value.msg, value.userInfo))
}
