/*
 * Builds a user profile page in Jetpack Compose. A root composable gets a view model for the login
 * id, collects its UserItem state and hands it, with an action callback, to the stateless detail
 * screen. The detail screen stacks a blurred background image, a scrolling list, a transparent top
 * bar and a bottom action bar in one Box. Every user interaction leaves the screen as a
 * UserPageAction passed to onAction. The blocked flag hides both the top bar's more button and the
 * whole bottom bar, while the owner flag removes only the bottom bar's buttons.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obnolia.app.R

@Composable
fun UserInfoScreenRoot(loginId: String) {
    // The assisted factory's create is handed loginId through creationCallback. hiltViewModel
    // keeps the instance in the current view model store, so recompositions get the same view
    // model rather than calling create again.
    val vm: UserInfoViewModel = hiltViewModel<UserInfoViewModel, UserInfoViewModel.Factory>(
        creationCallback = { factory -> factory.create(loginId) }
    )
    // Reading value here makes this composable recompose whenever info emits; collection pauses
    // while the lifecycle is below STARTED.
    val state = vm.info.collectAsStateWithLifecycle().value
    UserProfileDetailScreen(
        state = state,
        onAction = { vm.onAction(it) }
    )
}


@Composable
fun UserProfileDetailScreen(
    state: UserItem,
    onAction: (UserPageAction) -> Unit = {}
) {
    // Children of a Box are drawn in declaration order, so the top bar and bottom bar, declared
    // after the LazyColumn, sit on top of the scrolling content; declaring them before it would
    // put them under the list.
    Box(modifier = Modifier.fillMaxSize()) {
        // --- 顶部背景图 ---
        RemoteImage(
            url = state.avatar.url,
            modifier = Modifier
                .fillMaxWidth()
                .height(400.dp)
                .blur(12.dp),
            ratio = ContentScale.Crop
        )

        // The header and the list (LambdaDispatcher4 kind 8) sit in a LazyColumn, so they scroll while the
        // background image, outside the list, stays fixed.
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            LambdaDispatcher4(state, onAction, 8).invoke(this)
        }

        // isVisible is the negation of isBlocked, so a blocked user gets no more-actions button
        // while the back button remains.
        ScreenTopBar(
            callback = onAction,
            modifier = Modifier.fillMaxWidth(),
            isVisible = !state.isBlocked
        )

        // Aligned to the Box bottom, this bar overlays the end of the list; its callbacks forward
        // onLeft as ClickChatAction and onRight as ClickPhoneAction through the same onAction.
        UserProfileBottomBar(
            isOwner = state.isOwner,
            isFollowing = state.isFollowing,
            isBlocked = state.isBlocked,
            modifier = Modifier
                .align(Alignment.BottomCenter),
            onLeft = { onAction(UserPageAction.ClickChatAction) },
            onRight = {
                onAction(
                    UserPageAction.ClickPhoneAction
                )
            }
        )
    }
}

/**
 * 顶部导航栏。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(
    isVisible: Boolean,
    modifier: Modifier,
    callback: (UserPageAction) -> Unit,
) {
    // The transparent container colour lets whatever is drawn behind the bar show through around
    // the title and the white icons.
    CenterAlignedTopAppBar(
        title = { UserInfoScreenRootTitle() },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = { callback(UserPageAction.BackAction) }) {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowLeft,
                    contentDescription = "back",
                    tint = Color.White
                )
            }
        },
        actions = {
            if (isVisible) {
                // Composed only when isVisible is true; the navigation back button has no such
                // condition and is always shown.
                IconButton(onClick = { callback(UserPageAction.ShowMoreAction) }) {
                    Icon(
                        imageVector = Icons.Filled.MoreVert,
                        contentDescription = "more",
                        tint = Color.White
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
        )
    )
}


/**
 * 用户头部信息。
 */
