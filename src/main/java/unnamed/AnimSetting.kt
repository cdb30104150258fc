package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A level track as the guild info, the level group and the profile's progress bar carry it (level_info): the
 * level, its badge's animation files, the value where the level starts, the value now, the value the next level
 * needs, and the level's name. The Java data classes build their defaults through the mask constructor.
 */
@Serializable(with = AnimSettingSerializer::class)
data class AnimSetting(
    val level: Int,
    val files: AnimFiles,
    val start: Long,
    val current: Long,
    val total: Long,
    val name: String,
) {
    /** Each set bit of [mask] (one a parameter, in order) takes that parameter's default. */
    constructor(level: Int, files: AnimFiles?, start: Long, current: Long, total: Long, name: String?, mask: Int, marker: DefaultConstructorMarker?) : this(
        if (mask and 1 != 0) 0 else level,
        if (mask and 2 != 0 || files == null) AnimFiles() else files,
        if (mask and 4 != 0) 0L else start,
        if (mask and 8 != 0) 0L else current,
        if (mask and 16 != 0) 0L else total,
        if (mask and 32 != 0 || name == null) "" else name,
    )

    /** How far the value has come from the level's start towards the next level, 0 to 1. */
    val progress: Float
        get() = if (total <= start) 0f else ((current - start).toFloat() / (total - start)).coerceIn(0f, 1f)
}

/** The animation files of a level's badge; no caller reads one yet, so it holds none. */
@Serializable
class AnimFiles {
    override fun equals(other: Any?) = other is AnimFiles
    override fun hashCode() = 0
    override fun toString() = "AnimFiles()"
}

/** [AnimSetting]'s serializer, as the Java serializers name it: every key optional. */
object AnimSettingSerializer : KSerializer<AnimSetting> {
    @Serializable
    private class Fields(
        val level: Int = 0,
        val files: AnimFiles = AnimFiles(),
        @SerialName("start_value") val start: Long = 0,
        @SerialName("current_value") val current: Long = 0,
        @SerialName("next_value") val total: Long = 0,
        val name: String = "",
    )

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): AnimSetting =
        Fields.serializer().deserialize(decoder).let { AnimSetting(it.level, it.files, it.start, it.current, it.total, it.name) }

    override fun serialize(encoder: Encoder, value: AnimSetting) =
        Fields.serializer().serialize(encoder, Fields(value.level, value.files, value.start, value.current, value.total, value.name))
}

/** The level progress bar's progress (LevelProgressComponent, [kind] 9): how far [level] has come. */
class LevelClickHandler(private val level: AnimSetting, private val kind: Byte) : () -> Float {
    override fun invoke(): Float = level.progress
}
