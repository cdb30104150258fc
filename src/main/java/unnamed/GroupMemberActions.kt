/*
 * Runs moderation calls against ChatApi for one member of one room, with the room id, user id,
 * display name and success callback supplied at creation through assisted injection. onUiIntent
 * turns each dialog action into one of four suspend methods, which run through launchAction. Every
 * method follows the same path: call the API, turn code 1001, an unsuccessful response or missing
 * data into an exception, log and wrap any failure, then show an error toast, or a success toast
 * followed by onSuccess.
 */
package unnamed

import com.obnolia.app.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * 群组成员操作集合类
 * 聚合了针对群成员的管理功能，包含拉黑、踢出、禁言以及设置管理员。
 *
 * @property roomId 所在的聊天室ID
 * @property userId 目标成员的用户ID
 * @property userName 目标成员的显示名称
 * @property onSuccess 操作成功后的回调函数
 * @property api 聊天相关的API客户端接口
 */
@HiltViewModel(assistedFactory = MessageSender::class)
class GroupMemberActions @AssistedInject constructor(
    @Assisted("roomId") private val roomId: String,
    @Assisted("userId") private val userId: String,
    @Assisted("userName") private val userName: String,
    @Assisted private val onSuccess: () -> Any?,
    private val api: ChatApi
): BaseViewModel2() {
    /**
     * 将成员拉黑
     */
    suspend fun blockMember() {
        // runCatching captures the exceptions thrown below as well as any from the call itself, so
        // every outcome ends up in one Result.
        val result = runCatching {
            val response = api.blockUser(IdRequest(userId, roomId))
            // Code 1001 is tested before isSuccess, so an expired session takes its own path and
            // never becomes an ApiException.
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    // A showType of 2 asks for an alert; any other value falls back to a toast.
                    val promptType = if (response.showType == 2) PromptType.ALERT else PromptType.TOAST
                    throw ApiException(response.code, response.message, promptType)
                }
                // Even a successful response fails here when data is null; the data itself is not
                // used later, only whether the call succeeded.
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // 1001：先交由登录管理处理，再按失败返回
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                // Throwing after notifying the handler keeps the result failed, so the caller
                // still sees the error toast.
                throw SessionExpiredException(response.message)
            }
        }.recoverCatching {
            AppLog.tag("API")
            AppLog.errorCause(it)
            // Rethrowing inside recoverCatching leaves the Result failed, now holding the wrapped
            // exception, so onFailure reports the message from wrapException rather than the raw
            // one.
            throw wrapException(it)
        }
        // onFailure and onSuccess are mutually exclusive, so exactly one toast appears per call.
        result.onFailure {
            showToast(ToastOptions().apply {
                // A null exception message is concatenated as the text null, giving 拉黑失败:null.
                content = "拉黑失败:" + it.message
                // Error toasts are centred; success toasts pass only the layout.
                layout =
                    ToastLayout(R.layout.toast_error, android.view.Gravity.CENTER)
            })
        }
        result.onSuccess {
            showToast(ToastOptions().apply {
                content = "已将$userName" + "拉黑"
                layout =
                    ToastLayout(R.layout.toast_success)
            })
            // The callback runs only after a success, after its toast, and its return value is
            // ignored.
            onSuccess()
        }
    }

    /**
     * 将成员踢出房间
     */
    suspend fun kickMember() {
        val result = runCatching {
            val response = api.kickUser(IdRequest(userId, roomId))
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    val promptType = if (response.showType == 2) PromptType.ALERT else PromptType.TOAST
                    throw ApiException(response.code, response.message, promptType)
                }
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // 1001：先交由登录管理处理，再按失败返回
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
        }.recoverCatching {
            AppLog.tag("API")
            AppLog.errorCause(it)
            throw wrapException(it)
        }
        result.onFailure {
            showToast(ToastOptions().apply {
                content = "踢出失败:" + it.message
                layout =
                    ToastLayout(R.layout.toast_error, android.view.Gravity.CENTER)
            })
        }
        result.onSuccess {
            showToast(ToastOptions().apply {
                content = "已将$userName" + "踢出房间"
                layout =
                    ToastLayout(R.layout.toast_success)
            })
            onSuccess()
        }
    }

    /**
     * 对成员禁言
     */
    suspend fun muteMember(minutes: Int) {
        val result = runCatching {
            // minutes is forwarded unchanged; no range check happens here.
            val response = api.muteUser(MuteRequest(userId, roomId, minutes))
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    val promptType = if (response.showType == 2) PromptType.ALERT else PromptType.TOAST
                    throw ApiException(response.code, response.message, promptType)
                }
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // 1001：先交由登录管理处理，再按失败返回
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
        }.recoverCatching {
            AppLog.tag("API")
            AppLog.errorCause(it)
            throw wrapException(it)
        }
        result.onFailure {
            showToast(ToastOptions().apply {
                content = "禁言失败:" + it.message
                layout =
                    ToastLayout(R.layout.toast_error, android.view.Gravity.CENTER)
            })
        }
        result.onSuccess {
            showToast(ToastOptions().apply {
                content = "已将$userName" + "禁言"
                layout =
                    ToastLayout(R.layout.toast_success)
            })
            onSuccess()
        }
    }

    /**
     * 将成员设置为房间管理员
     */
    suspend fun setAdmin() {
        val result = runCatching {
            // Unlike the other three calls, this request carries only the user id, not roomId.
            val response = api.setAdmin(SetAdminRequest(userId))
            if (response.code != 1001) {
                if (!response.isSuccess()) {
                    val promptType = if (response.showType == 2) PromptType.ALERT else PromptType.TOAST
                    throw ApiException(response.code, response.message, promptType)
                }
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } else {
                // 1001：先交由登录管理处理，再按失败返回
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
        }.recoverCatching {
            AppLog.tag("API")
            AppLog.errorCause(it)
            throw wrapException(it)
        }
        result.onFailure {
            showToast(ToastOptions().apply {
                content = "设置为管理员失败:" + it.message
                layout =
                    ToastLayout(R.layout.toast_error, android.view.Gravity.CENTER)
            })
        }
        result.onSuccess {
            showToast(ToastOptions().apply {
                content = "已将$userName" + "设置为管理员"
                layout =
                    ToastLayout(R.layout.toast_success)
            })
            onSuccess()
        }
    }

    /**
     * 启动成员操作
     *
     * @param action 要执行的操作
     */
    fun launchAction(action: ActionLambda) {
        // launchAction itself does not suspend; the suspend action runs inside launchSafe.
        launchSafe {
            action.invoke()
        }
    }

    /** The user operation dialog's intents (OperateUserUiHandler): each runs its member action. */
    fun onUiIntent(action: OperateUserUiAction) {
        launchAction {
            // Mute is matched by type to read its minutes; the other actions are single values
            // compared by equality.
            when (action) {
                OperateUserUiAction.Block -> blockMember()
                OperateUserUiAction.Kick -> kickMember()
                is OperateUserUiAction.Mute -> muteMember(action.minutes)
                OperateUserUiAction.SetAdmin -> setAdmin()
            }
        }
    }
}
