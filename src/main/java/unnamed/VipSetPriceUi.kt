/*
 * Composables for the VIP price-setting screen. VipSetPriceRoot obtains PriceViewModel through
 * Hilt, collects its state and gives the screen a callback that dispatches each text change as
 * DigitInput. VipSetPriceScreen wraps the content in the titled scaffold, and SetMemberContent
 * draws one labelled numeric input row with a status label.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun SetMemberContent(
    memberStatus: Boolean,
    message: Int,
    title: String,
    modifier: Modifier,
    errorMessage: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(title,
            style = TextStyle(
                color = LocalAppColors.current.labelText,
                fontSize = 12.sp
            )
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This is a fixed 100 by 40 dp white box in the theme's smallRound shape, with the
            // field centered inside it.
            Box(modifier = Modifier.size(width = 100.dp, height = 40.dp).background(Color.White, shape = ThemeLocals.LocalShapes.current.smallRound),
                contentAlignment = Alignment.Center
            ) {
                // The field is controlled. It shows message.toString() and only reports edits
                // through errorMessage, so typed text appears only after the caller passes back an
                // updated message.
                BasicTextField(
                    message.toString(),
                    onValueChange = errorMessage,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        color = Color.Black,
                        fontSize = 12.sp,
                        textAlign =  TextAlign.Center
                    ),
                    singleLine = true, maxLines = 1, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
            // The status label is chosen by memberStatus and drawn in a fixed accent colour.
            Text(if (memberStatus) "钻" else "未开通",

                    style = TextStyle(
                        color = Color(0xFFF13E64),
                        fontSize = 10.sp
                    ))
        }

    }

}

@Composable
fun VipSetPriceRoot(
    backClick: () -> Unit
) {
    val viewModelx = hiltViewModel<PriceViewModel>()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // keeps its last value while off-screen.
    val state by viewModelx.state.collectAsStateWithLifecycle()
    // The lambda is remembered per view model instance, so recompositions reuse the same lambda
    // object. Each string typed becomes one DigitInput dispatch.
    val onAmountChange: (String) -> Unit =
        remember(viewModelx) { { viewModelx.dispatch(DigitInput(it)) } }
    VipSetPriceScreen(backClick, state, onAmountChange)
}

@Composable
fun VipSetPriceScreen(
    backClick: () -> Unit,
    state: VipSetPriceState,
    modifier: (String) -> Unit
) {
    // This scope is tied to this composition, is cancelled when the composition leaves, and is
    // passed down to VipSetPriceContent.
    val coroutineScope = rememberCoroutineScope()
    // The parameter named modifier is the amount-change callback. It is passed with state, the
    // scope and the scaffold's lambda argument to VipSetPriceContent.
    titledAppScaffold(
        title = "专属会员",
        navIcon = backClick,
        containerColor = Color(0xFFF6F8FC),
    ) { arg ->
        VipSetPriceContent(state, modifier, coroutineScope, arg)
    }
}
