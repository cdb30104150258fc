/*
 * Declares the session and per-user storage contract and binds it, through Hilt, to
 * UserSessionManager in the singleton component. Any injected PrefsStore is therefore that
 * manager. The observe methods map the user's database or store into a Flow, while the with
 * methods run one suspending block and may return null.
 */
package unnamed

import atom.core.database.UserDatabase
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The login session and the signed-in user's own database and store (implemented by [UserSessionManager]). */
interface PrefsStore {
    var rememberMeEnabled: Boolean
    val sessionStateFlow: StateFlow<AccountSnapshot>
    val userId: String
    var initialized: Boolean

    suspend fun isRememberMe(): Boolean
    suspend fun saveSession(userId: String, token: String, username: String, countryCode: String, phone: String)
    suspend fun clearSession()
    fun <T> observeUserDb(block: (UserDatabase) -> Flow<T>): Flow<T>
    fun <T> observeUserStore(block: (AnimSyncScope) -> Flow<T>): Flow<T>
    fun refreshSession()
    fun requireUserId(): String
    suspend fun enableRememberMe()
    suspend fun updateCredentials(countryCode: String, phone: String)
    suspend fun updateToken(token: String)
    suspend fun <T> withUserDb(block: suspend (UserDatabase) -> T): T?
    suspend fun <T> withUserStore(block: suspend AnimSyncScope.() -> T): T?
}

@Module
@InstallIn(SingletonComponent::class)
interface SessionModule {
    @Binds
    fun prefsStore(session: UserSessionManager): PrefsStore
}
