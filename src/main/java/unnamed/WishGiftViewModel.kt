/*
 * Holds the wish-gift settings screen's state and sends the chosen slots to the server. At
 * construction it loads gift categories on the IO dispatcher through GiftCategoriesLoader, which
 * reads this view model. giftSelections starts as three DEFAULT items. submitWish drops unset
 * slots, serialises the rest to JSON, posts them with targetId and sendTime, and shows a success
 * or error toast. onSuccess runs only after a successful response.
 */
package unnamed

import atom.core.database.PlatformDatabase
import com.obnolia.app.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 心愿礼物设置的 ViewModel。
 */
class WishGiftViewModel(
    val targetId: String,
    val sendTime: Long,
    val onSuccess: () -> Any?,
    val api: ApiService4,
    val database: PlatformDatabase,
    val json: Json
) : BaseViewModel2() {

    val submitState = MutableStateFlow(DefaultStates.initial())
    /** The stored gift categories with their gifts, as GiftCategoriesLoader reads them. */
    val _state = MutableStateFlow<ImmutableList<ListItem>>(persistentListOf())
    // 三个心愿礼物槽位，初始均为默认项
    val giftSelections = MutableStateFlow(CartMapper.listOfItems(WishItem2.DEFAULT, WishItem2.DEFAULT, WishItem2.DEFAULT))

    init {
        // 在 IO 线程加载初始数据
        launchSafe { withContext(Dispatchers.IO) { GiftCategoriesLoader(this@WishGiftViewModel).load() } }
    }

    /**
     * 提交心愿礼物设置；成功时提示并回调 onSuccess，失败时提示错误。
     */
    suspend fun submitWish() {
        try {
            // Slots with giftId 0 or below count as unset; ids 5, 0 and 9 send two entries, and if
            // all slots are unset no request is made.
            val selected = giftSelections.value.filter { it.giftId > 0 }
            if (selected.isEmpty()) throw IllegalArgumentException("未设置心愿礼物")
            val payloadJson = json.encodeToString(selected)

            val request = WishListRequest(
                roomId = targetId,
                showTime = sendTime,
                entries = payloadJson
            )

            val response = api.postZhRequest(request)
            // 1001 先交给全局错误处理，再按失败处理
            if (response.code == 1001) {
                GlobalErrorHandler.getInstance().showError(response.message)
                throw ApiErrorException(response.message)
            }
            if (!response.isSuccess()) {
                // Response type 2 makes the error show as an alert; any other type shows as a
                // toast.
                val toastType = if (response.type == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(code = response.code, message = response.message, type = toastType)
            }
            // A successful response with null data is still treated as a failure.
            response.data ?: throw EmptyDataException("接口返回数据为空")
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops instead of showing an error toast.
            if (e is CancellationException) throw e
            val logger = LogHolder.logger
            logger.tag("API")
            logger.errorCause(e)
            // 转换为应用异常；转换本身出错时以该错误为准
            val error = try {
                e.toAppException()
            } catch (t: Throwable) {
                t
            }
            val msg = error.userMessage
            val errorToast = ToastConfig()
            errorToast.text = msg
            errorToast.layout = ToastLayout(R.layout.toast_error, 17)
            ToastPresenter.show(errorToast)
            // Returning here means the success toast and onSuccess never follow a failure.
            return
        }
        // 成功 Toast
        val successToast = ToastConfig()
        successToast.text = "设置成功"
        successToast.layout = ToastLayout(R.layout.toast_success)
        ToastPresenter.show(successToast)
        onSuccess.invoke()
    }
}
