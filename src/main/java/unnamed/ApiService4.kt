package unnamed

import kotlinx.serialization.Serializable

/**
 * The room-side API of the lucky bullets, the rocket level, the paid room's prices and the wish list
 * ([LuckyBulletViewModel], [RocketLevelViewModel], [PaidRoomViewModel], [PriceViewModel], [WishGiftViewModel]),
 * each call answering in the backend's envelope ([ApiResponse]).
 */
interface ApiService4 {
    /** The lucky bullets left and whether they are switched on. */
    suspend fun fetchRuResource(): ApiResponse<BulletStatus>

    /** Switches the lucky bullets on or off. */
    suspend fun fetchPvResource(request: ToggleRequest): ApiResponse<ApiNothing>

    /** A rocket's level and its progress. */
    suspend fun fetchDvResource(request: ChannelRequest): ApiResponse<LevelProgress>

    /** The prices a paid room may be set to. */
    suspend fun fetchFvResource(): ApiResponse<List<RoomPrice>>

    /** The VIP page's list ([ListViewModel3]): each record's time, price, description and date. */
    suspend fun fetchZuResource(): ApiResponse<List<VipRecord>>

    /** The prices set for a user. */
    suspend fun fetchQuResource(request: ChannelRequest): ApiResponse<Prices>

    /** Sets the two prices. */
    suspend fun postJhRequest(request: JhRequest): ApiResponse<ApiNothing>

    /** Sends the wish list of a room. */
    suspend fun postZhRequest(request: Any): ApiResponse<ApiNothing>

    /** The IM state of a user. */
    suspend fun fetchHvResource(request: ChannelRequest): ApiResponse<ApiNothing>

    /** A record of the VIP page's list. */
    @Serializable
    data class VipRecord(val id: Int = 0, val time: Long = 0, val price: Int = 0, val desc: String = "", val date: String = "")

    @Serializable
    data class BulletStatus(val count: Int = 0, val status: Int = 0)

    @Serializable
    data class LevelProgress(val level: Int = 0, val progress: Long = 0)

    @Serializable
    data class Prices(val jhPrice: Int = 0, val lzPrice: Int = 0)
}

/** The state a switch asks for. */
@Serializable
data class ToggleRequest(val status: Boolean)

/** The two prices to set. */
@Serializable
data class JhRequest(val jhPrice: Int, val lzPrice: Int)
