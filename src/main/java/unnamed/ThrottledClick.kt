package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import android.os.SystemClock

/**
 * A click that runs [onClick] at most once per [intervalMillis]: a second tap inside the window is
 * ignored. The first tap always passes.
 */
fun Modifier.clickableWithInterval(enabled: Boolean = true, intervalMillis: Long = 500L, onClick: () -> Unit): Modifier =
    throttledClickable(enabled, null, null, intervalMillis, onClick)

/** The same throttled click, with the ripple and interaction source of [clickable]. */
fun Modifier.throttleClickable(
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    interval: Long = 500L,
    onClick: () -> Unit,
): Modifier = composed {
    val gate = remember { ClickThrottle(interval) }
    clickable(interactionSource, indication, enabled) { if (gate.pass(SystemClock.uptimeMillis())) onClick() }
}

fun Modifier.throttleClick(interval: Long = 500L, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickableWithInterval(enabled, interval, onClick)

fun Modifier.throttledClick(duration: Long = 500L, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickableWithInterval(enabled, duration, onClick)

/** The throttled click with the label and role that accessibility reads out. */
fun Modifier.throttledClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    interval: Long = 500L,
    onClick: () -> Unit,
): Modifier = composed {
    val gate = remember { ClickThrottle(interval) }
    clickable(enabled, onClickLabel, role) { if (gate.pass(SystemClock.uptimeMillis())) onClick() }
}

/** The splash screen's skip button: the same throttled click. */
fun Modifier.countDownClickable(enabled: Boolean, onClickLabel: String?, role: Role?, interval: Long, onClick: () -> Unit): Modifier =
    throttledClickable(enabled, onClickLabel, role, interval, onClick)

/** Lets a tap through only when [interval] ms have passed since the last one it let through. */
class ClickThrottle(private val interval: Long) {
    private var last = -1L
    fun pass(now: Long): Boolean {
        if (last >= 0 && now - last < interval) return false
        last = now
        return true
    }
}

/** A plain click with no ripple or press effect. */
fun Modifier.clickableWithoutEffect(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, enabled = enabled, onClick = onClick)

/**
 * [clickable] with its interaction source and indication, for the Java modifier factories: the
 * library's JVM name for it is mangled (clickable-O2vRcR0), which Java can't call.
 */
@JvmName("clickableWithSource")
fun clickableWithSource(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)
