package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.webkit.ValueCallback
import com.obnolia.app.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Backs the share and poster web page. The page URL is built once at construction, and the view
 * model tracks poster loading and image upload state.
 */
class ImageShareViewModel(
    navHeight: Int,
    bottomHeight: Int,
    url: String,
    isFull: Boolean,
    anchorId: String,
    roomId: String,
    private val imageUploader: ApiRepository2,
    appVersion: AppVersionProvider,
    private val userSessionStore: UserSessionManager,
    private val apiClientProvider: ApiClient3,
    private val shareHelper: ShareHelper
) : BaseViewModel2() {

    /**
     * Pending WebView file-chooser callback. It is answered at most once and then cleared, so a
     * late result is never delivered twice.
     */
    var fileChooserCallback: ValueCallback<Array<out Uri>>? = null

    val jsBridge = JsBridge(NavIntentHandler(this))

    private val _shareState = MutableStateFlow(
        ShareUiState(
            PostMapper.buildUrl(url, mutableMapOf<String, String>().apply {
                // The session is read once, at construction, so a later login does not change the
                // URL. With no session, the token and id keys are left out.
                val value = userSessionStore.sessionStateFlow.value
                when (value) {
                    is Connected -> {
                        put("user-token", value.token)
                        put("user-id", value.userId)
                    }
                    NoOpHolder2 -> { }
                }
                // Empty ids are left out of the URL rather than sent as empty values.
                if (anchorId.isNotEmpty()) put("anchor-id", anchorId)
                if (roomId.isNotEmpty()) put("room-id", roomId)
                put("nav-height", navHeight.toString())
                put("btm-height", bottomHeight.toString())
                put("room-type", "1")
                put("mobile-type", "2")
                put("cv", appVersion.context.getString(R.string.app_tag))
                put("version", appVersion.getVersionCode().toString())
                put("ua", "${Build.BRAND}-${Build.MODEL}")
                put("os-version", "android-${Build.VERSION.RELEASE}")
                put("locale-country", Locale.getDefault().country)
                put("locale-language", Locale.getDefault().language)
                put("is-full", if (isFull) "1" else "0")
                // Current millis, so the URL differs on every construction.
                put("t", System.currentTimeMillis().toString())
            }.toMap())
        )
    )
    val shareState: StateFlow<ShareUiState> = _shareState.asStateFlow()
    val uiState get() = _shareState
    var filePathCallback by ::fileChooserCallback

    private val _posterState = MutableStateFlow(PosterUiState())
    val posterState = _posterState.asStateFlow()

    /**
     * Downloads the poster off the main thread, then saves or shares it by channel. A failed
     * download shows an error and returns before any channel runs. COPY_TEXT and QR_CODE do
     * nothing with the bitmap here.
     */
    internal suspend fun sharePoster(event: SavePosterEvent) {
        val bitmap: Bitmap? = withContext(kotlinx.coroutines.Dispatchers.IO) {
            ImageDownloader.downloadBitmap(event.imageUrl)
        }

        if (bitmap == null) {
            ToastPresenter.show(ToastBuilder().apply {
                text = "下载图片失败"
                layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            })
            return
        }

        when (event.channel) {
            ShareChannel.COPY_TEXT, ShareChannel.QR_CODE -> { }
            ShareChannel.DOWNLOAD_IMAGE -> {
                runCatching {
                    val filename = "share_poster_${System.currentTimeMillis()}"
                    ImageSaver.saveToGallery(bitmap, event.activity, filename)
                }.onSuccess {
                    ToastPresenter.show(ToastBuilder().apply {
                        text = "保存到相册成功"
                        layout = ToastLayout(R.layout.toast_success)
                    })
                }.onFailure { error ->
                    val errorMessage = "保存到相册失败:${error.message}"
                    ToastPresenter.show(ToastBuilder().apply {
                        text = errorMessage
                        layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
                    })
                }

                // Recycled whether or not the save succeeded, because the bitmap is not used after
                // this.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            ShareChannel.QQ, ShareChannel.QQ_SPACE, ShareChannel.WECHAT, ShareChannel.WECHAT_MOMENT, ShareChannel.DOUYIN -> {
                // 共享渠道逻辑
                val result = event.activity?.let {
                    val platform = ShareHelper.toShareMedia(event.channel)
                    when (event.channel) {
                        // QQ_SPACE shares the QQ install check, and WECHAT_MOMENT shares the
                        // WECHAT one. A channel whose app is missing becomes a ShareFailed instead
                        // of a share attempt.
                        ShareChannel.QQ, ShareChannel.QQ_SPACE -> UMShareAPI.get(shareHelper.appContext).isInstall(it, SHARE_MEDIA.QQ)
                        ShareChannel.WECHAT, ShareChannel.WECHAT_MOMENT -> UMShareAPI.get(shareHelper.appContext).isInstall(it, SHARE_MEDIA.WEIXIN)
                        ShareChannel.DOUYIN -> UMShareAPI.get(shareHelper.appContext).isInstall(it, SHARE_MEDIA.BYTEDANCE_FRIENDS)
                        else -> false
                    }.let { installed ->
                        if (installed) {
                            val shareAction = ShareAction(it).apply { setPlatform(platform) }
                            // The shared image is compressed as JPEG by quality.
                            val imageToShare = UMImage(it, bitmap).apply {
                                compressStyle = UMImage.CompressStyle.QUALITY
                                compressFormat = Bitmap.CompressFormat.JPEG
                            }
                            shareAction.withMedia(imageToShare)
                            suspendCoroutineUninterceptedOrReturn<ShareResult> { c -> ShareHelper.shareAndAwait(shareAction, c) }
                        } else {
                            ShareFailed("应用未安装或暂不支持的分享渠道")
                        }
                    }
                } ?: ShareFailed("分享失败:No Context")

                when (result) {
                    ShareCancelled -> {
                        ToastPresenter.showText("分享取消")
                    }
                    is ShareFailed -> ToastPresenter.show(ToastBuilder().apply {
                        text = result.message
                        layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
                    })
                    is ShareSucceeded -> ToastPresenter.show(ToastBuilder().apply {
                        text = "分享成功"
                        layout = ToastLayout(R.layout.toast_success)
                    })
                }

                // Recycled only after the share call has returned its result.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
        }
    }

    /**
     * Stores the token the page passed. The upload starts only when permissions are already
     * granted. Otherwise the permission dialog is shown and the token waits.
     */
    fun setImageUrl(url: String) {
        _shareState.update { it.copy(uploadToken = url) }
        // 已有权限则开始上传，否则显示权限弹窗
        if (PermissionChecker.isGranted(userSessionStore.context, PermissionChecker.permissions)) {
            _shareState.update { it.copy(uploading = true) }
        } else {
            _shareState.update { it.copy(showPermissionDialog = true) }
        }
    }

    fun handleEvent(event: ShareEvent) {
        when (event) {
            is PosterDialogState -> {
                _shareState.update { it.copy(showPosterDialog = event.show) }
                // The poster list is fetched again every time the dialog opens. Closing the dialog
                // only clears the flag.
                if (event.show) {
                    launchTask {
                        createPoster()
                    }
                }
            }

            is PermissionDialog -> {
                _shareState.update { it.copy(showPermissionDialog = event.show) }
            }
            is SavePosterEvent -> {
                // 处理保存海报事件
                launchTask {
                    sharePoster(event)
                }
            }
            is CreatePosterEvent -> {
                launchTask {
                }
            }
            is FileChooserResultEvent -> {
                // A pending chooser callback takes priority. Only without one is the uri uploaded
                // against the stored token.
                _shareState.update { it.copy(uploading = false) }
                val callback = fileChooserCallback
                if (callback != null) {
                    // A null uri is passed as null, which tells the WebView the chooser was
                    // cancelled.
                    callback.onReceiveValue(event.uri?.let { arrayOf(it) })
                    fileChooserCallback = null
                } else {
                    val uploadToken = _shareState.value.uploadToken
                    // An empty token means no upload was requested, so the user is asked to tap
                    // upload again.
                    if (uploadToken.isEmpty() ) {
                        ToastPresenter.showText("操作超时或任务已失效，请重新点击上传")
                        return
                    }
                    launchTask {
                        uploadImage(uploadToken, event.uri)
                    }
                }
            }
        }
    }

    /**
     * Sets loading, then fills the poster state with the list or an error. Code 1001 runs the
     * session-expired handler before failing. Response type 2 marks the error for an alert instead
     * of a toast. Null data counts as a failure.
     */
    suspend fun createPoster() {
        _posterState.update { it.copy(content = PosterLoadingState) }
        runCatching {
            val response = withContext(Dispatchers.IO) {
                apiClientProvider.postData<List<Map<String, String>>>("api/h5/invited/create_poster")
            }
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val display = if (response.type == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { error ->
            val logger = Logger.MessageQueueProcessor
            // Every failure is logged and rethrown as a failure exception, so onFailure sees that
            // type.
            logger.tag("API")
            logger.error(error)
            throw error.toFailureException()
        }.onFailure { error ->
            _posterState.update { it.copy(content = PosterErrorState(error.toFailureException().message)) }
        }.onSuccess { list ->
            _posterState.update { it.copy(content = PosterListState(list.toList())) }
        }
    }

    private suspend fun uploadImage(uploadToken: String, uri: Uri?) {
        // A null uri (chooser cancelled) uploads nothing and shows no toast.
        if (uri == null) return
        val result = imageUploader.uploadFile(uri, UploadScene.Auth)
        if (result.getOrNull() == null) {
            ToastPresenter.show(ToastBuilder().apply {
                text = "图片上传失败"
                layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            })
            return
        }
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            val commandData = mutableMapOf<String, String>()
            commandData["token"] = uploadToken
            commandData["imgUrl"] = result.getOrNull()!!
            // The reply to the page carries both the original token and the uploaded URL.
            val command = JsCommand("fmFile", commandData)
            val commandString = JsFileJsonMapper.encode(command)
            jsBridge.send(commandString)
        }
    }


    /**
     * Answers any pending chooser with null, so the WebView is not left waiting on it.
     */
    override fun onCleared() {
        fileChooserCallback?.onReceiveValue(null)
        fileChooserCallback = null
    }

}
