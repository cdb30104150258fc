package unnamed

import kotlinx.serialization.Serializable

/** The body of the room's rocket message ([ResultCode.GET_ROCKET]): the rocket's [level]. */
@Serializable
data class RocketLevelData(val level: Int = 0)

/** The body of the room's rocket upgrade message: the new [level] and the gift whose animation plays ([giftId]). */
@Serializable
data class RocketUpgradeData(val level: Int = 0, val giftId: Int = 0)

/** Decodes a rocket message; malformed text throws. */
fun JsonHolder.decodeRocket(text: String): SimpleEnvelope<RocketLevelData> =
    json.decodeFromString(SimpleEnvelope.serializer(RocketLevelData.serializer()), text)

/** Decodes a rocket upgrade message; malformed text throws. */
fun JsonHolder.decodeRocketUpgrade(text: String): SimpleEnvelope<RocketUpgradeData> =
    json.decodeFromString(SimpleEnvelope.serializer(RocketUpgradeData.serializer()), text)
