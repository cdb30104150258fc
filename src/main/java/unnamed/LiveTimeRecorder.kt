/*
 * Shows a seconds counter as a small translucent circular badge and lets callers cancel the job
 * that drives it. The count lives in a Compose int state, and the badge text is derived from it,
 * so any write to seconds recomposes the badge. The class itself never assigns timerJob or changes
 * seconds; stopTimer only cancels whatever job was stored, logs the last count and clears the
 * reference.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LiveTimeRecorder(val scope: CoroutineScope) : LiveTimer {
  var timerJob: Job? = null

  /**
   * Starts at ZERO; a write from any code holding this instance updates the badge text.
   */
  val seconds = mutableIntStateOf(ZERO)

  /**
   * derivedStateOf notifies readers only when the resulting string changes, e.g. seconds going
   * from 7 to 8 turns "7" into "8".
   */
  private val text by derivedStateOf { seconds.intValue.toString() }

  // The passed modifier is not applied; the badge always uses its own fixed modifier.
  @Composable
  fun Content(modifier: Modifier) {
    Box(
      modifier = Modifier
        .background(Color.Black.copy(alpha = 0.2f), CircleShape)
        .height(16.dp)
        .padding(horizontal = 4.dp),
      contentAlignment = Alignment.Center,
    ) {
      // The "tnum" font feature asks for tabular figures, so every digit has the same width and
      // the badge does not shift as the count changes.
      Text(
        text = text,
        style =
          TextStyle(
            color = Color.White,
            fontSize = 11.sp,
            fontFeatureSettings = "tnum",
          ),
      )
    }
  }

  override fun stopTimer() {
    // The null check makes repeated calls no-ops: after the first call timerJob is null, so
    // nothing is logged or cancelled twice.
    if (timerJob != null) {
      val message = "stopTimer current: ${seconds.intValue}"
      AppLog.tag("LiveTimeRecorder")
      AppLog.d(message)
      timerJob?.cancel()
      timerJob = null
    }
  }

  companion object {
    const val ZERO = 0
  }
}
