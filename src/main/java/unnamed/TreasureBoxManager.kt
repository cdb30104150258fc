/*
 * Shows a treasure box button whose visibility depends on the user's level and a stored threshold
 * setting. Progress is a Compose float state that setProgress keeps in 0..1, and it is mapped into
 * the configured range for display. The box config is also held as state. close resets the
 * progress to zero.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.datastore.core.Closeable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import atom.core.database.PlatformDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class TreasureBoxManager(
    userSessionManager: UserSessionManager,
    database: PlatformDatabase,
    scope: CoroutineScope
) : Closeable {

    val progress = mutableFloatStateOf(0f) // 0.0 ~ 1.0
    /** [progress] as SelectorSupplier 9 reads it. */
    val floatState get() = progress
    /**
     * This is filled once from the session config at construction; the button reads this state,
     * not the session.
     */
    val configState = mutableStateOf(userSessionManager.config.treasure.boxConfig)

    // Visible once the user's level reaches the configured threshold; hidden while no threshold is set.
    val isVisible = combine(
        userSessionManager.observeUserStore { it.levelInfo },
        database.settingDao().observeInt(SettingKey.SHOW_TREASURE)
    ) { progress, canShow ->
        canShow != null && progress.level >= canShow
    }.stateIn(
        scope = scope, started = SharingStarted.WhileSubscribed(5000),
        initialValue = false
    )

    @Composable
    fun Content(modifier: Modifier, onTreasureClick: (TreasureHit) -> Unit) {
        // The button starts hidden, and WhileSubscribed(5000) keeps the combined flows collected
        // for five seconds after the last collector leaves.
        AnimatedVisibility(
            visible = isVisible.collectAsStateWithLifecycle().value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            val boxConfig = configState.value
            // This maps progress into minProgress..maxProgress, as a fraction of maxProgress. For
            // example, min 20, max 100 and progress 0.5 gives 0.6.
            val displayProgress =
                (boxConfig.minProgress + (boxConfig.maxProgress - boxConfig.minProgress) * progress.floatValue) / boxConfig.maxProgress
            // Both the bar and the click report the mapped displayProgress, while min and max are
            // passed through unchanged.
            TreasureBoxButton(
                minProgress = boxConfig.minProgress,
                maxProgress = boxConfig.maxProgress,
                progress = displayProgress,
                useAnimation = true,
                targetSeduction = boxConfig.targetSeduction,
                onClick = {
                    onTreasureClick(
                        TreasureHit(
                            scene = SceneType.HOME,
                            progress = displayProgress,
                        )
                    )
                },
                modifier = modifier.size(65.dp),
            )
        }
    }

    fun setProgress(value: Float) {
        // Out-of-range input is clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
        progress.floatValue = value.coerceIn(0f, 1f)
    }

    override fun close() {
        // Only the progress is reset; the sharing coroutine for isVisible stays in the caller's
        // scope, which close does not cancel.
        progress.floatValue = 0f
    }
}
