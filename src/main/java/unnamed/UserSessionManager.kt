package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import atom.core.database.UserDatabase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

/**
 * 用户会话服务
 *
 * 职责：
 * - 管理用户登录状态（登录/登出）
 * - 提供当前用户的数据库和DataStore访问
 *
 * 数据隔离：
 * - 切换用户时：关闭旧数据库，初始化新数据库和 DataStore
 * - 登出时：关闭用户数据库
 */
@Singleton
class UserSessionManager @Inject constructor(
    private val appContext: Context,
    private val scope: CoroutineScope,
    val dataStore: DataStore<Preferences>,
    private val databaseRegistry: DatabaseRegistry,
    private val dataStoreRegistry: DataStoreRegistry,
) : PrefsStore {

    /** The application's context (the invite page checks its permissions against it). */
    val context: Context get() = appContext

    /** 全局 DataStore 单例 */
    private val globalDataStore = dataStore

    @Volatile
    override var rememberMeEnabled: Boolean = false

    /**
     * Null means no user is active; switchUser never stores an empty string here.
     */
    private var _currentUserId: String? = null

    /** 当前会话状态 StateFlow */
    private val _sessionState = MutableStateFlow<AccountSnapshot>(Anonymous)
    override val sessionStateFlow: StateFlow<AccountSnapshot> =
        _sessionState.asStateFlow()

    /**
     * Empty string whenever the state is not Authenticated.
     */
    override val userId: String get() {
        val current = sessionStateFlow.value as? Authenticated
        return current?.userId ?: ""
    }

    override var initialized: Boolean = true

    /**
     * 检查是否开启记住登录
     *
     * @return 是否开启记住登录
     */
    override suspend fun isRememberMe(): Boolean {
        // Defaults to false if the store emits nothing or has no key, and refreshes the cached
        // flag.
        val prefs = globalDataStore.data.firstOrNull()
        val isRemember = prefs?.get(PreferenceKeys.isRememberMe) ?: false
        rememberMeEnabled = isRemember
        return isRemember
    }

    /**
     * Reads the remember-login flag (the splash's consent) and restores the session stored by saveSession.
     */
    suspend fun readRememberMe(): Boolean {
        val remember = isRememberMe()
        globalDataStore.data.firstOrNull()?.let { restoreSession(it) }
        return remember
    }

    /** Restores the session saveSession stored (clearSession drops it), while no one is signed in: a login after a logout is kept though the logout cleared the consent's flag. */
    @Synchronized
    private fun restoreSession(prefs: Preferences) {
        val storedId = prefs[PreferenceKeys.userId]
        val token = prefs[PreferenceKeys.token]
        if (sessionStateFlow.value == Anonymous && !storedId.isNullOrEmpty() && !token.isNullOrEmpty()) {
            _sessionState.value = Authenticated(
                userId = storedId,
                token = token,
                username = prefs[PreferenceKeys.userName] ?: "",
                countryCode = prefs[PreferenceKeys.countryCode] ?: "86",
                phone = prefs[PreferenceKeys.phoneNumber] ?: "",
            )
            switchUser(storedId)
        }
    }

    /** 当前用户的数据库实例 */
    private val _userDb = MutableStateFlow<UserDatabase?>(null)

    /** The current user's database as it changes (null while nobody is signed in). */
    val userDatabase: StateFlow<UserDatabase?> get() = _userDb
    /** [userDatabase], as the anchor's list view models read it through their AccountService. */
    val pages: StateFlow<UserDatabase?> get() = _userDb
    val userDbFlow: StateFlow<UserDatabase?> get() = _userDb

    /** 当前用户的 DataStore 实例 */
    private val _userStore = MutableStateFlow<AnimSyncScope?>(null)

    private var sessionOptions: SessionOptions = SessionOptions.DEFAULT

    /**
     * 切换当前用户，初始化新用户的数据库和 DataStore，并关闭旧用户的资源
     *
     * @param newUserId 新用户 ID
     */
    private fun switchUser(newUserId: String) {
        val dbMap = databaseRegistry.databases
        // Switching to the same user returns before anything is closed, so an open database stays
        // in use.
        if (_currentUserId == newUserId) return
        val oldUserId = _currentUserId
        if (oldUserId != null) {
            AppLogger.tag("SessionService")
            AppLogger.debug("清理旧用户资源: $oldUserId")
            // The old database is closed before its entry is removed, so a later computeIfAbsent
            // for that user creates a fresh one.
            dbMap[oldUserId]?.close()
            dbMap.remove(oldUserId)
        }

        // An empty id means logged out: both handles become null and no resources are created.
        if (newUserId.isNotEmpty()) {
            AppLogger.tag("SessionService")
            AppLogger.debug("初始化新用户资源: $newUserId")
            // 从注册表中复用或创建新的 UserDatabase
            val newDb = dbMap.computeIfAbsent(newUserId, databaseRegistry::createUserDatabase)
            _userDb.value = newDb
            // 从注册表中复用或创建新的用户 DataStore
            val newStore = dataStoreRegistry.stores.computeIfAbsent(
                newUserId, dataStoreRegistry::createUserDataStore
            )
            _userStore.value = AnimSyncScope(newStore)
        } else {
            _userDb.value = null
            _userStore.value = null
        }

        _currentUserId = newUserId.ifEmpty { null }
    }

    /**
     * 保存用户会话信息，并切换到对应的用户空间
     *
     * @param userId 用户 ID
     * @param token 登录令牌
     * @param username 用户名
     * @param countryCode 国家代码
     * @param phone 用户手机号
     */
    override suspend fun saveSession(
        userId: String,
        token: String,
        username: String,
        countryCode: String,
        phone: String
    ) {
        // An empty country code falls back to "86" in both memory and storage.
        val finalCountryCode = countryCode.ifEmpty { "86" }
        synchronized(this) {
        _sessionState.value = Authenticated(
            userId = userId,
            token = token,
            username = username,
            countryCode = finalCountryCode,
            phone = phone,
        )

        // Order is: publish state, then switch user resources, then persist to the global store.
        switchUser(userId)
        }

        globalDataStore.edit { prefs ->
            prefs[PreferenceKeys.userId] = userId
            prefs[PreferenceKeys.userName] = username
            prefs[PreferenceKeys.token] = token
            prefs[PreferenceKeys.phoneNumber] = phone
            prefs[PreferenceKeys.countryCode] = finalCountryCode
        }
    }

    /** 登出：清除会话状态 → 释放用户资源 → 清除持久化的会话 */
    override suspend fun clearSession() {
        // Does nothing when no authenticated user exists, so persisted data is left alone in that
        // case.
        if (userId.isEmpty()) return
        _sessionState.value = Anonymous
        switchUser("")

        // clear() also removes isRememberMe, so the init collector resets rememberMeEnabled to
        // false.
        globalDataStore.edit { prefs -> prefs.clear() }
    }

    // ===== 用户数据隔离访问方法 =====
    // 自动操作当前用户的数据库和 DataStore

    /**
     * 观察当前用户数据库，会在数据库切换时自动重新订阅。
     *
     * @param block 数据库到 Flow 的映射函数
     */
    override fun <T> observeUserDb(block: (UserDatabase) -> Flow<T>): Flow<T> =
        _userDb.flatMapLatest { db ->
            db?.let { block(it) } ?: emptyFlow()
        }

    /**
     * 观察当前用户的 DataStore，会在用户切换时自动重新订阅。
     *
     * @param block DataStore 到 Flow 的映射函数
     */
    override fun <T> observeUserStore(block: (AnimSyncScope) -> Flow<T>): Flow<T> =
        _userStore.flatMapLatest { store ->
            store?.let { block(it) } ?: emptyFlow()
        }

    /**
     * 按会话过期处理模式决定是否启动处理协程
     */
    override fun refreshSession() {
        // The mode is fixed to ExpiryModeRelogin, so this always launches clearSession.
        val mode: Any = ExpiryModeRelogin
        when (mode) {
            ExpiryModeNotify, ExpiryModeRelogin -> scope.launch {
                clearSession()
            }
            ExpiryModeIgnore -> return
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 获取当前用户ID，如果未登录则抛异常
     *
     * @return 当前用户 ID
     */
    override fun requireUserId(): String {
        val obj = sessionStateFlow.value
        return when (obj) {
            is Authenticated -> obj.userId
            // Throws IllegalStateException when no user is logged in.
            NoOpHolder2 -> error("User is not logged in.")
        }
    }

    /**
     * 开启记住登录
     */
    override suspend fun enableRememberMe() {
        rememberMeEnabled = true
        globalDataStore.edit { prefs ->
            prefs[PreferenceKeys.isRememberMe] = true
        }
    }

    /**
     * 更新用户的国家代码和手机号状态
     *
     * @param countryCode 国家代码
     * @param phone 用户手机号
     */
    override suspend fun updateCredentials(countryCode: String, phone: String) {
        (sessionStateFlow.value as? Authenticated)?.let {
            _sessionState.value = it.copy(
                countryCode = countryCode,
                phone = phone
            )
        }
        // Persisted even when no user is authenticated; only the in-memory state is conditional.
        globalDataStore.edit {
            it[PreferenceKeys.phoneNumber] = phone
            it[PreferenceKeys.countryCode] = countryCode
        }
    }

    /**
     * 更新用户的登录令牌
     *
     * @param token 新的登录令牌
     */
    override suspend fun updateToken(token: String) {
        (sessionStateFlow.value as? Authenticated)?.let {
            _sessionState.value = it.copy(token = token)
        }
        globalDataStore.edit { it[PreferenceKeys.token] = token }
    }

    /**
     * 在用户数据库控制下执行操作
     *
     * @param block 带数据库参数的挂起函数
     */
    override suspend fun <T> withUserDb(block: suspend (UserDatabase) -> T): T? {
        // Reads the current handle once; a user switch during block does not swap it.
        val db = _userDb.value
        if (db == null) {
            AppLogger.tag("SessionService")
            AppLogger.warn("withUserDb: 数据库实例为空，跳过操作")
            return null
        }
        return block(db)
    }

    /** [withUserDb] under the name the shop home's view model (StatusViewModel) reads the user's fields with. */
    suspend fun <T> read(block: suspend (UserDatabase) -> T): T? = withUserDb(block)

    /** [withUserDb] as RewardViewModel reads the user's fields: the value typed as the caller takes it. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> fetchValue(block: suspend (UserDatabase) -> Any?): T? = withUserDb(block) as T?

    /** [withUserStore] under the name StatusViewModel reads the user's store with. */
    suspend fun <T> fetch(block: suspend AnimSyncScope.() -> T): T? = withUserStore(block)

    /** Observes the current user's local settings (t_local_pref). */
    fun <T> observe(block: (LocalPrefDao) -> Flow<T>): Flow<T> = observeUserDb { block(it.localPrefDao()) }

    /** Changes the current user's local settings; nothing happens while no user is signed in. */
    suspend fun update(block: suspend LocalPrefDao.() -> Unit) {
        withUserDb { it.localPrefDao().block() }
    }

    /**
     * 在用户存储控制下执行操作
     *
     * @param block 带存储参数的挂起函数
     */
    override suspend fun <T> withUserStore(block: suspend AnimSyncScope.() -> T): T? {
        val store = _userStore.value
        if (store == null) {
            AppLogger.tag("SessionService")
            AppLogger.warn("withUserStore: 存储实例为空，跳过操作")
            return null
        }
        return block(store)
    }

    init {
        // After a read error, catch emits empty preferences, which sets the flag to false, and the
        // collection then ends.
        scope.launch {
            var firstRead = true
            globalDataStore.data
                .catch { emit(emptyPreferences()) }
                .collect { prefs ->
                    rememberMeEnabled = prefs[PreferenceKeys.isRememberMe] ?: false
                    // The stored login is back as soon as the store is first read, before a start's deep link is routed.
                    if (firstRead) restoreSession(prefs)
                    firstRead = false
                }
        }
    }
}
