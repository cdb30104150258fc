/*
 * Shows a fully expanded white bottom sheet that confirms an authentication submission, with a
 * one-shot animation, two fixed lines of text and one button. Closing the sheet and tapping the
 * button both call the same remembered lambda, which invokes one SheetActionRunner built from the
 * sheet state, onAction and a composition coroutine scope. AuthSuccessContent only draws the
 * column and forwards its button tap to the callback it receives.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.rememberCoroutineScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obnolia.app.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AuthSuccessBottomSheet(
    onAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With skipPartiallyExpanded set, the sheet has no half-height stop and opens straight to its
    // full content height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // The runner is rebuilt only when scope, sheetState or onAction changes. A caller passing a
    // new onAction lambda on every recomposition therefore gets a new runner each time.
    val scoped = remember(scope, sheetState, onAction) { SheetActionRunner(sheetState, onAction, scope) }
    // Wrapping the call in a () -> Unit lambda discards whatever invoking the runner returns.
    // Remembering it gives AppBottomSheet and the button the same stable instance.
    val onDismiss = remember(scoped) { { scoped(); Unit } }

    AppBottomSheet(
        onDismiss = onDismiss,
        sheetState = sheetState,
        topShape = LocalAppShapes.current.largeRound,
        containerColor = Color.White
    ) {
        // The caller's modifier styles the content column, not the sheet. onConfirm receives
        // onDismiss, so the button and a sheet dismissal take one path.
        AuthSuccessContent(
            onConfirm = onDismiss,
            modifier = modifier
        )
    }
}

@Composable
fun AuthSuccessContent(
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The composition is null while the raw resource is still loading. Reading .value here
        // recomposes once it arrives.
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.auth_success)).value
        // iterations = 1 plays the animation once instead of looping it.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.size(120.dp),
            iterations = 1
        )

        Spacer(Modifier.height(16.dp))

        // The title and subtitle are literal strings here, not string resources.
        AppText(
            text = "提交成功",
            style = TextStyle(
                color = LocalAppColors.current.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        )

        Spacer(Modifier.height(8.dp))

        AppText(
            text = "您的认证申请已提交，请耐心等待审核",
            style = TextStyle(
                color = LocalAppColors.current.textSecondary,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        )

        Spacer(Modifier.height(24.dp))

        // The full-width 44dp pill button is the sheet's only in-content way out.
        TextAppButton(
            text = "我知道了",
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            shape = CircleShape,
            onClick = onConfirm
        )
    }
}
