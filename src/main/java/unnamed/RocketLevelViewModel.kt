/*
 * Loads the rocket level for one item as soon as the view model is created and publishes it
 * through a StateFlow. requestLevel fetches the resource and turns bad responses into exceptions.
 * Failures are logged, converted and shown as an error toast. Success hands the level and progress
 * to updateLevelProgress, which looks up the current and next levels in the local database to
 * build the name, looping animation, progress and remaining text.
 */
package unnamed

import android.view.Gravity
import atom.core.database.PlatformDatabase
import com.obnolia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RocketLevelViewModel(private val itemId: String, private val repository: ApiService4, private val database: PlatformDatabase) : BaseViewModel2() {

    /**
     * Holds a default LevelState until a request succeeds; only updateLevelProgress replaces it.
     */
    private val _state = MutableStateFlow(LevelState())
    val state: StateFlow<LevelState> = _state.asStateFlow()

    init {
        BaseViewModel2.launchSafe(this) { requestLevel(itemId) }
    }

    private suspend fun requestLevel(itemId: String) {
        runCatching {
            // An empty id fails before any network call and then takes the same logging and error
            // toast path.
            require(itemId.isNotEmpty()) { "无效的ID" }

            val request = ChannelRequest(channelId = itemId)
            val response = repository.fetchDvResource(request)

            when {
                // Code 1001 is checked before isSuccess. It shows the server message through
                // MessageQueue, and the exception it throws also leads to the error toast in
                // onFailure.
                response.code == 1001 -> {
                    MessageQueue.getInstance().showError(response.message)
                    throw ApiErrorException(response.message)
                }
                !response.isSuccess -> {
                    // A response type of 2 selects an alert; any other type selects a plain toast.
                    throw ApiException(code = response.code, message = response.message,
                        type = if (response.type == 2) ToastType.ALERT else ToastType.TOAST)
                }
                else -> {
                    // Null data becomes a failure; non-null data becomes the successful result.
                    response.data ?: throw EmptyDataException("接口返回数据为空")
                }
            }
        }.recoverCatching { error ->
            val logger = LogHolder.logger
            logger.setTag("API")
            logger.errorCause(error)
            // Throwing inside recoverCatching keeps the result failed, now carrying the converted
            // exception.
            throw error.toAppException()
        }.onSuccess { data ->
            updateLevelProgress(data.level, data.progress)
        }.onFailure { error ->
            val message = error.errorMessage()
            val toast = ToastBuilder()
            toast.message = message
            toast.layout = ToastLayout(R.layout.toast_error, Gravity.CENTER)
            ToastPresenter.show(toast)
        }
    }

    private suspend fun updateLevelProgress(currentLevel: Int, currentExp: Long) {
        val levelDao = database.levelDao()
        val levelType = UserRole.ROCKET_ANCHOR.value
        val defaultLevel = 1

        // Level 0 is looked up as level 1. If no row exists, the method returns and leaves the
        // state unchanged.
        val currentLevelInfo = levelDao.findLevel(levelType, if (currentLevel == 0) defaultLevel else currentLevel) ?: return

        val levelName = currentLevelInfo.name
        // 计算动画文件名
        val animFile = if (currentLevel == 0) "rocket_lvl_1.mp4" else "rocket_lvl_${currentLevel}.mp4"
        // A repeat count of Int.MAX_VALUE keeps the animation looping.
        val anim = LuckyFlyConfig(type = AssetType.VAP, source = AssetSource.LOCAL_STORAGE, theme = AssetTheme.DEFAULT, fileName = animFile, repeatCount = Int.MAX_VALUE)

        val nextLevelInfo = levelDao.findLevel(levelType, currentLevel + 1)

        // Without a next level row, the item counts as maxed: progress is full, and the
        // description comes from the current level.
        if (nextLevelInfo == null) {
            val remainingText = currentLevelInfo.description
            // The new LevelState replaces the previous one entirely; no earlier fields are kept.
            _state.update {
                LevelState(levelName = levelName, levelAnimation = anim, currentLevel = currentLevel, levelDescription = remainingText, progress = 1.0f, remaining = "已满级")
            }
        } else {
            val requiredExp = nextLevelInfo.totalExp
            val levelDescription = nextLevelInfo.description
            // For example, currentExp 300 with a totalExp of 1000 gives 0.3, and the text reports
            // 700 remaining. An exp above the total clamps to 1, and a total of 0 gives 0 instead
            // of dividing by zero.
            val progress = if (requiredExp != 0L) ClampFloat.clamp((currentExp.toFloat() / requiredExp.toFloat()), 0.0f, 1.0f) else 0.0f
            val remainingText = "距离下一级还需要${requiredExp - currentExp}能量星星"

            _state.update {
                LevelState(levelName = levelName, levelAnimation = anim, currentLevel = currentLevel, levelDescription = levelDescription, progress = progress, remaining = remainingText)
            }
        }
    }
}
