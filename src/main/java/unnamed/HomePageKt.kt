/*
 * Builds the home login page in Compose: HomePage hosts HomePageContent in an AppScaffold, and the
 * content stacks the logo, a fading bottom part, the phone-login button, a row of third-party
 * login icons and a shared-element protocol panel. Taps in this content become HomePage2Action
 * values sent through one onAction callback, so the caller owns every reaction. sharedVisible and
 * contentVisible come from the caller and drive the panel and the fade. PwdLoginButton takes its
 * own onClick and lets through at most one tap per 1000 ms.
 */
@file:JvmName("HomePageKt")

package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.ui.LocalNavAnimatedContentScope
import com.obnolia.app.R

/**
 * 首页
 */
@Composable
fun HomePage(
    sharedVisible: Boolean,
    contentVisible: Boolean,
    scope: SharedTransitionScope,
    onAction: (HomePage2Action) -> Unit
) {
    // Requests SystemUiControl through the scaffold's onInit hook; the content then fills the
    // scaffold.
    AppScaffold(
        modifier = Modifier.fillMaxSize(),
        onInit = { onAction(HomePage2Action.SystemUiControl) },
    ) {
        HomePageContent(
            sharedVisible = sharedVisible,
            contentVisible = contentVisible,
            scope = scope,
            modifier = Modifier.fillMaxSize(),
            onAction = onAction
        )
    }
}

/**
 * 首页内容
 */
@Composable
fun HomePageContent(
    sharedVisible: Boolean,
    contentVisible: Boolean,
    scope: SharedTransitionScope,
    modifier: Modifier,
    onAction: (HomePage2Action) -> Unit
) {
    // The column aligns its children from the top, so the spacer below the logo decides where the
    // lower block sits.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The logo is scaled to the row's width after 60 dp of padding on every side.
        AppIcon(
            iconRes = R.drawable.ic_logo_horizontal,
            modifier = Modifier
                .padding(60.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )

        // This weighted spacer takes all spare height and pushes everything after it to the
        // bottom; without it those items would stack right under the logo.
        Spacer(Modifier.weight(1f))

        // contentVisible fades the bottom part in and out; once it has faded out, its height is
        // given back to the weighted spacer above.
        AnimatedVisibility(
            visible = contentVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            HomePageBottomPart(
                phoneNumber = "",
                onAction = onAction
            )
        }

        Spacer(Modifier.size(20.dp))

        // The clip and the button shape both use largeRound, so the press ripple follows the same
        // rounded outline as the white border on the transparent background.
        TextAppButton(
            text = stringResource(R.string.login_btn_phone_login),
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth()
                .height(50.dp)
                .clip(LocalAppShapes.current.largeRound),
            shape = LocalAppShapes.current.largeRound,
            colors = AppButtonDefaults.colors(
                contentColor = LocalAppColors.current.primary,
                borderBrush = SolidColor(Color.White),
                backgroundBrush = SolidColor(Color.Transparent),
            ),
        ) {
            // Trailing lambda is the click handler.
            onAction(HomePage2Action.LoginPhone)
        }

        Spacer(Modifier.size(60.dp))

        OtherLoginActions(
            modifier = Modifier.fillMaxWidth(),
            onAction = onAction
        )

        Spacer(Modifier.size(60.dp))

        // The colour is read here, in the composable body, and handed to the panel as a plain
        // value.
        val resourcesTextColor = LocalAppColors.current.textPrimary
        // sharedElement needs a SharedTransitionScope receiver, hence with(scope); content with
        // the same "shared_protocol" key in another navigation entry is animated as the same
        // element, and LocalNavAnimatedContentScope supplies the current entry's animated scope.
        val sharedModifier = with(scope) {
            Modifier
                .padding(horizontal = 20.dp)
                .sharedElement(
                    rememberSharedContentState("shared_protocol"),
                    LocalNavAnimatedContentScope.current,
                )
        }

        // The panel's two callbacks are forwarded as ActiveHomePageSharedElement and ShowProtocol
        // actions.
        SharedElementPanel.Panel(
            sharedVisible = sharedVisible,
            modifier = sharedModifier,
            textColor = resourcesTextColor,
            onActivatedSharedElement = { onAction(HomePage2Action.ActiveHomePageSharedElement) },
            onShowProtocol = { onAction(HomePage2Action.ShowProtocol) }
        )

        Spacer(Modifier.size(50.dp))
    }
}

@Composable
fun OtherLoginActionItem(
    iconRes: Int,
    onClick: () -> Unit,
    selected: Boolean = false,
) {
    // The check mark badge fades in and out with selected.
    BadgedBox(
        badge = {
            AnimatedVisibility(
                visible = selected,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Icon(
                    painter = painterResource(R.drawable.login_ic_checked),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = LocalAppColors.current.primary
                )
            }
        }
    ) {
        // Only the icon takes clicks; the badge does not.
        AppIcon(
            iconRes = iconRes,
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}

@Composable
fun OtherLoginActions(modifier: Modifier, onAction: (HomePage2Action) -> Unit) {
    // The current activity is captured once here and placed inside each third-party login action.
    val activity = LocalActivity.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Bottom,
    ) {
        // selected is fixed to true here, so the DouYin icon always shows the check badge.
        OtherLoginActionItem(
            selected = true,
            iconRes = R.drawable.login_ic_douyin,
            onClick = remember(onAction, activity) {
                {
                    onAction(HomePage2Action.LoginWithDouYin(activity))
                }
            }
        )

        OtherLoginActionItem(
            iconRes = R.drawable.login_ic_wechat,
            onClick = remember(onAction, activity) {
                {
                    onAction(HomePage2Action.LoginWithWeChat(activity))
                }
            }
        )

        OtherLoginActionItem(
            iconRes = R.drawable.login_ic_qq,
            onClick = remember(onAction, activity) {
                {
                    onAction(HomePage2Action.LoginWithQQ(activity))
                }
            }
        )
    }
}

/**
 * 登录按钮
 */
@Composable
fun PwdLoginButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The box spans the width, sits below the status bar and is 60 dp tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(60.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The text is placed at the box's centre-end position.
        AppText(
            text = stringResource(R.string.login_btn_account_login),
            modifier = Modifier
                .statusBarsPadding()
                .composed {
                    // 1000 毫秒内的重复点击被忽略
                    var lastClickTime by remember { mutableLongStateOf(0L) }
                    // composed gives each use of this modifier its own remembered lastClickTime,
                    // which survives recomposition.
                    Modifier.clickable(enabled = true) {
                        val now = System.currentTimeMillis()
                        // Example: lastClickTime 0, tap at 5000 passes (5000 ≥ 1000); a tap at
                        // 5600 is dropped (600); a tap at 6000 passes, since exactly 1000 counts.
                        if (now - lastClickTime >= 1000L) {
                            // The time is updated only on accepted taps, so dropped taps do not
                            // extend the waiting period.
                            lastClickTime = now
                            onClick()
                        }
                    }
                }
                .padding(12.dp)
                .align(Alignment.CenterEnd),
            style = TextStyle(
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}
