package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Which limit the spend reminder's amount picker sets. */
enum class ReminderFrequency { DAILY, SINGLE }

/**
 * The spend reminder's panel (ReminderScreenContent's body): the first commit's ReminderHomeScreen, its one action (its
 * title's icon) being [onBack]; its amount picker hands the picked limit to the page's [handler], and its switches tell
 * only which limit they flip (true: the daily one, false: the single one): an enabled limit goes to 0 (off), an off one
 * to the picker's own starting amount (5_000), which goes on to [handler].
 */
@Composable
fun ReminderSettingPanel(state: ReminderHomeState, modifier: Modifier, onBack: () -> Unit, handler: (ReminderEvent) -> Unit) =
    ReminderHomeScreen(state, modifier, onBack, handler) { daily ->
        handler(if (daily) DailyLimitIntent(if (state.dailyEnabled) 0L else 5_000L) else OtherLimitIntent(if (state.singleEnabled) 0L else 5_000L))
    }

/** The overlay ReminderScreenContent slides in while its state is visible: the reminder's rules on the panel's
 *  height and colour (the first commit's ComposeScreenLambda, kind 0), whose title's back goes to [handler]. */
@Composable
fun ReminderTimePicker(handler: (ReminderEvent) -> Unit) =
    RuleScreen(Modifier.fillMaxWidth().height(540.dp).background(backgroundColor)) { handler(ReminderEvent.Back) }

/** What the selection band of a [WheelTextPicker] looks like. */
class SelectorStyle(val shape: Shape, val containerColor: Color, val border: BorderStroke?)

/** The pickers' selector styles, as their callers build them. */
object RememberedDialogState {
    fun selectorProperties(shape: Shape, containerColor: Color, border: BorderStroke?) = SelectorStyle(shape, containerColor, border)
    @JvmStatic fun defaultSelector(shape: Shape?, color: Long, border: BorderStroke?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) = defaultSelectorStyle(shape, color, border, composer, defaults)

    /** SmsCheckerDialog's [WebDialogState], kept across recompositions (its restart bits: [changed]). */
    @JvmStatic
    fun rememberDialogState(onFinish: () -> Unit, onError: (Any?) -> Unit, onDismiss: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): WebDialogState =
        (@Composable { androidx.compose.runtime.remember(onFinish, onError, onDismiss) { WebDialogState(onFinish, onError, onDismiss) } } as (androidx.compose.runtime.Composer, Int) -> WebDialogState)(composer, changed)
}

/** The colours of a [ReminderSwitchRow]. */
data class SwitchRowColors(val titleColor: Color = Color(0xFF222222))

/** The switch rows' default colours. */
fun switchRowColors() = SwitchRowColors()

/** A setting's title with its switch at the end. */
@Composable
fun ReminderSwitchRow(title: String, checked: Boolean, colors: SwitchRowColors, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = TextStyle(color = colors.titleColor, fontSize = 15.sp))
        Spacer(Modifier.weight(1f))
        Switch(checked, onCheckedChange)
    }
}

/** The app's colours, read where a screen draws. */
@Composable
fun appColors(): ColorScheme2 = LocalAppColors.current

/** A drawable resource that is a button. */
@Composable
fun ClickableImage(resId: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit, onClick: () -> Unit) =
    Image(painterResource(resId), null, modifier.clickable(onClick = onClick), contentScale = contentScale)

/** A plain click that lets one tap through per half second (the app's throttled click). */
fun Modifier.click(onClick: () -> Unit): Modifier = throttledClickable(true, null, null, 500L, onClick)
