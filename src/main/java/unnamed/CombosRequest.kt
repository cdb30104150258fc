package unnamed

import kotlinx.serialization.KSerializer

/** The request for a user's fan-club combos (GetComboRequest: cherish_id, user_id), written by [GetComboRequestSerializer]. */
class CombosRequest(@JvmField val cherishId: Int, @JvmField val userId: String) {
    /** The serializer's constructor ([seen] marks the fields it read). */
    constructor(seen: Int, cherishId: Int, userId: String?, marker: Any?) : this(cherishId, userId.orEmpty())

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<CombosRequest> = GetComboRequestSerializer.INSTANCE as KSerializer<CombosRequest>
    }
}
