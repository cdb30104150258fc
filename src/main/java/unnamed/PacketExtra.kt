package unnamed

import kotlinx.serialization.Serializable

/**
 * The extra of a socket packet ([StReceivePacket.extra]). Its four fields are optional and no file reads one, so
 * neither their names nor their types can be told: the class keeps none, and decoding skips what the packet sends.
 */
@Serializable
class PacketExtra() {
    /** StReceivePacket's defaulting call: four absent fields ([mask] 15), none kept. */
    @Suppress("UNUSED_PARAMETER")
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, mask: Int, marker: Any?) : this()

    override fun equals(other: Any?): Boolean = other is PacketExtra
    override fun hashCode(): Int = 0
    override fun toString(): String = "PacketExtra()"
}
