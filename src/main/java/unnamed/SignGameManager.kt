package unnamed

import android.view.Gravity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier

import com.obnolia.app.R

/**
 * 签到游戏管理器
 * 用于管理签到游戏剩余游戏次数的查询、更新和显示
 * 核心功能包括：查询剩余次数，执行签到操作，以及在界面上显示签到指示器
 */
class SignGameManager(
    val api: ApiClientHolder
) {
    /**
     * 剩余游戏次数状态
     * 使用mutableIntStateOf在Compose中实现响应式状态管理
     * 当值发生变化时，所有使用该状态的UI组件都会自动重组
     */
    val remainingCount = mutableIntStateOf(0)

    /**
     * 伴生对象，存放常量定义
     */
    companion object {
        /** 默认游戏次数，当查询失败时使用 */
        const val DEFAULT_COUNT = 0
    }

    /**
     * 签到指示器组件
     * 当有剩余游戏次数时显示，使用动画效果进行显示/隐藏
     * @param currentGameType 当前游戏类型，用于标识签到游戏的类型
     * @param modifier 修饰符，用于自定义组件的样式和布局
     */
    @Composable
    fun SignIndicator(currentGameType: Long, modifier: Modifier = Modifier) {
        // 使用动画控制签到指示器的显示/隐藏
        AnimatedVisibility(
            // 当剩余游戏次数大于0时显示指示器
            visible = remainingCount.intValue > 0,
            // 入场动画：缩放+淡入
            enter = scaleIn() + fadeIn(),
            // 退场动画：缩放+淡出
            exit = scaleOut() + fadeOut()
        ) {
            // 调用SignatureIndicator显示具体签名
            SignatureIndicator(
                modifier = modifier,
                signManager = this@SignGameManager,
                currentGameType = currentGameType
            )
        }
    }

    /**
     * 刷新剩余游戏次数
     * 通过API查询当前可用的游戏次数，并更新UI显示
     * 此方法会在签到成功后调用
     */
    suspend fun refreshCount() {
        val result = runCatching {
            runCatching {
                val response = api.QuResource()
                if (response.code == 1001) {
                    // 特殊状态码交由处理器处理后抛出
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw CodeHandledException(response.message)
                }
                if (!response.isSuccess()) {
                    val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
                    throw ApiException(response.code, response.message, showType)
                }
                response.data ?: throw EmptyDataException("接口返回数据为空")
            }.getOrElse { throwable ->
                val log = Logger.tree
                log.tag("API")
                log.error(throwable)
                throw mapApiException(throwable)
            }
        }

        // 处理查询失败的情况
        if (result.isFailure) {
            remainingCount.intValue = 0
            val log = Logger.tree
            log.tag("SignGameManager")
            log.info("查询失败:设置为${DEFAULT_COUNT}次")
        }
        // 处理查询成功的情况
        if (result.isSuccess) {
                remainingCount.intValue = result.getOrThrow().count
                val log = Logger.tree
                log.tag("SignGameManager")
                log.info("${remainingCount.intValue}")

        }
    }

    /**
     * 执行签到操作
     * 向服务器发送签到请求，成功后刷新游戏次数
     * @param currentGameType 当前游戏类型，标识要签到的游戏类型
     */
    suspend fun signIn(currentGameType: Long) {
        val result = runCatching {
            val request = SignGameRequest(gid = currentGameType)
            runCatching {
                val response = api.OvResource(request)
                if (response.code == 1001) {
                    // 特殊状态码交由处理器处理后抛出
                    SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                    throw CodeHandledException(response.message)
                }
                if (!response.isSuccess()) {
                    val showType = if (response.showType == 2) ErrorShowType.ALERT else ErrorShowType.TOAST
                    throw ApiException(response.code, response.message, showType)
                }
                response.data ?: throw EmptyDataException("接口返回数据为空")
            }.getOrElse { throwable ->
                val log = Logger.tree
                log.tag("API")
                log.error(throwable)
                throw mapApiException(throwable)
            }
        }
        if (result.isSuccess) {
            refreshCount()
        }
        result.onFailure { throwable ->
            ToastPresenter.show(ToastBuilder().apply {
                message = throwable.message ?: ""
                layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            })
        }
    }
}
