/*
 * Runs a room reward activity and turns RoomEvents into Compose state, with onEvent as the single
 * entry point that sets phase, animation, progress and dialog flags and starts coroutines on
 * scope. A start event loads the rule text from the config table and then reports the open log. A
 * successful report replaces the type-1 records in Room, which roomStateFlow watches through
 * ChangeMapFlow. Opening the claim dialog launches drawReward, which puts its result in rewards,
 * and closing it resets rewards to EmptyRewards. Mining events add to the participant set, reset
 * events clear it, and checkEligible reads it.
 */
package unnamed

import io.ktor.http.HttpMethod

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.DialogProperties
import androidx.room.util.performInTransactionSuspending

import atom.core.database.PlatformDatabase

import com.obnolia.app.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// 活动管理：参与者名单、动画阶段(detecting → mining → reveal)、房间指示器与领奖弹窗
class RewardEventManager(
    val scope: CoroutineScope,
    val apiProvider: ApiService4,
    val database: PlatformDatabase
) {

    /**
     * onEvent uses these two configs for the reset and mining phases, while the reveal phase takes
     * its animation from the event.
     */
    companion object {
        // 本地 VAP 动画资源
        @JvmField
        val DetectingVideo = LuckyFlyConfig(
            AssetType.VAP, AssetSource.LOCAL_STORAGE, AssetTheme.DEFAULT, "detecting.mp4")
        val MiningVideo = LuckyFlyConfig(
            AssetType.VAP, AssetSource.LOCAL_STORAGE, AssetTheme.DEFAULT, "mining.mp4")
    }

    // 加载任务是否正在进行
    var started: Boolean = false

    // ========== 参与者（房间级） ==========
    // 房间参与者（mining 事件写入，detecting 事件清空）
    val participants: MutableSet<String> = LinkedHashSet()

    // ========== 观察 Room 表变化 ==========
    val roomStateFlow: StateFlow<List<RecordItem>> = ChangeMapFlow(
        (database.feedDao() as FeedDao).observeRecords(1)
    ).stateIn(scope, SharingStarted.WhileSubscribed(), RecordLists.empty())

    // ========== UI 状态 ==========

    // 房间统计状态
    val roomState: MutableState<GameUiState> = mutableStateOf(GameUiState())
    // 进度
    @JvmField
    val progress: MutableFloatState = mutableFloatStateOf(1.0f)

    /**
     * Set by RoomProgressEvent from rewardCount, and nothing in this class reads it.
     */
    val hasReward: MutableState<Boolean> = mutableStateOf(false)

    // 活动规则
    val activityRule: MutableState<String> = mutableStateOf("")

    // 弹窗显隐
    @JvmField
    val showRoomDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * ClaimDialogOpenEvent sets this flag, and both ClaimDialogCloseEvent and the dialog's dismiss
     * lambda clear it.
     */
    val showClaimDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Moves from EmptyRewards to LoadedRewards or FailedRewards after drawReward, and
     * ClaimDialogCloseEvent sets it back to EmptyRewards.
     */
    val rewards: MutableState<RewardsState> = mutableStateOf(
        EmptyRewards as RewardsState
    )

    // ========== 领取弹窗 ==========

    @Composable
    fun showClaimRewardsDialog() {
        // The dialog recomposes in or out because this reads MutableState.
        if (showClaimDialog.value) {
            // Passes false for the first two DialogProperties flags, while the room dialog passes
            // true.
            ConfirmDeleteDialog(
                Modifier,
                Color.Transparent,
                DialogProperties(false, false, false),
                { showClaimDialog.value = false }
            ) {
                ClaimRewardsContent(this@RewardEventManager)
            }
        }
    }

    // ========== 房间指示器 + 房间弹窗 ==========
    @Composable
    fun showRoomIndicator(
        onClickAction: () -> Unit,
        visible: Boolean,
        modifier: Modifier = Modifier
    ) {
        // Shows only when the caller's flag is true and the state's serialId is positive, and in
        // this class only RoomProgressEvent writes serialId.
        AnimatedVisibility(
            visible = visible && getState().serialId > 0,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            RoomIndicatorContent(modifier, this@RewardEventManager)
        }
        // This class never sets showRoomDialog to true; only the dismiss lambda clears it.
        if (showRoomDialog.value) {
            ConfirmDeleteDialog(
                Modifier,
                Color.Transparent,
                DialogProperties(true, true, false),
                { showRoomDialog.value = false }
            ) {
                // onClickAction reaches only the dialog content, not the indicator.
                RoomDialogContent(this@RewardEventManager, onClickAction)
            }
        }
    }

    // ========== 参与判定 ==========
    // 已在参与者名单中时提示并返回 false
    fun checkEligible(uid: String): Boolean {
        // Returns false for uids already added by mining events and shows the warning toast. For
        // example, after uids "a,b", "a" gives false and "c" gives true.
        val already = participants.contains(uid)
        if (already) {
            val toast = ToastBuilder()
            toast.message = "当前不在参与时间内"
            toast.layout = ToastLayout(R.layout.toast_warn)
            ToastManager.showRaw(toast)
        }
        return !already
    }

    // 上报开放日志，成功后保存返回的记录
    suspend fun reportOpenLog() {
        // recoverCatching logs and rethrows, so any error leaves the result failed and skips
        // saveRecords. No onFailure is attached, so a failed report leaves Room unchanged.
        val result = runCatching {
            val httpClient = (apiProvider as ApiServiceImpl).httpClient
            val businessKey = HttpMethod.Post
            val websiteEndpoint = "api/api/v1/activity/give_open_log"
            // Only the request runs on Dispatchers.IO, and the checks after it run on the caller's
            // dispatcher.
            val apiPath: ApiResponse<OpenLogData> = withContext(Dispatchers.IO) {
                ApiRequestCall<OpenLogData>(
                    httpClient,
                    businessKey,
                    null,
                    null,
                    websiteEndpoint
                ).invoke()
            }
            // Code 1001 is checked before isSuccess, so it goes to ErrorNotifier and
            // ApiErrorException instead of ServerApiException.
            if (apiPath.code == 1001) {
                ErrorNotifier.getInstance().showError(apiPath.msg)
                throw ApiErrorException(apiPath.msg)
            }
            // A type of 2 picks ToastType.ALERT, and any other type picks ToastType.TOAST.
            if (!apiPath.isSuccess) throw ServerApiException(
                apiPath.code,
                apiPath.msg,
                if (apiPath.type == 2) ToastType.ALERT else ToastType.TOAST
            )
            // Null data becomes an EmptyDataException, so a success result always carries data.
            apiPath.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { dragon ->
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.errorCause(dragon)
            // Throwing here keeps the result a failure, which now holds the converted exception.
            throw CommonUtils.toAppException(dragon)
        }
        result.onSuccess { amberPort ->
            saveRecords(amberPort.list)
        }
    }

    // 从配置表读取活动规则，为空时使用默认文案
    suspend fun loadActivityRule() {
        // Falls back to the built-in text when the stored value is null or empty.
        val storedValue = database.configDao().get(ConfigKey.DRAGON_RULE)
        val rawDefault = "本活动禁止未成年人参与。<br>本活动由本平台发起，不定时下线，敬请留意活动通知。<br>本平台保留在法律规定的范围内对本活动解释的权利。<br>声明：本活动与Apple Inc.无关。<br>请用户注意，适度娱乐，理性消费"
        activityRule.value = if (storedValue.isNullOrEmpty()) rawDefault else storedValue
    }

    /**
     * Every copy in onEvent starts from this value, so each event keeps the fields that other
     * events set.
     */
    fun getState(): GameUiState = roomState.value

    // 请求领取奖励，结果写入 rewards
    suspend fun drawReward() {
        // Uses the same request, check and logging steps as reportOpenLog, but both outcomes are
        // handled here.
        val result = runCatching {
            val client = (apiProvider as ApiServiceImpl).httpClient
            val method = HttpMethod.Post
            val endpoint = "api/api/v1/activity/give_draw_reward"
            val body: ApiResponse<DrawRewardData> = withContext(Dispatchers.IO) {
                ApiRequestCall<DrawRewardData>(
                    client,
                    method,
                    null,
                    null,
                    endpoint
                ).invoke()
            }
            if (body.code == 1001) {
                ErrorNotifier.getInstance().showError(body.msg)
                throw ApiErrorException(body.msg)
            }
            if (!body.isSuccess) throw ServerApiException(
                body.code,
                body.msg,
                if (body.type == 2) ToastType.ALERT else ToastType.TOAST
            )
            body.data
                ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching { disruptor ->
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.errorCause(disruptor)
            throw CommonUtils.toAppException(disruptor)
        }
        result.onSuccess { rewardBody ->
            val models = rewardBody.items
            // Each item becomes a RewardModel, and CartMapper runs on the whole list before it is
            // stored.
            val rewardModels = models.map {
                RewardModel(
                    rewardName = it.name,
                    imageUrl = it.imageUrl,
                    rewardId = it.id
                )
            }
            val mapped = CartMapper.map(rewardModels)

            rewards.value = LoadedRewards(mapped)
        }
        // The throwable here has already passed through toAppException in recoverCatching, and
        // only its message goes into FailedRewards.
        result.onFailure { disruptor ->
            rewards.value = FailedRewards(
                CommonUtils.toAppException(disruptor).message
            )
        }
    }

    // ========== 事件处理 ==========
    fun onEvent(auction: RoomEvent) {
        when (auction) {
            RoomStartEvent -> {
                // The started flag stays true while the job runs. invokeOnCompletion clears it on
                // success, failure or cancellation, so a later start event can load again. The
                // rule always loads before the log is reported.
                if (!started) {
                    scope.launch {
                        started = true
                        loadActivityRule()
                        reportOpenLog()
                    }.invokeOnCompletion {
                        started = false
                    }
                }
            }
            RoomResetEvent -> {
                // Clears participants so that a new round starts with no one marked as joined.
                participants.clear()
                roomState.value = getState().copy(
                    process = RoomPhase.DETECTING,
                    animFile = DetectingVideo
                )
            }
            is RoomMiningEvent -> {
                // Splits the uids on commas and adds them to the set, which removes repeats.
                // Entries build up across mining events until the next reset.
                participants.addAll(auction.uids.split(",").toSet())
                roomState.value = getState().copy(
                    process = RoomPhase.MINING,
                    animFile = MiningVideo
                )
            }
            is RoomRevealEvent -> {
                roomState.value = getState().copy(
                    process = RoomPhase.REVEAL,
                    animFile = auction.anim
                )
            }
            is RoomProgressEvent -> {
                roomState.value = getState().copy(serialId = auction.serialId)
                // Uses float division. For example, current 3 and total 10 give 0.3, and current 0
                // gives 0, which the next line shows as 1.0.
                val probability = auction.current.toFloat() / auction.total
                val progressValue = if (probability == 0.0f) 1.0f else probability

                progress.floatValue = progressValue

                hasReward.value = auction.rewardCount > 0
            }
            ClaimDialogOpenEvent -> {
                // The dialog opens at once while drawReward runs in parallel. The dismiss lambda
                // clears only the flag and leaves rewards as they are.
                showClaimDialog.value = true

                scope.launch {
                    drawReward()
                }
            }
            ClaimDialogCloseEvent -> {
                rewards.value = EmptyRewards

                showClaimDialog.value = false
            }
        }
    }

    // 把记录写入 Room（类型 1），observeRecords 会推送更新；失败时忽略
    suspend fun saveRecords(rewardRecords: List<DragonEntry>) {
        // The runCatching result is thrown away, so mapping or database errors are dropped.
        runCatching {
            val mapped = rewardRecords.map { info ->
                GiftEntity(1, info.id, info.count, info.name, info.icon)
            }
            val feedDao = database.feedDao() as FeedDao
            // Runs the replace inside one Room transaction.
            performInTransactionSuspending(feedDao.db) {
                feedDao.replaceRecords(1, mapped)
            }
        }
    }

    // 将 Room 记录映射后转发给下游
    class ChangeMapFlow(
        val upstream: Flow<List<GiftEntity>>
    ) : Flow<List<RecordItem>> {
        /**
         * Each collect subscribes to upstream again through a MappingFlowCollector. roomStateFlow
         * shares this only while it has subscribers and starts from RecordLists.empty().
         */
        override suspend fun collect(collector: FlowCollector<List<RecordItem>>) {
            upstream.collect(MappingFlowCollector(collector))
        }
    }
}
