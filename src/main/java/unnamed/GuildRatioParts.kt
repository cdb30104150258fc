package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import kotlin.math.roundToInt

// Names that the guild's ratio page (AdjustRatioScreen.kt) and its load (LoadStateCoroutine.kt) call and no
// file declared: its state, events, view model and repository over the agent API (get_user_ratio,
// save_user_ratio), and the small pieces it draws with.

/**
 * The ratio page: the streamer's share ([current], shown as [hostRatio]) and the guild's ([count], [publicRatio]) of
 * [total], moved [step] at a time and never below [minRatio].
 */
data class AdjustRatioState(
    val current: Int = 0,
    val total: Int = 0,
    val step: Int = 1,
    val count: Int = 0,
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val minRatio: Int = 0,
) {
    val hostRatio: Int get() = current
    val publicRatio: Int get() = count
    val maxRatio: Int get() = total
}

sealed interface AdjustRatioEvent {
    data object Retry : AdjustRatioEvent
    data object Confirm : AdjustRatioEvent
    data object Decrease : AdjustRatioEvent
    data object Increase : AdjustRatioEvent
    data class ChangeRatio(val ratio: Float) : AdjustRatioEvent
}

/** The shares of a guild's streamer on the backend (get_user_ratio, save_user_ratio). */
class RatioRepository @Inject constructor(private val api: ApiService) {
    suspend fun load(userId: String): Result<StreamerRatioType> = runCatching {
        val response = api.getStreamerRatio(StreamerRatioRequest(userId))
        if (!response.isSuccess()) throw ApiException(response.code, response.message, ToastType.TOAST)
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }

    suspend fun save(userId: String, userRatio: Int, agentRatio: Int): Result<Unit> = runCatching {
        val response = api.submitAgentUpdate(UpdateRatioRequest(userId, userRatio, agentRatio))
        if (!response.isSuccess()) throw ApiException(response.code, response.message, ToastType.TOAST)
    }
}

/** The shares of the streamer [targetId] names: loaded by the first commit's [LoadStateCoroutine], moved within the bounds, saved on confirm. */
@HiltViewModel(assistedFactory = AdjustRatioViewModel.Factory::class)
class AdjustRatioViewModel @AssistedInject constructor(
    @Assisted val targetId: String,
    val repository: RatioRepository,
) : BaseViewModel2() {
    val state = MutableStateFlow(AdjustRatioState())
    val uiState: StateFlow<AdjustRatioState> = state.asStateFlow()

    init {
        load()
    }

    @AssistedFactory
    interface Factory {
        fun create(guildId: String): AdjustRatioViewModel
    }

    fun onEvent(event: AdjustRatioEvent) {
        val current = state.value
        when (event) {
            AdjustRatioEvent.Retry -> load()
            AdjustRatioEvent.Decrease -> setCurrent(current.current - current.step)
            AdjustRatioEvent.Increase -> setCurrent(current.current + current.step)
            is AdjustRatioEvent.ChangeRatio -> setCurrent(event.ratio.roundToInt())
            AdjustRatioEvent.Confirm -> launchSafe {
                repository.save(targetId, current.current, current.count)
                    .onSuccess { ToastPresenter.show("修改成功") }
                    .onFailure { ToastPresenter.show(CommonUtils.toAppException(it).message) }
            }
        }
    }

    private fun load() {
        launchSafe { LoadStateCoroutine(this@AdjustRatioViewModel)(this) }
    }

    /** The streamer's share, kept within its bounds; the guild gets the rest of the total. */
    private fun setCurrent(value: Int) = state.update {
        val current = value.coerceIn(it.minRatio, it.total)
        it.copy(current = current, count = it.total - current)
    }
}

/** The app's theme locals under the name the ratio page reads its shapes by. */
object theme {
    val shapes = ThemeLocals.LocalShapes
}

/** An error [text] in [color] over a retry button named [retryButtonText], centred. */
@Composable
fun centerLoadingErrorText(text: String?, color: Color, retryButtonText: String, onRetry: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        AppText(text.orEmpty(), style = TextStyle(color, 14.sp))
        AppButton(retryButtonText, onClick = onRetry)
    }
}

@Composable
fun roseLoadingIndicator() = RoseLoadingIndicator()

@Composable
fun defaultButton(modifier: Modifier, text: String, shape: Shape, onClick: () -> Unit) =
    AppButton(text, modifier, shape = shape, onClick = onClick)

@Composable
fun resourceImageButton(resID: Int, modifier: Modifier, onClick: () -> Unit) =
    ResourceImageButton(resID, modifier, onClick = onClick)
