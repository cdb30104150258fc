/*
 * Renders the battle settings sheet as a vertical column: a title with a close action, a duration
 * label, a wrapping row of duration choices, and an accept-invitation switch. PkDurationUiView
 * draws one selectable duration chip whose fill, border and text colour all switch on the selected
 * flag. SettingsScreen reads selectedDurationIndex and acceptRequest from the settings it is
 * given. It hands the index and onDurationSelect to PkDurationOptions, and it binds the switch to
 * onSelect.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

/**
 * The chip is 70dp wide, and its height comes from aspectRatioOf(143, 60). A selected chip gets a
 * primary fill, no visible border and white text. An unselected chip gets a transparent fill, with
 * its border and text in textSecondary.
 */
@Composable
fun PkDurationUiView(selected: Boolean, label: String, onClick: () -> Unit) {
	Box(
		Modifier.width(70.dp).aspectRatio(aspectRatioOf(143, 60)).background(
			if (selected) LocalAppColors.palette.current.primary else Color.Transparent,
			ThemeLocals.shapes.current.medium
		).border(
			1.dp, if (selected) Color.Transparent else LocalAppColors.current.textSecondary, ThemeLocals.shapes.current.medium
		).debounceClickable(
			// repeated taps within the interval are ignored
			enabled = true, onClickLabel = null, role = null, intervalMillis = 1000L, onClick = onClick
		), contentAlignment = Alignment.Center
	) { AppText(label, style = TextStyle(color = if (selected) Color.White else LocalAppColors.current.textSecondary, fontSize = 12.sp)) }
}

/**
 * Holds no state of its own. The duration and switch position come from settings, and every change
 * is only reported through onDurationSelect (minutes) and onSelect (the switch), so the screen redraws only when the caller passes new
 * settings.
 */
@Composable
fun SettingsScreen(settings: UiBattleSettings, modifier: Modifier = Modifier, onClose: () -> Unit, onSelect: (Boolean) -> Unit, onDurationSelect: (Int) -> Unit = {}) {
	Column(
		modifier,
		verticalArrangement = Arrangement.spacedBy(20.dp),
		horizontalAlignment = Alignment.Start
	) {
		// The title row takes the full width and passes onClose straight through, so closing is
		// left entirely to the caller.
		BottomSheetTitle(stringResource(R.string.battle_settings_title_interact), onClose, Modifier.fillMaxWidth())
		AppText(
			stringResource(R.string.battle_settings_duration),
			Modifier.padding(vertical = 0.dp, horizontal = 12.dp),
			style = TextStyle(color = LocalAppColors.current.textPrimary, fontWeight = FontWeight.Medium, fontSize = 14.sp)
		)
		// This is an index into the duration options, not a duration value, and it is passed on
		// unchanged.
		val duration = settings.selectedDurationIndex
		FlowRow(
			Modifier.padding(horizontal = 12.dp),
			horizontalArrangement = Arrangement.spacedBy(20.dp),
		) {
			// FlowRow wraps the options onto new lines when they do not fit across the padded
			// width, keeping 20dp between them.
			PkDurationOptions(duration, onDurationSelect)
		}
		// SpaceBetween pushes the label to the start edge and the switch to the end edge, and both
		// are centred vertically.
		Row(
			Modifier.fillMaxWidth().graphicsLayer { }, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
		) {
			AppText(stringResource(R.string.battle_settings_accept_invitation), style = TextStyle(color = Color.Black, fontSize = 14.sp))
			// The switch reflects settings.acceptRequest and only reports the requested new value.
			// It stays in its old position until the caller supplies updated settings. The thumb
			// is white in both states, so only the track colour marks on and off.
			Switch(
				settings.acceptRequest, { onSelect(it) },
				colors = SwitchDefaults.colors(
					checkedThumbColor = Color.White,
					checkedTrackColor = LocalAppColors.palette.current.primary,
					uncheckedThumbColor = Color.White,
					uncheckedTrackColor = LocalAppColors.palette.current.inactive
				)
			)
		}
	}
}
