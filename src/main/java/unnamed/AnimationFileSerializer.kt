/*
 * Reads and writes AnimationFile through a private field-for-field mirror, so any missing key
 * takes its default instead of failing.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Serializer of [AnimationFile]: an animation's file, archive and sound as the backend lists them, each empty when absent. */
object AnimationFileSerializer : KSerializer<AnimationFile> {
    /**
     * Field order must match AnimationFile's constructor, since both conversions pass values by
     * position.
     */
    @Serializable
    private class Fields(
        val animationUrl: String = "",
        val showMode: Int = 0,
        val compressUrl: String = "",
        val compressPass: String = "",
        val voiceUrl: String = "",
        val version: String = "",
        val type: String = "",
        val extraValue: String = "",
    )

    /**
     * The mirror's descriptor means the JSON keys are these property names, such as animationUrl.
     */
    override val descriptor = Fields.serializer().descriptor

    /**
     * An object with no keys decodes to all-empty strings and show mode 0.
     */
    override fun deserialize(decoder: Decoder): AnimationFile = Fields.serializer().deserialize(decoder).let {
        AnimationFile(it.animationUrl, it.showMode, it.compressUrl, it.compressPass, it.voiceUrl, it.version, it.type, it.extraValue)
    }

    override fun serialize(encoder: Encoder, value: AnimationFile) = Fields.serializer().serialize(
        encoder,
        Fields(
            value.animationUrl, value.showMode, value.compressUrl, value.compressPass, value.voiceUrl, value.version,
            value.type, value.extraValue,
        )
    )
}
