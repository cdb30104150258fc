/* Part of the backend stand-in (see BackendServer.kt): the resources the app's start-up workers fetch (gifts, app configuration, rocket levels, user levels, the account's balances, banners, send-gift tips). Only app_config_get, info/user_level2 (queried by GET) and user/get_user_account are paths the app's code names; the others are the ones atom.sync.worker.ResourcePaths chose, as the code names none. */
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

class Gift(val id: Int, var name: String, var price: Int, var sort: Int = 0, var combos: String = "1,10,66,188", var animation: GiftAnimation? = null)
/** A gift's animation: an SVGA archive (type 1) of [version], [name].svga locked with [password] (EffectPaths.kt). */
class GiftAnimation(var version: String, val name: String, val password: String, val asset: ByteArray = "SVGA $name".toByteArray())
class GiftClass(val id: Int, var name: String, var sort: Int, val gifts: MutableList<Gift>, var state: Int = 1)
class Level(val level: Int, val name: String, val exp: Long, val description: String)
class Banner(val id: Int, val position: Int, val imageUrl: String, val linkUrl: String, val sort: Int)

/** What the server hands out as resources; changing the rocket levels makes a new version of them. */
class ResourceState {
    val giftClasses = mutableListOf(
        GiftClass(1, "热门", 10, mutableListOf(Gift(101, "玫瑰", 1, 3), Gift(102, "爱心", 10, 2), Gift(103, "火箭", 1000, 1, animation = GiftAnimation("1", "rocket", "pw103")))),
        GiftClass(2, "豪华", 5, mutableListOf(Gift(201, "跑车", 5000), Gift(202, "城堡", 20000))),
    )
    var rocketLevels = (1..5).map { Level(it, "火箭${it}级", (it - 1) * 1000L, "点亮${it}级火箭") }
        set(value) { field = value; rocketVersion++ }
    var rocketVersion = 1
        private set
    /** The levels of each kind (1 users, 2 hosts), unordered as the backend keeps them. */
    val levels = mutableMapOf(
        1 to mutableListOf(Level(2, "平民", 100, ""), Level(1, "新手", 0, ""), Level(3, "富豪", 1000, "")),
        2 to mutableListOf(Level(1, "新星", 0, ""), Level(2, "红人", 5000, "")),
    )
    val banners = mutableListOf(Banner(1, 1, "files/banner/1.png", "", 0))
    val sendTips = linkedMapOf("101" to "送出玫瑰，表达心意", "103" to "火箭将在全站飘屏")
    var rankLevelLimits = intArrayOf(1, 1, 1, 1, 1)
    var imState = 1
    var livePingInterval = 30
}

internal fun BackendServer.resourcePaths() {
    val res = state.resources
    // Plain images for what the resources show, served by the server itself (one colour each).
    fun image(key: String, w: Int, h: Int, rgb: Int): String {
        state.files.getOrPut(key) {
            val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = Color(rgb); fillRect(0, 0, w, h); dispose() }
            ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
        return state.baseUrl + key
    }
    path("api/api/v1/gift/get_gift_list") {
        buildJsonArray {
            for (c in res.giftClasses) add(buildJsonObject {
                put("id", c.id); put("gift_class_name", c.name); put("sort", c.sort); put("state", c.state)
                put("gift_class_nobility", 0); put("gift_class_restrict", 0); put("limit_live_type", 0)
                putJsonArray("gift_list") {
                    for (g in c.gifts) add(buildJsonObject {
                        put("id", g.id); put("name", g.name); put("price", g.price); put("sort", g.sort); put("combos", g.combos)
                        put("thumb_url", image("files/gift/${g.id}.png", 96, 96, 0xE91E63 + g.id * 0x1F3))
                        g.animation?.let { a ->
                            putJsonObject("animation") {
                                put("type", "1"); put("version", a.version); put("showMode", 1); put("compressPass", a.password)
                                put("compressUrl", state.publishAnimation(g.id, a.version, a.name, "svga", a.asset, a.password))
                            }
                        }
                    })
                }
            })
        }
    }
    path("api/api/v1/common/config/app_config_get") {
        val limits = res.rankLevelLimits
        buildJsonObject {
            // Uploads go to this server: the OSS client PUTs /<bucket>/<object>.
            putJsonObject("oss") {
                put("access_key_id", "local"); put("access_key_secret", "local"); put("bucket", "bucket")
                put("domain", state.baseUrl + "bucket/"); put("end_point", state.baseUrl); put("path", "app")
            }
            putJsonObject("rank") {
                put("hour_level_limit", limits[0]); put("day_level_limit", limits[1]); put("contributor_level_limit", limits[2])
                put("world_wealthy_level_limit", limits[3]); put("game_level_limit", limits[4])
            }
            putJsonObject("gift") { put("show_treasure", 1); put("monster_rule", ""); put("dragon_rule", "") }
            putJsonObject("notice") { put("im_state", res.imState); put("live_ping_interval", res.livePingInterval) }
            put("bullet", JsonObject(emptyMap())); put("servant", JsonObject(emptyMap()))
        }
    }
    path("api/api/v1/live/get_rocket_level_version") { buildJsonObject { put("version", res.rocketVersion) } }
    path("api/api/v1/live/get_rocket_level_list") {
        buildJsonObject {
            put("version", res.rocketVersion)
            putJsonArray("levels") {
                for (l in res.rocketLevels) add(buildJsonObject {
                    put("level", l.level); put("name", l.name); put("exp", l.exp); put("description", l.description); put("icon", "")
                })
            }
        }
    }
    path("api/api/v1/info/user_level2") {
        val levels = res.levels[need("type").toInt()] ?: throw ApiError(Envelope.FAILED, "等级类型错误")
        buildJsonArray {
            for (l in levels) add(buildJsonObject { put("level", l.level); put("name", l.name); put("exp", l.exp); put("icon", "") })
        }
    }
    // The signed-in account's balances (AccountInfoWorker).
    path("api/api/v1/user/get_user_account") {
        val account = user()
        buildJsonObject {
            put("uid", account.uid); put("balance", account.balance); put("coins", account.coins); put("income", account.income)
            put("updated_at", System.currentTimeMillis())
        }
    }
    path("api/api/v1/common/get_banner_list") {
        buildJsonArray {
            for (b in res.banners) add(buildJsonObject {
                put("id", b.id); put("position", b.position); put("image_url", image(b.imageUrl, 720, 240, 0xFF9800)); put("link_url", b.linkUrl); put("sort", b.sort)
            })
        }
    }
    path("api/api/v1/gift/get_send_gift_tips") {
        buildJsonArray { for ((id, content) in res.sendTips) add(buildJsonObject { put("id", id); put("content", content) }) }
    }
}
