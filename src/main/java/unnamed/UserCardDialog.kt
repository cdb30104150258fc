/*
 * Lays out the pieces of a user card in Compose: avatars, the card frame and a row of user
 * details. RealUserCardDialogScreen fills the top bar and content slots of UserCardContainer,
 * which overlays the top bar on the upper part of a rounded, padded column. Avatar cross-fades
 * between an image from emptyResId and a loaded picture as status maps to a new AvatarState.
 * NobilityAvatar layers a larger image from resId over an 80dp picture. UserInfoSection puts
 * gender, an optional location and a copyable user ID in one row.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Avatar(
    status: Int,
    imageUrl: String?,
    emptyResId: Int,
    modifier: Modifier,
) {
    // The remember key is status, so AvatarState.of runs again only when status changes. Crossfade
    // animates only when the resulting state differs from the previous one.
    val avatarState = remember(status) { derivedStateOf { AvatarState.of(status) } }
    Crossfade(targetState = avatarState.value) { state ->
        val localImageUrl = imageUrl
        // Any state other than Ready, or a null URL, shows the emptyResId image instead.
        // return@Crossfade exits only this lambda, so AvatarImage is skipped.
        if (state != AvatarState.Ready || localImageUrl == null) {
            ImageComposable2(emptyResId, modifier)
            return@Crossfade
        }
        AvatarImage(
            imageUrl = localImageUrl,
            modifier = modifier,
            sizeDp = 40.dp
        )
    }
}

@Composable
fun NobilityAvatar(
    imageUrl: String, resId: Int, modifier: Modifier
) {
    Box(
        modifier = modifier.size(80.dp),
        contentAlignment = Alignment.Center,
    ) {
        AvatarImage(
            imageUrl = imageUrl,
            modifier = Modifier.matchParentSize(),
            sizeDp = 80.dp
        )
        // This image is drawn after the picture, so it sits on top. At 100dp, centred in the 80dp
        // box, it extends 10dp past each side, because requiredSize ignores the box's size limit.
        ImageComposable2(resId, modifier = Modifier.requiredSize(100.dp))
    }
}

@Composable
fun RealUserCardDialogScreen(
    isSelf: Boolean,
    isBlackKnight: Boolean,
    isGod: Boolean,
    userState: SettingsSnapshot,
    modifier: Modifier,
    onDebugFollowClick: (String) -> Unit,
    onDebugUnFollowClick: (String) -> Unit,
) {
    // The top bar's onSelfIdxClick and the content's onDebugFollowClick both receive
    // onDebugUnFollowClick, while onDebugFollowClick is passed as onChangeClick.
    UserCardContainer(
        modifier = modifier,
        topBar = {
            UserCardTopBar(
                userState = userState,
                onSelfIdxClick = onDebugUnFollowClick
            )
        },
        content = {
            UserCardMainContent(
                userState = userState,
                isBlackKnight = isBlackKnight,
                isGod = isGod,
                isSelf = isSelf,
                onChangeClick = onDebugFollowClick,
                onDebugFollowClick = onDebugUnFollowClick
            )
        }
    )
}

@Composable
fun UserCardContainer(
    modifier: Modifier,
    topBar: @Composable BoxScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The top bar Box is declared after the Column, so it draws above the column's upper area.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Modifier order matters here. The 40dp top padding comes before the background, which
        // leaves an uncoloured 40dp band for the top bar. The 12dp padding and navigation bar
        // insets then apply inside the coloured shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp)
                .background(
                    color = Color(0xFF1A1A1A),
                    shape = ThemeLocals.current.mediumRound
                )
                .padding(12.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
            content = content
        )
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            contentAlignment = Alignment.TopStart,
            content = topBar
        )
    }
}

@Composable
fun UserInfoSection(
    iconId: Int,
    userId: String,
    location: String,
    gender: Gender,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            GenderIcon(gender, modifier = Modifier.height(16.dp))
            Text(
                "18", style = TextStyle(
                    color = Color(0xFFFF6699), fontSize = 12.sp
                )
            )
        }
        // An empty location drops both its leading separator and LocationComponent; the separator
        // before the ID is always shown.
        if (location.isNotEmpty()) {
            Text(
                "|", style = TextStyle(
                    color = Color.White.copy(alpha = 0.3f), fontSize = 12.sp
                )
            )
            LocationComponent(location)
        }
        Text(
            "|", style = TextStyle(
                color = Color.White.copy(alpha = 0.3f), fontSize = 12.sp
            )
        )

        // Keyed on userId, the same lambda instance is kept across recompositions until the ID
        // changes, so copyContainer receives a stable onClick.
        val onClick = remember(userId) {
            { copyToClipboard(userId) }
        }
        copyContainer(null, onClick) {
            Text(userId, style = TextStyle(fontSize = 12.sp))
            ImageComposable2(iconId, Modifier)
        }
    }
}
