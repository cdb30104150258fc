/*
 * Fetches a share configuration from the server when the model is created and uses it to share a
 * web link through the UMShareAPI share library. The init block launches loadShareConfig, which
 * stores a successful result in shareContent. share reads that field, so sharing before the load
 * finishes, or after it failed, only shows an error toast. Each share ends as a ShareResult turned
 * into a toast, and onShared is called only on success.
 */
package unnamed

import android.app.Activity
import com.obnolia.app.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 分享に関する ViewModel。
 *
 * @param shareScene サーバー側 share scene。
 * @param targetId 分享目标 ID。
 * @param hostContext 分享时使用的 Context 的持有者。
 * @param onShared 分享成功回调。
 */
class ShareController(
    val shareScene: Int,
    val targetId: Long,
    val hostContext: ShareHelper,
    val httpClientProvider: ApiClient3,
    shareComponent: ShareComponent,
    val onShared: () -> Any?,
) : BaseViewModel2() {

    /**
     * 分享内容
     */
    var shareContent: ShareConfig? = null

    init {
        this.launchSafe {
            loadShareConfig()
        }
    }

    suspend fun loadShareConfig() {
        var result: Result<Any?> = runCatching {
            val client = (this@ShareController.httpClientProvider as HttpApiClient).httpClient
            // ApiRequestBlock is the block run on the IO dispatcher; it carries the client, the
            // relative path and a body built from targetId and shareScene.
            withContext(
                Dispatchers.IO,
                ApiRequestBlock(
                    client,
                    RequestOption.DEFAULT,
                    ShareRequestBody(this@ShareController.targetId, this@ShareController.shareScene),
                    null,
                    "api/api/v1/common/get_share",
                    null
                )
            )
        }.mapCatching {
            val response = it as ApiResponse<*>
            // Code 1001 is handled before the success check: it reports the message through
            // ErrorReporter and throws ApiErrorException, even where isSuccess would be true.
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    // A showType of 2 gives an alert; any other value falls back to a toast.
                    val toastType = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                    throw ApiException(response.code, response.message, toastType)
                }
                return@mapCatching response.data ?: throw EmptyDataException("接口返回数据为空")
            }
            val reporter = ErrorReporter.instance()
            reporter.showError(response.message)
            throw ApiErrorException(response.message)
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            // Any failure from the request or the mapping is logged under the API tag and replaced
            // by a failure holding CommonUtils.toAppException of it, so result is never a success
            // here.
            result = runCatching {
                val log = Logger.tree
                log.tag("API")
                log.error(exception)
                throw CommonUtils.toAppException(exception)
            }
        }
        // Only a success sets shareContent. After a failure the field keeps its previous value,
        // which is null on the first load, and share then shows the fetch-failure toast.
        if (result.isSuccess) {
            this.shareContent = result.getOrNull() as ShareConfig
        }
    }

    /**
     * 执行分享。
     * @param activity 当前 Activity，为 null 时分享失败
     * @param platform 分享平台
     */
    suspend fun share(activity: Activity?, platform: ShareChannel) {
        // Other channels return here without any toast, before the content check.
        when (platform) {
            ShareChannel.QQ, ShareChannel.QQ_SPACE, ShareChannel.WECHAT, ShareChannel.WECHAT_MOMENT, ShareChannel.DOUYIN -> {}
            else -> return
        }

        val content = this.shareContent
        if (content == null) {
            val toast = ToastBuilder()
            toast.message = "获取分享参数失败"
            toast.layout = ToastLayout(R.layout.toast_error, 17)
            ToastPresenter.show(toast)
            return
        }

        // The application context is used for the SDK instance and the thumbnail images. The
        // Activity is used for the install check and for ShareAction.
        val context = this.hostContext.appContext

        val result: ShareResult = when {
            activity == null -> ShareFailed("分享失败:No Context")
            // QQ and QQ_SPACE both check for the QQ app, and the WeChat pair below both check for
            // WEIXIN.
            platform == ShareChannel.QQ || platform == ShareChannel.QQ_SPACE ->
                if (!UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.QQ))
                    // If the app is missing, nothing is shared. Otherwise the continuation c is
                    // handed to ShareHelper.shareAndAwait, and the coroutine suspends until c is
                    // completed with a ShareResult, unless that call returns one directly.
                    ShareFailed("应用未安装或暂不支持的分享渠道")
                else suspendCoroutineUninterceptedOrReturn<ShareResult> { c -> ShareHelper.shareAndAwait(
                    ShareAction(activity).apply {
                        setPlatform(ShareHelper.toShareMedia(platform))
                        withMedia(
                            UMWeb(content.url).apply {
                                setTitle(content.title)
                                setDescription(content.description)
                                // An empty imageUrl uses the bundled app icon as the thumbnail;
                                // any other value is passed to UMImage as an image URL.
                                setThumb(if (content.imageUrl.isEmpty()) UMImage(context, R.drawable.app_icon) else UMImage(context, content.imageUrl))
                            }
                        )
                    }
                , c) }
            platform == ShareChannel.WECHAT || platform == ShareChannel.WECHAT_MOMENT ->
                if (!UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.WEIXIN))
                    ShareFailed("应用未安装或暂不支持的分享渠道")
                else suspendCoroutineUninterceptedOrReturn<ShareResult> { c -> ShareHelper.shareAndAwait(
                    ShareAction(activity).apply {
                        setPlatform(ShareHelper.toShareMedia(platform))
                        withMedia(
                            UMWeb(content.url).apply {
                                setTitle(content.title)
                                setDescription(content.description)
                                setThumb(if (content.imageUrl.isEmpty()) UMImage(context, R.drawable.app_icon) else UMImage(context, content.imageUrl))
                            }
                        )
                    }
                , c) }
            // Douyin is checked with BYTEDANCE_FRIENDS and built the same way as the branches
            // above.
            platform == ShareChannel.DOUYIN ->
                if (!UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.BYTEDANCE_FRIENDS))
                    ShareFailed("应用未安装或暂不支持的分享渠道")
                else suspendCoroutineUninterceptedOrReturn<ShareResult> { c -> ShareHelper.shareAndAwait(
                    ShareAction(activity).apply {
                        setPlatform(ShareHelper.toShareMedia(platform))
                        withMedia(
                            UMWeb(content.url).apply {
                                setTitle(content.title)
                                setDescription(content.description)
                                setThumb(if (content.imageUrl.isEmpty()) UMImage(context, R.drawable.app_icon) else UMImage(context, content.imageUrl))
                            }
                        )
                    }
                , c) }
            else -> ShareFailed("应用未安装或暂不支持的分享渠道")
        }

        when (result) {
            ShareCancelled -> { /* 不提示 */ }
            is ShareFailed -> {
                val toast = ToastBuilder()
                toast.message = result.message
                toast.layout = ToastLayout(R.layout.toast_error, 17)
                ToastPresenter.show(toast)
            }
            is ShareSucceeded -> {
                val toast = ToastBuilder()
                toast.message = "分享成功"
                toast.layout = ToastLayout(R.layout.toast_success)
                ToastPresenter.show(toast)
                // onShared runs only after a ShareSucceeded, once the success toast has been
                // shown.
                onShared()
            }
        }
    }
}
