package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

/** Ends an expired session (code 1001): logs out and leads back to login. */
class TokenExpiredHandler private constructor() {
    fun handle(message: String?) {
        val deps = EntryPointAccessors.fromApplication(ContextInstaller.context, SessionEntryPoint::class.java)
        Timber.tag("TokenExpired").w("%s", message)
        deps.session().refreshSession()
        deps.navigator().navigate(LoginNavKey, HomeNavKey)
    }

    companion object {
        private val instance = TokenExpiredHandler()

        @JvmStatic
        fun getInstance() = instance
    }
}

typealias SessionExpiredHandler = TokenExpiredHandler

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SessionEntryPoint {
    fun session(): UserSessionManager
    fun navigator(): PendingNavDispatcher
}
