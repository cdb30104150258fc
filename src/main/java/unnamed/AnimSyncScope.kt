package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The signed-in user's own preference store, handed out by UserSessionManager; values are kept as JSON. */
class AnimSyncScope(val store: DataStore<Preferences>) {
    /** [store] as the Java lambdas read it. */
    @JvmField val dataStore: DataStore<Preferences> = store

    /** The store's preferences as they change. */
    fun dataFlow(): Flow<Preferences> = store.data

    private inline fun <reified T> read(key: Preferences.Key<String>): Flow<T?> =
        store.data.map { it[key]?.let { s -> Json.decodeFromString<T>(s) } }

    /** The user's level statistics as a user and as a host. */
    val statistics: Flow<UserStatistics?> = read(STATISTICS)
    val hostStatistics: Flow<UserStatistics?> = read(HOST_STATISTICS)
    /** The user's level as a user (level 0 until it is stored). */
    val levelInfo: Flow<UserStatistics> = statistics.map { it ?: UserStatistics() }
    val userAccount: Flow<UserAccount?> = read(USER_ACCOUNT)
    val agentContactWechat: Flow<String?> = store.data.map { it[AGENT_CONTACT_WECHAT] }
    val groupsInfo: Flow<String?> = store.data.map { it[GROUPS_INFO] }

    /** Keeps [level] as the user's level statistics as a user. */
    suspend fun applyAnim(level: UserStatistics) {
        store.edit { it[STATISTICS] = Json.encodeToString(level) }
    }

    /** Keeps [level] as the user's level statistics as a host. */
    suspend fun commitAnim(level: UserStatistics) {
        store.edit { it[HOST_STATISTICS] = Json.encodeToString(level) }
    }

    /** Keeps [userAccount] as the user's account. */
    suspend fun copy(userAccount: UserAccount) {
        store.edit { it[USER_ACCOUNT] = Json.encodeToString(userAccount) }
    }

    /** Changes one field of the stored account (a default account while none is stored); runAccountFlow saves them one by one. */
    private suspend fun editAccount(change: (UserAccount) -> UserAccount) {
        store.edit { prefs ->
            val stored = prefs[USER_ACCOUNT]?.let { Json.decodeFromString<UserAccount>(it) } ?: UserAccount()
            prefs[USER_ACCOUNT] = Json.encodeToString(change(stored))
        }
    }

    suspend fun saveUserId(userId: String) = editAccount { it.copy(userId = userId) }
    suspend fun saveBalance(balance: Long) = editAccount { it.copy(balance = balance) }
    suspend fun saveCoins(coins: Long) = editAccount { it.copy(coins = coins) }
    suspend fun saveIncome(income: Long) = editAccount { it.copy(income = income) }
    suspend fun saveUpdatedAt(updatedAt: Long) = editAccount { it.copy(updatedAt = updatedAt) }

    /** The stored host level statistics (PendingResultContinuation, RewardViewModel's host level). */
    suspend fun awaitResult(): UserStatistics? = hostStatistics.first()

    /** The user's level as text, which the shop header shows (StatusViewModel's SuspendBlockCoroutine block). */
    suspend fun animate(): String = levelInfo.first().level.toString()

    /** Drops the cached level statistics, which the next level fetch stores again. */
    suspend fun clearCache() {
        store.edit { it.remove(STATISTICS); it.remove(HOST_STATISTICS) }
    }

    companion object {
        val STATISTICS = stringPreferencesKey("statistics")
        val HOST_STATISTICS = stringPreferencesKey("host_statistics")
        val USER_ACCOUNT = stringPreferencesKey("user_account")
        val AGENT_CONTACT_WECHAT = stringPreferencesKey("agent_contact_wechat")
        val GROUPS_INFO = stringPreferencesKey("groups_info")
    }
}

@Serializable
data class UserStatistics(val level: Int = 0, val exp: Long = 0)