@Composable
fun UserProfileHeader(
    state: UserItem,
    onAction: (UserPageAction) -> Unit
) {
    // Every child is centred horizontally; the 100dp top padding sets how far the avatar starts
    // below the header's top edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 100.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // --- 头像框 ---
        Box(
            modifier = Modifier
                .size(80.dp + 10.dp),
            contentAlignment = Alignment.Center
        ) {

            // The enclosing 90dp box leaves 5dp on each side of the 80dp avatar, and children are
            // centred in it unless aligned otherwise.
            AvatarImage(
                url = state.avatar.url,
                frame = state.detail.avatarFrame,
                size = 80.dp,
                style = AvatarStyle.Default
            )
            // Drawn after the avatar and aligned to the box bottom, so the status overlaps the
            // avatar's lower edge; it receives onAction so it can emit UserPageActions itself.
            AvatarStatus(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                onAction = onAction,
                status = state.status
            )
        }
        Spacer8(8.dp) // 8dp gap
        // --- 昵称 ---
        AppText(
            text = state.nickname,
            style = TextStyle(
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )

        Spacer8(8.dp) // 8dp gap
        // --- 图片 ---

        if (state.detail.badges.isNotEmpty()) {
            // The row and its trailing 8dp spacer are only composed when there is at least one
            // badge, so an empty badge list adds no extra gap; each entry is passed as an image
            // url.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                state.detail.badges.forEach { name ->
                    RemoteImage(
                        url = name,
                        ratio = ContentScale.FillHeight,
                    )

                }
            }
            Spacer8(8.dp) // 8dp gap
        }

        // --- 标签：年龄、地点 ---
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            GenderIcon(state.basicInfo.gender, Modifier.size(14.dp))
            // give age
            AppText(
                text = "18",
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
            AppText(
                text = "|",
                style = TextStyle(color = Color.White.copy(alpha = 0.5f))
            )
            Icon(painter = painterResource(R.drawable.user_info_ic_home), contentDescription = null, modifier = Modifier.size(14.dp),tint = Color.White)
            // An empty city string is replaced by the fixed text given here, so an empty value is
            // never displayed.
            AppText(
                text = state.basicInfo.city.ifEmpty { "北京" },
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
            AppText(
                text = "|",
                style = TextStyle(color = Color.White.copy(alpha = 0.5f))
            )
            ProfileExtraText(state.detail.extraPrimary, state.detail.extraSecondary, Color.White)
            ProfileInfoAction(null, { state }) {}
        }

        Spacer8(12.dp)

        // An empty signature composes nothing, leaving only the 12dp spacer at the bottom of the
        // header.
        if (state.detail.signature.length > 0) {
            AppText(
                text = state.detail.signature,
                style = TextStyle(color = Color.White, fontSize = 14.sp)
            )
        }
    }
}

@Composable
fun UserProfileBottomBar(
    isOwner: Boolean,
    isFollowing: Boolean,
    isBlocked: Boolean,
    modifier: Modifier,
    onLeft: () -> Unit,
    onRight: () -> Unit,
) {
    // 如果本地拉黑，整个 bottom bar 都不显示
    if (isBlocked) {
        // Returning before the Surface means a blocked profile composes no bar at all: no
        // background, no shadow and no buttons.
        return
    }
    Surface(
        modifier = modifier.fillMaxWidth().background(Color.White),
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For the owner the Surface is still drawn with its shadow, but the Row stays empty.
            if (!isOwner) {
                // Both buttons take weight 1f, so they split the row width equally, each 48dp
                // high.
                Button(
                    onClick = onLeft,
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f)
                ) { Text("发消息") }
                Button(
                    onClick = onRight,
                    modifier = Modifier
                        .height(48.dp)
                        .weight(1f)
                ) {
                    // The label only reflects isFollowing; clicking just calls onRight, and this
                    // composable never changes isFollowing itself.
                    Text(if (isFollowing) "取消关注" else "加关注")
                }
            }
        }

    }
}

@Composable
fun WhiteContentContainer(content: @Composable () -> Unit) {
    // Fills the full width with a white surface whose top corners are rounded by 24dp while the
    // bottom corners stay square; content is drawn inside it unchanged.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp), color = Color.White,
        content = content
    )

}
