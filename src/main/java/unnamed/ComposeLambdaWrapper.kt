/*
 * Lets one class stand in for any of a set of composable lambdas by choosing the body with a byte
 * index fixed at construction. invoke switches on lambdaIndex, casts the matching lambda held in
 * the companion to a three-argument function, and forwards the scope or value, the Composer and
 * the changed-flags int without change. The companion's lambdas are created once and shared by
 * every instance. They cover grid and list items, slider parts, entries for navigation keys that
 * open dialogs and sheets, and text labels. Indices 6 and 7 throw, and any index outside 0..28
 * falls through to the last lambda.
 */
package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R

/**
 * Runs one of several composable bodies, chosen by [lambdaIndex], with the
 * arguments (scope or value, composer, changed flags).
 */
class ComposeLambdaWrapper(
    val lambdaIndex: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch compares against a Byte literal made with toByte. A plain Int constant would
        // not match the Byte subject's type, so that branch would not compile.
        return when (lambdaIndex) {
            // Index 0 passes p1 as the LazyGridItemScope receiver, p2 as the Composer and p3 as
            // the changed flags. A receiver lambda takes its receiver as its first argument, so
            // the order matches. If p1 is not of the lambda's parameter type, the call fails with
            // a cast error.
            0.toByte() -> chargeEmptyState.asComposeFunction()(p1, p2, p3)

            1.toByte() -> chargeTopUpHint.asComposeFunction()(p1, p2, p3)

            // Indices 2 and 3 expect p1 to be a SliderState. Only the track uses it.
            2.toByte() -> fontSizeSliderThumb.asComposeFunction()(p1, p2, p3)

            3.toByte() -> fontSizeSliderTrack.asComposeFunction()(p1, p2, p3)

            // Indices 4 and 5 both open the chat records dialog. They differ only in where the log
            // id comes from.
            4.toByte() -> chatRecordEntry.asComposeFunction()(p1, p2, p3)

            5.toByte() -> radioChatRecordEntry.asComposeFunction()(p1, p2, p3)

            // Indices 6 and 7 are foundation's own lambdas (its context menu and core text field
            // singletons, under R8 names); the body is the library's and no built code reaches it.
            6.toByte() -> throw UnsupportedOperationException("ComposableSingletons\$ContextMenuUiKt.a")

            7.toByte() -> throw UnsupportedOperationException("ComposableSingletons\$CoreTextFieldKt.a")

            // Indices 8, 9 and 10 render the same cover manager sheet. Only 10 also reports view
            // model events.
            8.toByte() -> radioCoverManagerEntry.asComposeFunction()(p1, p2, p3)

            9.toByte() -> videoCoverManagerEntry.asComposeFunction()(p1, p2, p3)

            10.toByte() -> audioCoverManagerEntry.asComposeFunction()(p1, p2, p3)

            11.toByte() -> coverUploadIcon.asComposeFunction()(p1, p2, p3)

            12.toByte() -> coversHintBanner.asComposeFunction()(p1, p2, p3)

            // Indices 13 and 14 produce the same 20dp spacer.
            13.toByte() -> createScreenTopSpacer.asComposeFunction()(p1, p2, p3)

            14.toByte() -> createScreenSpacer.asComposeFunction()(p1, p2, p3)

            15.toByte() -> createScreenTips.asComposeFunction()(p1, p2, p3)

            16.toByte() -> personalTypeLabel.asComposeFunction()(p1, p2, p3)

            17.toByte() -> companyTypeLabel.asComposeFunction()(p1, p2, p3)

            18.toByte() -> customRechargeRatio.asComposeFunction()(p1, p2, p3)

            19.toByte() -> daySumLoading.asComposeFunction()(p1, p2, p3)

            20.toByte() -> emptyLightHintContent.asComposeFunction()(p1, p2, p3)

            21.toByte() -> exposureDialogEntry.asComposeFunction()(p1, p2, p3)

            22.toByte() -> exposureIndicatorIcon.asComposeFunction()(p1, p2, p3)

            23.toByte() -> famousTopBackground.asComposeFunction()(p1, p2, p3)

            24.toByte() -> submitFeedbackButton.asComposeFunction()(p1, p2, p3)

            25.toByte() -> feedbackImagePlaceholder.asComposeFunction()(p1, p2, p3)

            26.toByte() -> feedbackExtraImagePlaceholder.asComposeFunction()(p1, p2, p3)

            27.toByte() -> payTypeTitle.asComposeFunction()(p1, p2, p3)

            28.toByte() -> followedEmptyState.asComposeFunction()(p1, p2, p3)

            else -> hotStreamersTitle.asComposeFunction()(p1, p2, p3)
        }
    }

    /**
     * Lambda values declared here are built when the companion is initialised. invoke never
     * allocates a new one.
     */
    companion object {
        /** Composable lambdas are compiled to functions of (argument, Composer, changed flags). */
        @Suppress("UNCHECKED_CAST")
        private fun Any.asComposeFunction(): Function3<Any?, Any?, Any?, Any?> =
            this as Function3<Any?, Any?, Any?, Any?>

        /**
         * Full-width empty placeholder with a fixed 300dp height, for use as a grid item.
         */
        private val chargeEmptyState: @Composable LazyGridItemScope.() -> Unit = {
            EmptyRewardPlaceholder(Modifier.fillMaxWidth().height(300.dp))
        }

        /**
         * Top-up hint text from resources in a fixed grey colour at 14sp.
         */
        private val chargeTopUpHint: @Composable LazyGridItemScope.() -> Unit = {
            BalanceText(
                stringResource(R.string.account_top_up_hint),
                Modifier.fillMaxWidth(),
                TextStyle(color = Color(0xFF78849E), fontSize = 14.sp)
            )
        }

        /**
         * Ignores the slider state, so the thumb looks the same at every value. It is a 40dp
         * centred box around a 20dp circle.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        private val fontSizeSliderThumb: @Composable (SliderState) -> Unit = { _ ->
            Box(
                modifier = Modifier.size(40.dp),
                contentAlignment = Alignment.Center
            ) {
                // The circle's colour is read from SliderDefaultsHolder.current at composition, so
                // it follows whatever value that local provides.
                Spacer(
                    modifier = Modifier.size(20.dp).background(SliderDefaultsHolder.current.accent, CircleShape)
                )
            }
        }

        /**
         * Passing drawStopIndicator = null turns off the stop indicator that Material 3 tracks
         * otherwise draw.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        private val fontSizeSliderTrack: @Composable (SliderState) -> Unit = { sliderState ->
            SliderDefaults.Track(
                sliderState = sliderState,
                drawStopIndicator = null
            )
        }

        /**
         * Uses the log id carried by the key. The dialog fills the width and 60% of the available
         * height.
         */
        private val chatRecordEntry: @Composable (ChatRecordsNavKey) -> Unit = { key ->
            LiveChatRecordsDialog(
                key.logId,
                Modifier.fillMaxWidth().fillMaxHeight(0.6f)
            )
        }

        /**
         * Ignores its key and reads the log id from the latest room info in ChatStateKey.current.
         * That local must be provided above this entry.
         */
        private val radioChatRecordEntry: @Composable (ChatRecordsNavKey2) -> Unit = { _ ->
            LiveChatRecordsDialog(
                ChatStateKey.current.roomInfo.latest().logId,
                Modifier.fillMaxWidth().fillMaxHeight(0.6f)
            )
        }

        /**
         * The view model comes from hiltViewModel, so its scope is the nearest
         * ViewModelStoreOwner. uiState is collected with lifecycle awareness, so collection pauses
         * while the lifecycle is below STARTED. The sheet takes 80% of the height with 20dp top
         * padding.
         */
        private val radioCoverManagerEntry: @Composable (CoverManagerKey) -> Unit = { _ ->
            val viewModel = hiltViewModel<CoverManagerViewModel>()
            val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
            CoverManagerContent(
                uiState = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f).sheetBackground().padding(top = 20.dp)
            )
        }

        /**
         * Same body as the radio cover entry; only the key type differs.
         */
        private val videoCoverManagerEntry: @Composable (VideoCoverManagerKey) -> Unit = { _ ->
            val viewModel = hiltViewModel<CoverManagerViewModel>()
            val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
            CoverManagerContent(
                uiState = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f).sheetBackground().padding(top = 20.dp)
            )
        }

        /**
         * Also collects viewModel.events and shows each one as a short toast built from its
         * toString. The context is captured from LocalContext during composition.
         */
        private val audioCoverManagerEntry: @Composable (SettingsRoute) -> Unit = { _ ->
            val viewModel = hiltViewModel<CoverManagerViewModel>()
            val context = LocalContext.current
            ObserveAsEvents(viewModel.events) { event ->
                Toast.makeText(context, event.toString(), Toast.LENGTH_SHORT).show()
            }
            val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
            CoverManagerContent(
                uiState = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.8f).sheetBackground().padding(top = 20.dp)
            )
        }

        /**
         * Full-width square upload icon; aspectRatio(1f) makes its height equal its width.
         */
        private val coverUploadIcon: @Composable BoxScope.() -> Unit = {
            ImageComposable(
                R.drawable.ui_ic_upload_photo,
                Modifier.fillMaxWidth().aspectRatio(1f)
            )
        }

        /**
         * A 40dp hint row with a 10% black background clipped to the theme's corner shape.
         * Children start at the left edge with 8dp between them.
         */
        private val coversHintBanner: @Composable LazyGridItemScope.() -> Unit = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color.Black.copy(alpha = 0.1f), ThemeLocals.current.cornerShape)
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Info icon tinted magenta with an empty content description.
                Icon(
                    Icons.Rounded.Info,
                    "",
                    Modifier.size(26.dp),
                    Color.Magenta
                )
                // Hint text coloured with the app's secondary text colour at 14sp.
                BalanceText(
                    stringResource(R.string.streamer_covers_hint),
                    style = TextStyle(color = LocalAppColors.current.secondaryText, fontSize = 14.sp)
                )
            }
        }

        /**
         * Top gap before the create screen's list content.
         */
        private val createScreenTopSpacer: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(20.dp))
        }

        private val createScreenSpacer: @Composable LazyItemScope.() -> Unit = {
            Spacer(Modifier.height(20.dp))
        }

        /**
         * Renders Header as a single list item.
         */
        private val createScreenTips: @Composable LazyItemScope.() -> Unit = {
            Header()
        }

        /**
         * Bold black 16sp type label for use inside a row; the next lambda differs only in its
         * text.
         */
        private val personalTypeLabel: @Composable RowScope.() -> Unit = {
            BalanceText(
                "个人",
                style = TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.W600)
            )
        }

        private val companyTypeLabel: @Composable RowScope.() -> Unit = {
            BalanceText(
                "公司",
                style = TextStyle(color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.W600)
            )
        }

        /**
         * A white full-width box that aligns its text to the end, with 12dp padding.
         */
        private val customRechargeRatio: @Composable LazyItemScope.() -> Unit = {
            Box(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(12.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The literal and two string resources are joined with no separators, so any
                // spacing must come from the resources themselves.
                val text = "充值1元可获" +
                    stringResource(R.string.charge_ratio) +
                    stringResource(R.string.in_app_coin)
                BalanceText(
                    text,
                    style = TextStyle(
                        color = LocalAppColors.current.secondaryText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
        }

        /**
         * fillParentMaxSize sizes the indicator to the lazy list's viewport, so the loader covers
         * the whole list area instead of a single row.
         */
        private val daySumLoading: @Composable LazyItemScope.() -> Unit = {
            LoadingIndicator(Modifier.fillParentMaxSize())
        }

        /**
         * Fills the list's viewport and centres two white 12sp lines vertically, with 8dp between
         * them.
         */
        private val emptyLightHintContent: @Composable LazyItemScope.() -> Unit = {
            Column(
                modifier = Modifier.fillParentMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BalanceText("暂无人点亮", style = TextStyle(color = Color.White, fontSize = 12.sp))
                BalanceText(
                    "快来为我点亮第一份光芒吧！✨",
                    style = TextStyle(color = Color.White, fontSize = 12.sp)
                )
            }
        }

        /**
         * The shared engine comes from TrtcSession.getInstance() on each composition. The exposure
         * value is passed as a lambda, so exposureState.floatValue is read only when the dialog
         * calls it. Slider changes are sent as SetExposure events through handleEvent instead of
         * being written to the state directly.
         */
        private val exposureDialogEntry: @Composable (ExposureDialogKey) -> Unit = { _ ->
            val engine = TrtcSession.getInstance()
            ExposureDialogScreen(
                { engine.exposureState.floatValue },
                Modifier.fillMaxWidth().sheetBackground().navigationBarsPadding().padding(bottom = 20.dp),
                onValueChange = { engine.handleEvent(SetExposure(it)) }
            )
        }

        /**
         * The slider state is ignored, so the indicator image stays the same at every value.
         */
        @OptIn(ExperimentalMaterial3Api::class)
        private val exposureIndicatorIcon: @Composable (SliderState) -> Unit = { _ ->
            ImageComposable(R.drawable.dialog_exposure_indicator)
        }

        /**
         * Fills its box and scales the ranking background image to the box's width.
         */
        private val famousTopBackground: @Composable BoxScope.() -> Unit = {
            ImageComposable(
                R.drawable.rank_famous_ic_top,
                Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth
            )
        }

        /**
         * Submit label in the primary text colour, 14sp, medium weight, placed inside a row.
         */
        private val submitFeedbackButton: @Composable RowScope.() -> Unit = {
            BalanceText(
                "提交",
                style = TextStyle(
                    color = LocalAppColors.current.primaryText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }

        /**
         * 100dp picture placeholder clipped to the theme's corner shape. Index 26 renders an
         * identical one.
         */
        private val feedbackImagePlaceholder: @Composable BoxScope.() -> Unit = {
            picturePlaceholder(Modifier.size(100.dp).clip(ThemeLocals.current.cornerShape))
        }

        private val feedbackExtraImagePlaceholder: @Composable BoxScope.() -> Unit = {
            picturePlaceholder(Modifier.size(100.dp).clip(ThemeLocals.current.cornerShape))
        }

        /**
         * Section title for the pay type group, taken from a string resource.
         */
        private val payTypeTitle: @Composable LazyGridItemScope.() -> Unit = {
            SectionTitle(stringResource(R.string.account_title_pay_type))
        }

        /**
         * Empty state for the followed list with a fixed 400dp height and its own text.
         */
        private val followedEmptyState: @Composable LazyGridItemScope.() -> Unit = {
            EmptyRewardPlaceholder(
                Modifier.fillMaxWidth().height(400.dp),
                text = "您还没有关注的主播，快去关注吧"
            )
        }

        /**
         * This is the else branch of invoke, so it is drawn for index 29 and for every other index
         * outside 0..28. It adds 12dp of vertical padding around the title.
         */
        private val hotStreamersTitle: @Composable LazyGridItemScope.() -> Unit = {
            SectionTitle(
                "热门主播",
                Modifier.fillMaxWidth().padding(vertical = 12.dp)
            )
        }
    }
}
