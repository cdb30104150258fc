/* Part of the backend stand-in (see BackendServer.kt): guilds (agents) and their join requests — a guild
   created by its owner (create_agent), a user's request to join it (apply_agent), the owner's lists of requests
   by review state (get_apply_agent_list), the owner's review of one (handle_apply_agent) and the owner's search of the
   guild's streamers (get_agent_user_list); the guilds a user may join, by kind (get_agent_list: 1 the first kind the
   create page offers, agent_type 0, 2 the second); a guild's head (get_agent_info). The owner and an approved applicant
   are in the guild that get_agent_state answers (guild_id). */
package backend

import java.util.WeakHashMap
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class Guild(val id: Int, val owner: String, val name: String, val notice: String, val avatar: String, val type: Int = 0) {
    val members = LinkedHashSet<String>()
}

/** A join request; [state] is its review state: 0 waiting, 1 approved, 2 rejected. */
class GuildRequest(val id: Int, val guildId: Int, val uid: String, var state: Int = 0)

class GuildState {
    val guilds = LinkedHashMap<Int, Guild>()
    val requests = ArrayList<GuildRequest>()
    var nextId = 1
}

private val guildStates = WeakHashMap<BackendState, GuildState>()
val BackendState.guilds: GuildState get() = synchronized(guildStates) { guildStates.getOrPut(this) { GuildState() } }

internal fun BackendServer.guildPaths() {
    path("api/api/v2/agent/create_agent") {
        val me = user()
        val g = state.guilds
        if (g.guilds.values.any { it.owner == me.uid }) throw ApiError(Envelope.FAILED, "您已创建公会")
        val id = g.nextId++
        g.guilds[id] = Guild(id, me.uid, need("agent_name"), str("agent_notice") ?: "", str("agent_avatar") ?: "", str("agent_type")?.toIntOrNull() ?: 0)
        me.data.guildId = id
        JsonNull
    }
    path("api/api/v1/agent/apply_agent") {
        val me = user()
        val g = state.guilds
        val guild = g.guilds[need("id").toInt()] ?: throw ApiError(Envelope.FAILED, "公会不存在")
        if (guild.owner == me.uid || me.uid in guild.members) throw ApiError(Envelope.FAILED, "您已在该公会")
        if (g.requests.any { it.guildId == guild.id && it.uid == me.uid && it.state == 0 }) throw ApiError(Envelope.FAILED, "已申请，请等待审核")
        g.requests += GuildRequest(g.nextId++, guild.id, me.uid)
        JsonNull
    }
    path("api/api/v1/agent/get_apply_agent_list") {
        val me = user()
        val guild = state.guilds.guilds[need("id").toInt()]
        if (guild == null || guild.owner != me.uid) throw ApiError(Envelope.FAILED, "无权查看")
        val st = str("state")?.toIntOrNull() ?: 0
        val rows = state.guilds.requests.filter { it.guildId == guild.id && it.state == st }.reversed()
        Envelope.pageOf(rows, page(), pageSize()) { r ->
            val a = state.accounts[r.uid]
            buildJsonObject {
                put("id", r.id); put("uid", r.uid); put("state", r.state)
                put("avatar", a?.avatar ?: ""); put("nickname", a?.nickname ?: ""); put("user_number", a?.number ?: "")
            }
        }
    }
    path("api/api/v1/agent/handle_apply_agent") {
        val me = user()
        val g = state.guilds
        val request = g.requests.firstOrNull { it.id == need("id").toInt() } ?: throw ApiError(Envelope.FAILED, "申请不存在")
        val guild = g.guilds.getValue(request.guildId)
        if (guild.owner != me.uid) throw ApiError(Envelope.FAILED, "无权审核")
        if (request.state != 0) throw ApiError(Envelope.FAILED, "该申请已处理")
        val st = need("state").toInt()
        if (st != 1 && st != 2) throw ApiError(Envelope.FAILED, "参数错误")
        request.state = st
        if (st == 1) {
            guild.members += request.uid
            state.accounts[request.uid]?.data?.guildId = guild.id
        }
        JsonNull
    }
    path("api/api/v1/agent/get_agent_info") {
        user()
        val guild = state.guilds.guilds[need("id").toInt()] ?: throw ApiError(Envelope.FAILED, "公会不存在")
        val owner = state.accounts[guild.owner]
        buildJsonObject {
            put("id", guild.id); put("num", guild.id.toString()); put("name", guild.name); put("logo", guild.avatar); put("notice", guild.notice)
            put("user_id", guild.owner); put("agent_live_count", guild.members.count { m -> state.rooms.any { it.uid.toString() == m } })
            put("owner_info", buildJsonObject { put("nickname", owner?.nickname ?: ""); put("avatar", owner?.avatar ?: "") })
        }
    }
    path("api/api/v2/agent/get_agent_user_list") {
        val me = user()
        val guild = state.guilds.guilds.values.firstOrNull { it.owner == me.uid } ?: throw ApiError(Envelope.FAILED, "无权查看")
        val keywords = str("keywords") ?: ""
        val rows = guild.members.mapNotNull { state.accounts[it] }
            .filter { keywords.isEmpty() || keywords in it.nickname || keywords in it.number }
        Envelope.pageOf(rows, page(), pageSize()) { a ->
            buildJsonObject {
                put("uid", a.uid); put("avatar", a.avatar); put("user_num", a.number); put("nickname", a.nickname); put("gender", a.gender)
                put("badge", buildJsonObject { put("a_level", 0); put("a_level_thumb", "") })
                put("live_ratio", 0); put("living_state", 0)
            }
        }
    }
    path("api/api/v2/agent/get_agent_list") {
        user()
        val type = need("type").toInt()
        val rows = state.guilds.guilds.values.filter { it.type + 1 == type }
        Envelope.pageOf(rows, page(), pageSize()) { guild ->
            buildJsonObject {
                put("id", guild.id); put("user_id", guild.owner); put("agent_name", guild.name); put("agent_avatar", guild.avatar)
                put("agent_notice", guild.notice); put("agent_number", guild.id); put("agent_icon", ""); put("agent_count", guild.members.size)
            }
        }
    }
}
