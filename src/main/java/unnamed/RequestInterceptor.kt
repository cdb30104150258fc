/*
 * Adds identifying headers to each outgoing HTTP request as the onRequest step of a Ktor client
 * plugin. invoke opens the request's headers, and addHeaders first appends fixed app and device
 * headers. Only while the session's rememberMeEnabled flag is on does it add the uuid, Google id
 * and Android id headers; otherwise it logs the request URL instead. The two ids are stored in
 * process-wide DeviceIds fields under a class lock and mirrored on the CachedValueResolver, so
 * later requests reuse them. Locale headers, the login token when authenticated, and Accept
 * follow.
 */
package unnamed

import android.os.Build
import android.provider.Settings
import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * onRequest handler of the client's "IdentityHeaderPlugin" (kind 0 of DispatchLambda9): adds the app,
 * device, locale, token and (after privacy consent) identity headers to every request.
 */
class RequestInterceptor(
    private val appInfo: AppVersionProvider,
    private val identity: CachedValueResolver,
    private val session: UserSessionManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (OnRequestContext, HttpRequestBuilder, Any) -> Unit {
    override suspend fun invoke(context: OnRequestContext, request: HttpRequestBuilder, content: Any) {
        // skipIdentity is always false here, so only rememberMeEnabled decides whether identity
        // headers are sent.
        request.headers { addHeaders(request, this, false) }
    }

    private fun addHeaders(request: HttpRequestBuilder, headers: io.ktor.http.HeadersBuilder, skipIdentity: Boolean) {
        headers.append("app-name", appInfo.context.packageName)
        headers.append("app-version", appInfo.versionCode.toString())
        headers.append("app-device", "Android")
        headers.append("app-brand", Build.BRAND)
        headers.append("app-brand-model", Build.MODEL)
        // With the flag off, none of app-uuid, app-g-uid or app-android-id is appended.
        if (!skipIdentity && (identity.settings as UserSessionManager).rememberMeEnabled) {
            headers.append("app-uuid", identity.resolveCachedValue())
            val googleId = if (!(identity.settings as UserSessionManager).rememberMeEnabled) {
                ""
            } else {
                // A failed read stores an empty string, and an empty cachedTag is read again on
                // the next request. If GoogleIdReader.read throws, DeviceIds.googleId stays null
                // and the read is retried. If it returns null, the id becomes an empty string, and
                // later calls return that without reading.
                if (identity.cachedTag.isNullOrEmpty()) {
                    //只取一次并缓存到DeviceIds，失败时记为空串
                    identity.cachedTag = runCatching {
                        if (DeviceIds.googleId == null) {
                            // This is double-checked locking: the outer null test skips the lock
                            // once a value exists, and the inner test stops a second thread that
                            // also saw null from reading again.
                            synchronized(DeviceIds::class.java) {
                                if (DeviceIds.googleId == null) {
                                    DeviceIds.googleId = GoogleIdReader.read(identity.context)
                                }
                            }
                        }
                        // Turning null into an empty string makes later requests treat the id as
                        // already read.
                        if (DeviceIds.googleId == null) {
                            DeviceIds.googleId = ""
                        }
                        DeviceIds.googleId
                    }.getOrDefault("")
                }
                identity.cachedTag ?: ""
            }
            // An empty id is still appended, so the header is present with an empty value; the
            // same holds for app-android-id.
            headers.append("app-g-uid", googleId)
            val androidId = if (!(identity.settings as UserSessionManager).rememberMeEnabled) {
                ""
            } else {
                if (identity.cachedLabel.isNullOrEmpty()) {
                    identity.cachedLabel = runCatching {
                        if (DeviceIds.androidId == null) {
                            synchronized(DeviceIds::class.java) {
                                if (DeviceIds.androidId == null) {
                                    // This reads Settings.Secure's ANDROID_ID by its key string,
                                    // once per process unless the read throws.
                                    val string = Settings.Secure.getString(
                                        identity.context.contentResolver,
                                        "android_id"
                                    )
                                    //该值为部分设备共用的无效ANDROID_ID，视为空
                                    DeviceIds.androidId =
                                        if (string != null && "9774d56d682e549c" != string) string else ""
                                }
                            }
                        }
                        if (DeviceIds.androidId == null) {
                            DeviceIds.androidId = ""
                        }
                        DeviceIds.androidId
                    }.getOrDefault("")
                }
                identity.cachedLabel ?: ""
            }
            headers.append("app-android-id", androidId)
        } else {
            // Only the URL is logged, under the httpClient tag, and the request goes on without
            // identity headers.
            val message = "Identity headers skipped or privacy not agreed for this request:" + request.url
            val logger = LogHolder.tree
            logger.tag("httpClient")
            logger.log(message)
        }
        // Locale is read from the JVM default on each request, so a changed locale shows up on the
        // next call.
        headers.append("locale-country", Locale.getDefault().country)
        headers.append("locale-language", Locale.getDefault().language)
        // Only an Authenticated session adds user-token, and any other session state sends the
        // request without it.
        when (val loginState = session.sessionStateFlow.value) {
            is Authenticated -> headers.append("user-token", loginState.token)
            else -> {}
        }
        headers.append("Accept", "application/json")
    }
}
