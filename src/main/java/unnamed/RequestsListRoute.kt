package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.MissingFieldException

/** The guild's join requests page (GuildRoute.RequestsList) of guild [id]; RequestsListSerializer reads and writes it. */
data class RequestsListRoute(@JvmField val id: Int) : NavKey {
    /** RequestsListSerializer's constructor: [seenMask] bit 0 says that id was read. */
    constructor(seenMask: Int, id: Int, @Suppress("UNUSED_PARAMETER") marker: Any?) : this(id) {
        if (seenMask and 1 != 1) throw MissingFieldException("id", RequestsListSerializer.INSTANCE.descriptor.serialName)
    }
}
