/* Part of the backend stand-in (see BackendServer.kt): the nobility. Its levels (nobility_list), their privileges
   (nobility_privilege_list) and opening or renewing one (user_nobility): the level's price comes out of the
   account's diamonds, refused when they fall short, and the account holds that level for 30 days more. */
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A nobility level: [price] diamonds for 30 days. */
class NobilityLevel(val id: Int, val name: String, val level: Int, val price: Long)

/** A privilege, held from nobility [level] on. */
class NobilityPrivilegeRow(val id: Int, val name: String, val description: String, val level: Int)

class NobilityCatalog {
    val levels = listOf(NobilityLevel(1, "骑士", 1, 1000), NobilityLevel(2, "子爵", 2, 3000), NobilityLevel(3, "伯爵", 3, 8000))
    val privileges = listOf(
        NobilityPrivilegeRow(1, "贵族勋章", "名字旁的贵族勋章", 1),
        NobilityPrivilegeRow(2, "专属座驾", "进房间时的贵族座驾", 2),
        NobilityPrivilegeRow(3, "进场特效", "进房间时的特效", 2),
        NobilityPrivilegeRow(4, "防踢", "不会被踢出房间", 3),
    )
}

internal fun BackendServer.nobilityPaths() {
    val nobility = NobilityCatalog()
    path("api/api/v1/nobility/nobility_list") {
        user()
        buildJsonArray {
            nobility.levels.forEach { n ->
                add(buildJsonObject { put("id", n.id); put("name", n.name); put("level", n.level); put("icon", ""); put("price", n.price) })
            }
        }
    }
    path("api/api/v1/nobility/nobility_privilege_list") {
        user()
        buildJsonArray {
            nobility.privileges.forEach { p ->
                add(buildJsonObject {
                    put("id", p.id); put("name", p.name); put("icon", ""); put("description", p.description); put("level", p.level); put("status", 1)
                })
            }
        }
    }
    path("api/live/user/nobility/user_nobility") {
        val account = user()
        val n = nobility.levels.firstOrNull { it.id.toString() == need("id") } ?: throw ApiError(Envelope.FAILED, "贵族不存在")
        if (account.balance < n.price) throw ApiError(Envelope.FAILED, "钻石余额不足，请先充值")
        state.wallet.move(account, -n.price, "开通${n.name}")
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val d = account.data
        // The same level renews from its expiry while it lasts; another level starts today.
        val from = if (d.nobility == n.level) runCatching { format.parse(d.nobilityExpire) }.getOrNull()?.takeIf { it.after(Date()) } ?: Date() else Date()
        d.nobility = n.level
        d.nobilityExpire = format.format(Date(from.time + 30L * 24 * 3600 * 1000))
        buildJsonObject { put("level", d.nobility); put("expire_date", d.nobilityExpire) }
    }
}
