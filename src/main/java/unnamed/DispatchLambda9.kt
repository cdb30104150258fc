package unnamed

import android.os.Build
import android.provider.Settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeadersBuilder

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//多个小lambda共用一个类，kind决定invoke执行哪一段
class DispatchLambda9 : (Any?) -> Any? {
    /**
     * kind picks the invoke branch and fixes what first to fourth and flag hold. A value that
     * doesn't match that branch's casts throws ClassCastException.
     */
    @JvmField val kind: Byte
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flag: Boolean
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        onAction: (Any?) -> Any?,
        coroutineScope: CoroutineScope,
        heartShown: State<Boolean>,
        controller: RoomController,
        flag: Boolean,
    ) {
        // Matches branch 2: action callback, scope, heart state and room controller.
        kind = 2
        first = onAction
        second = coroutineScope
        third = heartShown
        fourth = controller
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Any kind outside 0 to 5 takes the else branch.
        when (kind.toInt()) {
            // Adds headers to input. Identity headers need skipIdentity false and privacy agreed.
            // Client, locale and Accept headers are added either way.
            0 -> {
                val appInfo = first as AppVersionProvider
                val identity = second as CachedValueResolver
                val skipIdentity = flag
                val request = third as HttpRequestBuilder
                val session = fourth as UserSessionManager
                val headers = input as HeadersBuilder
                headers.append("app-name", appInfo.context.packageName)
                headers.append("app-version", appInfo.versionCode.toString())
                headers.append("app-device", "Android")
                headers.append("app-brand", Build.BRAND)
                headers.append("app-brand-model", Build.MODEL)
                if (!skipIdentity && (identity.settings as UserSessionManager).rememberMeEnabled) {
                    headers.append("app-uuid", identity.resolveCachedValue())
                    // privacyAgreed is read again here, and false yields an empty id.
                    val googleId = if (!(identity.settings as UserSessionManager).rememberMeEnabled) {
                        ""
                    } else {
                        // Empty counts as unset, so this block runs again, but once DeviceIds
                        // holds the empty string the reader is skipped. Only a throw leaves
                        // DeviceIds null, so the read is retried on the next request.
                        if (identity.cachedTag.isNullOrEmpty()) {
                            //只取一次并缓存到DeviceIds，失败时记为空串
                            identity.cachedTag = runCatching {
                                if (DeviceIds.googleId == null) {
                                    // Double-checked locking on DeviceIds means concurrent
                                    // requests call the reader once unless it throws.
                                    synchronized(DeviceIds::class.java) {
                                        if (DeviceIds.googleId == null) {
                                            DeviceIds.googleId = GoogleIdReader.read(identity.context)
                                        }
                                    }
                                }
                                // A null result is stored as empty so later calls don't read
                                // again.
                                if (DeviceIds.googleId == null) {
                                    DeviceIds.googleId = ""
                                }
                                DeviceIds.googleId
                            }.getOrDefault("")
                        }
                        identity.cachedTag ?: ""
                    }
                    headers.append("app-g-uid", googleId)
                    val androidId = if (!(identity.settings as UserSessionManager).rememberMeEnabled) {
                        ""
                    } else {
                        // Same two-level caching as the Google id.
                        if (identity.cachedLabel.isNullOrEmpty()) {
                            identity.cachedLabel = runCatching {
                                if (DeviceIds.androidId == null) {
                                    synchronized(DeviceIds::class.java) {
                                        if (DeviceIds.androidId == null) {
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
                    // The request url is logged whenever identity headers are left out.
                    val message = "Identity headers skipped or privacy not agreed for this request:" + request.url
                    val logger = Logs.tree
                    logger.tag("httpClient")
                    logger.log(message)
                }
                headers.append("locale-country", Locale.getDefault().country)
                headers.append("locale-language", Locale.getDefault().language)
                // Only LoggedIn adds user-token. The cast throws if loginState.value is not a
                // LoginState.
                when (val loginState = session.loginState.value as LoginState) {
                    is LoggedIn -> headers.append("user-token", loginState.token)
                    LoggedOut -> {}
                }
                headers.append("Accept", "application/json")
                return Unit
            }
            // Kinds 1, 3 and else are lambdas of material3, navigation and foundation that R8 merged
            // into this class; the served libraries keep their own, and nothing here builds them.
            1 -> throw UnsupportedOperationException("material3's menu lambda")
            2 -> {
                val onAction = first as (Any?) -> Any?
                val coroutineScope = second as CoroutineScope
                val heartShown = third as State<Boolean>
                val controller = fourth as RoomController
                // HEART sends the opposite of the current state and GIFT_ANIM is ignored.
                // MIC_QUEUE is launched in coroutineScope, so invoke doesn't wait for
                // openMicQueue.
                when (input as ToolbarItem) {
                    ToolbarItem.HEART -> onAction(HeartToggle(!heartShown.value))
                    ToolbarItem.GIFT_ANIM -> {}
                    ToolbarItem.MIC_QUEUE -> coroutineScope.launch { controller.openMicQueue(flag) }
                }
                return Unit
            }
            3 -> throw UnsupportedOperationException("navigation's back-stack lambda")
            4 -> {
                // The repository comes from input when invoked, and the other constructor values
                // come from fields.
                val providers = input as ProviderScope
                return FormViewModel(
                    flag,
                    first as String,
                    second as String,
                    third as String,
                    providers.owner.component.repositoryProvider.get() as DataRepository,
                    fourth as () -> Unit
                )
            }
            // One lazy item per element. Keys and content types are computed per index from the
            // same list.
            5 -> {
                val items: List<*> = first as ItemList
                val text = second as String
                val onItemClick = third as (Any?) -> Any?
                val onItemAction = fourth as (Any?) -> Any?
                val scope = input as LazyListScope
                val keySelector = SelectorLambda(9.toByte())
                val contentType = ContentTypeLambda
                scope.items(
                    items.size,
                    IndexedKeyLambda(keySelector, items),
                    IndexedContentTypeLambda(contentType, items),
                    composableLambdaInstance(
                        802480018,
                        true,
                        ItemContentLambda(items, text, flag, onItemClick, onItemAction)
                    ) as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            else -> throw UnsupportedOperationException("foundation's text-selection lambda")
        }
    }

    constructor(
        first: Any?,
        second: Any?,
        navController: Any?,
        flag: Boolean,
        savedStates: Any?,
    ) {
        kind = 3
        this.first = first
        this.second = second
        third = navController
        this.flag = flag
        fourth = savedStates
    }

    /**
     * The caller sets kind directly, so the field order must follow the target branch's casts.
     */
    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
        this.third = third
        this.fourth = fourth
    }

    /**
     * Same as the one above, with flag first.
     */
    constructor(flag: Boolean, first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Byte) {
        this.kind = kind
        this.flag = flag
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
