/*
 * Writes four guild fields from a GuildResponse into the user database, one putValue call per key.
 */
package unnamed

import atom.core.database.UserDatabase

suspend fun UserDatabase.SaveResponseCoroutine(resp: GuildResponse) {
    // This function opens no transaction of its own; WithTransactionBlock wraps it in one.
    val dao = anchorDao()
    dao.putValue(UserInfoKey.GUILD_ID, resp.guildId)
    dao.putValue(UserInfoKey.IN_OFFICIAL_GUILD, resp.inOfficialGuild)
    dao.putValue(UserInfoKey.ANCHOR_TYPE, resp.anchorType)
    dao.putValue(UserInfoKey.ROLE, resp.role)
}
