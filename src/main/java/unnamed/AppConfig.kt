/*
 * Reads the app configuration answer into one data class per block, each field keyed by its
 * snake_case JSON name and defaulted so that a missing field decodes as its default. fetchConfig
 * asks for the blocks an ExchangeListRequest selects and answers in the ApiResponse envelope. The
 * save extensions then write each decoded block into the platform database: numbers go to the
 * setting DAO and text to the config DAO. Every save returns without writing when its block is
 * null, so a block the answer leaves out keeps what was stored before.
 */
package unnamed

import atom.core.database.PlatformDatabase
import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The configuration blocks of api/api/v1/common/config/app_config_get, as AppConfigRepository stores them. */
@Serializable
data class AppConfigBundle(
    @SerialName("oss") val ossCredentials: AliOssConfig? = null,
    @SerialName("bullet") val bulletConfig: JsonObject? = null,
    @SerialName("rank") val rankConfig: RankConfig? = null,
    @SerialName("servant") val servantConfig: JsonObject? = null,
    @SerialName("gift") val giftConfig: GiftConfig? = null,
    @SerialName("notice") val noticeConfig: NoticeConfig? = null,
)

/** Where uploads go (the OSS bucket); FileUploadServiceImpl reads it back by ConfigKey. */
@Serializable
data class AliOssConfig(
    @SerialName("access_key_id") val accessKeyId: String = "",
    @SerialName("access_key_secret") val accessKeySecret: String = "",
    val bucket: String = "",
    val domain: String = "",
    @SerialName("end_point") val endPoint: String = "",
    val path: String = "",
)

/** The user levels the rankings and games need. */
@Serializable
data class RankConfig(
    @SerialName("hour_level_limit") val hour: Int = 0,
    @SerialName("day_level_limit") val day: Int = 0,
    @SerialName("contributor_level_limit") val contributor: Int = 0,
    @SerialName("world_wealthy_level_limit") val worldWealthy: Int = 0,
    @SerialName("game_level_limit") val game: Int = 0,
)

/**
 * showTreasure is kept as an Int flag in the settings, while the two rule texts go to the config
 * store.
 */
@Serializable
data class GiftConfig(
    @SerialName("show_treasure") val showTreasure: Int = 0,
    @SerialName("monster_rule") val monsterRule: String = "",
    @SerialName("dragon_rule") val dragonRule: String = "",
)

/** How the IM connection is kept (SettingKey.IM_STATE) and how often a live room is pinged. */
@Serializable
data class NoticeConfig(
    @SerialName("im_state") val imState: Int = 0,
    @SerialName("live_ping_interval") val livePingInterval: Int = 0,
)

/** Which configuration blocks the app asks for (one bit each). */
@Serializable
data class ExchangeListRequest(val flags: Int)

typealias PlatformHttpClient = ApiClient3
typealias HttpClientHolder = ApiClientImpl

/**
 * The HTTP methods that fetchConfig's options take, with POST as the default.
 */
object ApiOptions {
    val defaultOptions: HttpMethod = HttpMethod.Post
    val GET: HttpMethod = HttpMethod.Get
}

/**
 * T is reified so that kRequest can decode the answer as an ApiResponse of T.
 */
suspend inline fun <reified T : Any> HttpClient.fetchConfig(
    options: HttpMethod,
    exchangeListRequest: ExchangeListRequest,
    route: String,
): ApiResponse<T> = kRequest<ApiResponse<T>>(options, exchangeListRequest, null, route)

/** Any failure as the app's exception type (CommonUtils' mapping). */
object ExceptionFactory {
    fun toAppException(e: Throwable): AppException2 = CommonUtils.toAppException(e)
}

/**
 * The block is stored whole as its JSON text, so new keys inside it need no change here.
 */
suspend fun PlatformDatabase.saveBulletConfig(config: JsonObject?) {
    config?.let { configDao().putString(ConfigKey.BULLET_CONFIG, it.toString()) }
}

suspend fun PlatformDatabase.saveRankConfig(config: RankConfig?) {
    config ?: return
    val dao = settingDao()
    // Each limit goes to its own setting key. A field missing from the answer decodes as 0 and
    // overwrites the stored limit; for example, an absent day_level_limit writes 0 under
    // DAY_RANKINGS_LEVEL_LIMIT.
    dao.write(SettingKey.HOUR_RANKINGS_LEVEL_LIMIT, config.hour)
    dao.write(SettingKey.DAY_RANKINGS_LEVEL_LIMIT, config.day)
    dao.write(SettingKey.CONTRIBUTOR_RANKINGS_LEVEL_LIMIT, config.contributor)
    dao.write(SettingKey.WORLD_WEALTHY_RANKINGS_LEVEL_LIMIT, config.worldWealthy)
    dao.write(SettingKey.GAME_LEVEL_LIMIT, config.game)
}

suspend fun PlatformDatabase.saveServantConfig(config: JsonObject?) {
    config?.let { configDao().putString(ConfigKey.SERVANT_CONFIG, it.toString()) }
}

suspend fun PlatformDatabase.saveGiftConfig(config: GiftConfig?) {
    config ?: return
    settingDao().write(SettingKey.SHOW_TREASURE, config.showTreasure)
    // A rule absent from the answer takes its default and replaces the stored text, unlike a null
    // block, which writes nothing.
    configDao().putString(ConfigKey.MONSTER_RULE, config.monsterRule)
    configDao().putString(ConfigKey.DRAGON_RULE, config.dragonRule)
}

suspend fun PlatformDatabase.saveNoticeConfig(config: NoticeConfig?) {
    config ?: return
    // Both values are stored as given, with no range check, so a missing interval is kept as 0.
    settingDao().write(SettingKey.IM_STATE, config.imState)
    settingDao().write(SettingKey.LIVE_PING_INTERVAL, config.livePingInterval)
}
