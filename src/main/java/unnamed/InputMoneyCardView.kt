/*
 * Builds a white, rounded card for entering a money amount. Its top is a large, right-aligned
 * numeric text field. A thin grey divider sits below it, then a line showing the available
 * balance. The caller owns the field's state and receives each edit through onValueChange, so
 * these composables keep no state of their own. TitleSection is a separate header label in
 * LocalColor's secondary colour, placed wherever the caller chooses.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Puts value straight after the fixed balance label in black 14sp text, so any formatting or
 * currency must already be in value.
 */
@Composable
fun AvailableBalanceSection(value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = "可用余额：${value}",
            style = TextStyle(
                color = Color.Black,
                fontSize = 14.sp,
            ),
        )
    }
}

/**
 * hint is shown as the available-balance text under the divider, not inside the input field.
 */
@Composable
fun InputMoneyCardView(
    hint: String,
    textState: InputFieldState,
    modifier: Modifier,
    onValueChange: (String) -> Unit,
) {
    // The same largeRound shape is given to the background and to the card, so the white fill
    // stays inside the rounded corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, ThemeLocals.current.largeRound),
        shape = ThemeLocals.current.largeRound,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
        border = null,
    ) {
        // Card content is laid out as a column, so the order of these three calls is their
        // top-to-bottom order on screen.
        InputWithdrawSection(textState, onValueChange)

        // 分隔线
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFFE5E5E5))
        )

        // 可用余额
        AvailableBalanceSection(hint)

    }
}

/**
 * The text style passed in replaces the default one from appTextFieldStyle rather than merging
 * with it, giving 30sp extra-bold text aligned to the end. minHeight is set to the same 80dp as
 * the surrounding Box, and the keyboard options ask for a numeric soft keyboard.
 */
@Composable
fun InputWithdrawSection(
    textState: InputFieldState,
    onValueChange: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.BottomStart,
    ) {
        // 输入区域
        appTextField(
            textState = textState,
            onValueChange = onValueChange,
            colors = appTextFieldColors(),
            style = appTextFieldStyle().copy(
                textStyle = TextStyle(
                    fontSize = 30.sp,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.End,
                ),
                minHeight = 80.dp,
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            border = InputBorder.None,
        )
    }
}

/**
 * Uses the same 12dp padding as the balance row, so the header and balance text line up at the
 * start edge.
 */
@Composable
fun TitleSection() {
    // 顶部标题
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = "结算信息",
            style = TextStyle(
                color = LocalColor.current.secondary,
                fontSize = 14.sp,
            ),
        )
    }
}
