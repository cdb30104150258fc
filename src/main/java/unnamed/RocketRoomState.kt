/*
 * Holds the rocket indicator as observable Compose state. setLevel builds an IndicatorState with a
 * looping local VAP animation and an optional greyscale filter. close clears that state, and each
 * method logs only when it changes the state.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import java.io.Closeable

class RocketRoomState : Closeable {
    val state = mutableStateOf<IndicatorState?>(null)

    data class IndicatorState(val level: Int, val animFile: AnimationInfo, val colorFilter: ColorFilter? = null)

    override fun close() {
        // Already cleared, so a repeated close neither writes nor logs.
        if (state.value == null) return
        state.value = null
        val log = AppLogger.tree
        log.tag("RocketManager")
        log.debug("RocketManager closed and state cleared")
    }


    fun setLevel(level: Int) {
        val st = state.value
        // Setting the same level again does nothing, so the state is not rewritten.
        if (st != null && st.level == level) return

        // Animation files exist only for levels 1 to 5
        val fileName = "rocket_lvl_${level.coerceIn(1..5)}.mp4"
        // For example, level 7 uses rocket_lvl_5.mp4 and level 0 uses rocket_lvl_1.mp4.
        val animFile = AnimationInfo(
            type = AnimationType.VAP,
            status = AnimationStatus.LOCAL_STORAGE,
            priority = AssetPriority.Default,
            fileName = fileName,
            loopCount = Int.MAX_VALUE
        )
        // Level 0 is shown greyed out
        val colorFilter = if(level == 0) {
            // A saturation of 0 makes the matrix a greyscale conversion.
            ColorMatrix().apply { setToSaturation(0f) }.let { ColorFilter.colorMatrix(it) }
        }else null

        state.value = IndicatorState(level, animFile, colorFilter)
        val log = AppLogger.tree
        log.tag("RocketManager")
        log.debug("Level updated to $level, file: $fileName")
    }

    companion object
}
