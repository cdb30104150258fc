/*
 * Tracks a timed gift activity: it loads state from a server endpoint and rule text from the local
 * config store, and enforces per-round gift limits. On construction it runs refreshState and
 * loadRuleText in parallel on the given scope. refreshState refills the active id set and copies
 * limits and used counts into the Compose-observed GameState. Callers check a gift with
 * checkGiftLimit, then record it with addGiftCount; both read that same state and id set.
 * requestOpenLog stores the open log through saveRecords, and Indicator renders the animation and
 * rule dialog.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import atom.core.database.PlatformDatabase
import com.obnolia.app.R
import io.ktor.client.call.body
import io.ktor.client.request.post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MonsterGameManager(
    private val apiProvider: ApiClientImpl,
    private val database: PlatformDatabase, // 本地数据库
    scope: CoroutineScope
) {
    // 游戏当前状态
    private val _state = mutableStateOf(GameState())
    /**
     * Delegates to _state, so each assignment of a new copy notifies Compose readers such as
     * Indicator.
     */
    var state by _state

    // 参与活动的礼物ID
    val activeIds = linkedSetOf<String>()
    val scaleState = mutableFloatStateOf(1.0f)
    /**
     * Shrinks the animation to 0.55 while the activity is active and keeps full size otherwise;
     * Indicator passes it as scaleValue.
     */
    private val scale by derivedStateOf { if (_state.value.active) 0.55f else 1f }

    // 规则文本
    var ruleText by mutableStateOf("")

    /**
     * Set to false again by both dialog confirm and dismiss in Indicator.
     */
    var showDialog by mutableStateOf(false)

    companion object {
        // Both configs point to local VAP files; refreshState assigns DETECTING_VIDEO as info
        // whenever the activity is active.
        @JvmField
        val DETECTING_VIDEO = LuckyFlyConfig(
            source = AssetSource.LOCAL_STORAGE,
            theme = AssetTheme.DEFAULT,
            type = AssetType.VAP,
            fileName = "detecting.mp4"
        )

        @JvmField
        val MINING_VIDEO = LuckyFlyConfig(
            source = AssetSource.LOCAL_STORAGE,
            theme = AssetTheme.DEFAULT,
            type = AssetType.VAP,
            fileName = "mining.mp4"
        )
    }

    init {
        // Both loads run concurrently and awaitAll returns once both finish; inside
        // coroutineScope, an exception from either cancels the other.
        scope.launch {
            // 初始化 获取配置接口 和 规则
            coroutineScope {
                val refreshAll = async { refreshState() }
                val getRuleJob = async { loadRuleText() }
                awaitAll(refreshAll, getRuleJob)
            }
        }
    }

    // 接口 1：获取状态信息
    suspend fun refreshState() {
        // Request errors, session expiry, error codes and missing data all end in a failed Result,
        // logged in recoverCatching and then dropped, so refreshState does not rethrow them and
        // leaves state unchanged.
        runCatching {
            // The request and the parsing of the ApiResponse envelope both run on the IO
            // dispatcher.
            val response = withContext(Dispatchers.IO) {
                apiProvider.httpClient.post("api/api/v1/activity/give2_state")
                    .body<ApiResponse<GameStateResponse>>()
            }
            // 错误码 1001 交由统一处理后中断
            if (response.code == 1001) {
                // Code 1001 goes to the session-expired handler first; the HandledApiException
                // then stops further processing.
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw HandledApiException(response.message)
            }
            if (!response.isSuccess()) {
                // showType 2 selects an alert, and any other value selects a toast.
                val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            // A successful response with null data is still treated as a failure.
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { e ->
            AppLogger.tag("API")
            AppLogger.error(e)
            // Throwing here keeps the Result failed, but with the converted app exception in place
            // of the original.
            throw CommonUtils.toAppException(e)
        }.onSuccess { res ->
            activeIds.clear()
            // Clearing before refilling drops gifts missing from the response; ids are stored as
            // strings to match the giftIdStr that checkGiftLimit receives.
            activeIds.addAll(res.gifts.map { it.giftId.toString() })
            // Example: remaining 0 marks the activity inactive and clears info, while remaining 3
            // makes it active with the detecting video.
            val active = res.remaining > 0
            // Counts are reset to the server's used values on every refresh, replacing any
            // increments made by addGiftCount.
            state = state.copy(
                active = active,
                timeLeft = res.countdown.seconds,
                info = if (active) DETECTING_VIDEO else null,
                totalLimit = res.totalLimit,
                giftLimits = res.gifts.associate { it.giftId to it.maxLimit },
                giftCounts = res.gifts.associate { it.giftId to it.used }
            )
        }
    }

    // 加载规则文本
    suspend fun loadRuleText() {
        // A missing row and an empty stored value both fall back to the built-in rule text below.
        val ruleFromDb = database.configDao()
            .get(ConfigKey.MONSTER_RULE) ?: ""

        // 配置数据库中没有规则 使用内置
        ruleText = ruleFromDb.ifEmpty {
            "\u672c\u6d3b\u52a8\u7981\u6b62\u672a\u6210\u5e74\u4eba\u53c2\u4e0e\u3002<br>\u672c\u6d3b\u52a8\u7531\u672c\u5e73\u53f0\u53d1\u8d77\uff0c\u4e0d\u5b9a\u65f6\u4e0b\u7ebf\uff0c\u656c\u8bf7\u7559\u610f\u6d3b\u52a8\u901a\u77e5\u3002<br>\u672c\u5e73\u53f0\u4fdd\u7559\u5728\u6cd5\u5f8b\u89c4\u5b9a\u7684\u8303\u56f4\u5185\u5bf9\u672c\u6d3b\u52a8\u89e3\u91ca\u7684\u6743\u5229\u3002<br>\u58f0\u660e\uff1a\u672c\u6d3b\u52a8\u4e0eApple Inc.\u65e0\u5173\u3002<br>\u8bf7\u7528\u6237\u6ce8\u610f\uff0c\u9002\u5ea6\u5a31\u4e50\uff0c\u7406\u6027\u6d88\u8d39"
        }
    }

    // 接口 2：获取打开日志
    suspend fun requestOpenLog() {
        // Unlike refreshState, failures propagate: getOrThrow rethrows the converted request
        // error, and a database failure from saveRecords is thrown out of onSuccess.
        runCatching {
            val response = withContext(Dispatchers.IO) {
                apiProvider.httpClient.post("api/api/v1/activity/give2_open_log")
                    .body<ApiResponse<ListResponse<MonsterRecordItemDto>>>()
            }
            // 错误码 1001 交由统一处理后中断
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw HandledApiException(response.message)
            }
            if (!response.isSuccess()) {
                val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { e ->
            AppLogger.tag("API")
            AppLogger.error(e)
            throw CommonUtils.toAppException(e)
        }.onSuccess { res ->
            saveRecords(res.list).getOrThrow()
        }.getOrThrow()
    }

    // 儲存 打开日志 到数据库
    @JvmName("request")
    suspend fun saveRecords(list: List<MonsterRecordItemDto>): Result<Unit> = runCatching {
        // 批量转换为 Entity
        val entities = list.map { item ->
            GiftEntity(2, item.serialId, item.giftId, item.giftName, item.giftIcon)
        }
        // 存入数据库
        database.feedDao().replaceRecords(2, entities)
    }

    // 检查礼物本轮是否还能参与
    fun checkGiftLimit(count: Int, giftIdStr: String): Boolean {
        // Unparseable ids and ids outside the active set are never limited, so sends of other
        // gifts pass straight through.
        val id = giftIdStr.toIntOrNull() ?: return true
        if (!activeIds.contains(giftIdStr)) return true

        // Outside the betting phase, every active gift is rejected with a warning toast, whatever
        // the counts.
        if (state.phase != GamePhase.BETTING) {
            ToastPresenter.show(ToastOptions().apply {
                text = "\u5f53\u524d\u4e0d\u5728\u53c2\u4e0e\u65f6\u95f4\u5185"
                style = LayoutToastStyle(R.layout.toast_warn)
            })
            return false
        } else {
            // 获取当前礼物的本地计数值
            val currentGiftCount = state.giftCounts[id] ?: 0
            // 获取礼物的参与上限
            val limit = state.giftLimits[id] ?: 0
            // 获取礼物参与总数
            val totalCount = state.giftCounts.values.sum()

            // A limit of 0 disables that check; example: with counts {5: 3}, a limit of 5 for gift
            // 5 and count 3, the total is 6 > 5, so the send is rejected.
            return when {
                limit > 0 && (currentGiftCount + count) > limit -> {
                    ToastPresenter.show(ToastOptions().apply {
                        text = "\u8be5\u793c\u7269\u5df2\u8fbe\u672c\u8f6e\u53c2\u4e0e\u4e0a\u9650"
                        style = LayoutToastStyle(R.layout.toast_warn)
                    })
                    false
                }

                // Reached only after the per-gift check passes; example: counts summing to 8,
                // totalLimit 10 and count 2 give 10, not above the limit, so it is accepted.
                state.totalLimit > 0 && (totalCount + count) > state.totalLimit -> {
                    ToastPresenter.show(ToastOptions().apply {
                        text = "\u672c\u8f6e\u603b\u53c2\u4e0e\u6570\u91cf\u5df2\u8fbe\u4e0a\u9650"
                        style = LayoutToastStyle(R.layout.toast_warn)
                    })
                    false
                }

                else -> true
            }
        }
    }

    // 累加礼物的本地参与数量
    fun addGiftCount(giftId: Int, count: Int) {
        // Inactive gifts are ignored, so they never add to the total compared against totalLimit.
        if (activeIds.contains(giftId.toString())) {
            // A new map is built instead of mutating the old one, so the copied GameState carries
            // a distinct value.
            val newCounts = state.giftCounts.toMutableMap().apply {
                this[giftId] = (this[giftId] ?: 0) + count
            }
            state = state.copy(giftCounts = newCounts)
        }
    }

    @Composable
    fun Indicator(onAutoAdapting: () -> Unit, visible: Boolean, modifier: Modifier) {
        // Hidden when the caller passes false or the countdown has reached zero; nothing renders
        // inside when state.video is null.
        AnimatedVisibility(visible = visible && state.timeLeft > 0) {
            // 根据状态渲染 VAP 动画内容
            state.video?.let { config ->
                WindowAnimeResource(
                    config = config,
                    modifier = modifier,
                    scaleValue = scale
                )
            }
        }

        if (showDialog) {
            // Cancelling calls onAutoAdapting and leaves showDialog as it is; only confirm and
            // dismiss set it to false.
            DialogHost(
                filledColor = Color.Transparent,
                properties = DialogProperties(true, true, false),
                onDismissRequest = { showDialog = false },
                content = {
                    RuleDialog(
                        content = ruleText,
                        onConfirm = { showDialog = false },
                        onCancel = onAutoAdapting
                    )
                }
            )
        }
    }
}
