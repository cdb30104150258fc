/*
 * Renders one of several small Compose UI pieces, chosen by a byte index fixed when the instance
 * is built: icons at set sizes, a loading overlay, top bars or screen content. An instance is
 * passed wherever a composable `() -> Unit` slot is expected. Each call to invoke, on first
 * composition and on every recomposition, switches on the same immutable index, so one instance
 * always renders the same branch. Indices that match no listed case fall through to a black-tinted
 * question icon.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.obnolia.app.R

// Several composable lambda bodies sharing one class; lambdaIndex picks the body to run.
class ComposableSingletonLambda(
    private val lambdaIndex: Byte,
) : @Composable () -> Unit {
    /**
     * The opt-in is needed because branch 27 uses Material3's TopAppBar, which is marked as
     * experimental API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override operator fun invoke() {
        // The byte is widened to Int before matching. A negative byte such as -1 matches no case
        // and reaches the else branch.
        when (lambdaIndex.toInt()) {
            0 -> {
                // With a 26dp square and ContentScale.Fit, the drawable shrinks or grows to fit
                // inside the square and keeps its aspect ratio. Branches 0 and 1 differ only in
                // the drawable.
                ImageComposable(
                    id = R.drawable.ic_coin_in,
                    modifier = Modifier.size(26.dp),
                    contentScale = ContentScale.Fit,
                )
            }
            1 -> {
                ImageComposable(
                    id = R.drawable.account_ic_bill_topup,
                    modifier = Modifier.size(26.dp),
                    contentScale = ContentScale.Fit,
                )
            }
            2 -> {
                AnchorScreenContent(null)
            }
            3 -> {
                throw UnsupportedOperationException("ComposableSingletons\$AndroidDialog_androidKt.a")
            }
            4 -> {
                throw UnsupportedOperationException("ComposableSingletons\$AndroidPopup_androidKt.a")
            }
            5 -> {
                // A 100dp square of black at 60% alpha with the content centred forms a dimmed
                // loading panel. copy changes only the alpha and keeps the black colour channels.
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(Color.Black.copy(alpha = 0.6f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // White keeps the spinner visible against the dark, translucent backdrop.
                    CircularProgressIndicator(color = Color.White)
                }
            }
            // This branch emits no UI, so the slot it fills stays empty.
            6 -> {
                Unit
            }
            7 -> {
                // Only the height is fixed here. FillHeight scales the image until its height is
                // 40dp and lets the width follow the aspect ratio, so a 100x50 asset is drawn 80dp
                // wide.
                ImageComposable(
                    id = R.drawable.battle_ic_prepare,
                    modifier = Modifier.height(40.dp),
                    contentScale = ContentScale.FillHeight,
                )
            }
            8 -> {
                ImageComposable(
                    id = R.drawable.battle_ic_finish,
                    modifier = Modifier.height(40.dp),
                    contentScale = ContentScale.FillHeight,
                )
            }
            9 -> {
                // Branches 9 to 12 are 24dp icons with no explicit content scale. Branches 9 and
                // 12 reuse the drawables of branches 1 and 0 at this smaller size.
                ImageComposable(
                    id = R.drawable.account_ic_bill_topup,
                    modifier = Modifier.size(24.dp),
                )
            }
            10 -> {
                ImageComposable(
                    id = R.drawable.account_ic_bill_send,
                    modifier = Modifier.size(24.dp),
                )
            }
            11 -> {
                ImageComposable(
                    id = R.drawable.account_ic_bill_received,
                    modifier = Modifier.size(24.dp),
                )
            }
            12 -> {
                ImageComposable(
                    id = R.drawable.ic_coin_in,
                    modifier = Modifier.size(24.dp),
                )
            }
            13 -> {
                throw UnsupportedOperationException("ComposableSingletons\$BottomSheetScaffoldKt.a")
            }
            14 -> {
                throw UnsupportedOperationException("ComposableSingletons\$BottomSheetScaffoldKt.b")
            }
            15 -> {
                throw UnsupportedOperationException("ComposableSingletons\$ComposeViewAdapter_androidKt.a")
            }
            16 -> {
                throw UnsupportedOperationException("ComposableSingletons\$ComposeViewAdapter_androidKt.b")
            }

            17 -> {
                Unit
            }
            18 -> {
                Unit
            }
            19 -> {
                Unit
            }
            20 -> {
                throw UnsupportedOperationException("ComposableSingletons\$ExposedDropdownMenuPopup_androidKt.a")
            }
            21 -> {
                Unit
            }

            22 -> {
                GiftTabContent(0L)
            }
            23 -> {
                // The title is a fixed literal here, not a resource looked up by locale as in
                // branch 26.
                AppTopBar("\u9009\u62e9\u516c\u4f1a")
            }
            24 -> {
                Unit
            }
            25 -> {
                Unit
            }

            26 -> {
                // stringResource resolves the title through the current composition's resources,
                // so the text follows the active configuration.
                NotificationTopBarContent(stringResource(R.string.home_title_notifications), null)
            }
            27 -> {
                // The transparent container colour lets whatever is drawn behind the bar show
                // through. The title slot is filled by HomeScreenLambdas.title.
                TopAppBar(
                    title = HomeScreenLambdas.title,
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
                )
            }
            // ColorFilter.tint recolours the back icon to solid black.
            28 -> ImageComposable(
                id = R.drawable.ic_back,
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = Color.Black)
            )
            else -> {
                // Any index from 29 to 127, or any negative index, ends here.
                ImageComposable(
                    id = R.drawable.ic_question,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(color = Color.Black)
                )
            }
        }
    }
}
