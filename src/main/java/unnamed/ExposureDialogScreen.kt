/*
 * Renders a bottom-sheet body for adjusting exposure: a title, a readout of the current value, a
 * slider over -1 to 1, and a reset button. The screen keeps no state of its own. Every change
 * leaves through onValueChange, and the shown value returns only through currentValue. The caller
 * must therefore update what currentValue returns, or the slider and readout will not move.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ExposureDialogScreen(currentValue: () -> Float,
										modifier: Modifier,
										colors: ColorScheme3 = PresetStyles.lightStyle,
										onValueChange: (Float) -> Unit,) {
	Column (modifier = modifier
		.padding(bottom = 12.dp), verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.CenterHorizontally){
		BottomSheetTitle("设置曝光度", Modifier.align(Alignment.Start))
		AppText("当前值:${currentValue()}", style = TextStyle(color = colors.textColor, fontSize = 14.sp))
		val value = currentValue()
		
		// With steps = 0 the slider is continuous, so a drag can report any float in -1..1, such
		// as 0.37.
		Slider(value = value, onValueChange = onValueChange,
			modifier = Modifier
				.padding(horizontal = 12.dp)
				.fillMaxWidth(), colors = SliderDefaults.colors(activeTrackColor = LocalAppColors.current.primary, inactiveTrackColor = Color.LightGray, thumbColor = LocalAppColors.current.primary), valueRange = -1f..1f, steps = 0, thumb = ExposureSliderDefaults.thumb)
		
		
		// These are the shared sizing and placement for the reset button below. Its action is
		// remembered per onValueChange, so the same lambda is reused across recompositions until a
		// different callback is passed. When pressed, it reports 0f.
		val modifier2 = Modifier
			.fillMaxWidth()
			.padding(horizontal = 30.dp)
			.height(44.dp)
			.align(Alignment.CenterHorizontally)
		// Resets the exposure back to its default value.
		TextAppButton("重置为默认值",modifier2,
			colors = AppButtonColors(), shape = CircleShape, action = remember(onValueChange) { { onValueChange(0f) } })
	}
}
