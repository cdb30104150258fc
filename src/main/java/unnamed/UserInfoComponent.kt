/*
 * Lays out a profile header card from a user's basic info and relation data. The left column holds
 * the nickname and two level badges, the copyable user number with a home-page link, and the
 * relation row. An avatar is pinned to the top-end corner. Each interactive piece reports its tap
 * through one shared onClick callback as a ProfileAction, so the caller can tell the home page,
 * the avatar and the relation taps apart.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
// The card's user is the user's basic info (BasicInfoState); UserInfo.java is another class, a bare uid.
import unnamed.BasicInfoState as UserInfo

@Composable
fun CopyButton(text: String, numberType: Int) {
    // Passes null as the first argument and a lambda that returns the same text the button
    // displays.
    copyContainer(null, { text }) {
        CopyButtonContent(
            text = text,
            numberType = numberType
        )
    }
}

@Composable
fun HomePageButton(
    modifier: Modifier = Modifier,
    onClick: (ProfileAction) -> Unit
) {
    Row(
        modifier = Modifier.noRippleClickable {
            onClick(ProfileAction.HomePage)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {

        StyledText(
            stringResource(R.string.profile_home_page),
            style = TextStyle(
                color = LocalAppColors.current.textSecondary,
                fontSize = 12.sp
            )
        )
        // The 16 dp arrow is drawn with ContentScale.Inside, so the drawable is never scaled above
        // its own size.
        AppIcon(
            resId = R.drawable.ic_arrow_forward_s,
            modifier = Modifier.size(16.dp),
            scope = ContentScale.Inside
        )
    }
}

@Composable
fun LevelView(level: String) {
    // Cross-fades the label whenever the level string changes. The minimum 24×20 dp size keeps the
    // slot from collapsing, even for a short or empty string.
    AnimatedContent(
        targetState = level,
        modifier = Modifier.sizeIn(minWidth = 24.dp, minHeight = 20.dp),
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) {
        basicLabel(
            text = it
        )
    }
}

@Composable
fun UserInfoComponent(
    userInfo: UserInfo,
    relation: UserRelation,
    modifier: Modifier = Modifier,
    onClick: (ProfileAction) -> Unit
) {
    // The card is a fixed 120 dp tall. The column and the avatar share this box, so the full-width
    // column runs underneath the avatar's corner.
    Box(
        modifier = Modifier
            .padding(start = 15.dp, top = 30.dp, end = 20.dp, bottom = 16.dp)
            .height(120.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Inside run, this is the nickname, shown at 22 sp ahead of the user-level badge
                // and then the anchor-level badge.
                userInfo.nickname.run {
                    Text(
                        text = this,
                        fontSize = 22.sp
                    )
                    LevelView(userInfo.userLevelThumb)
                    LevelView(userInfo.anchorLevelThumb)
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The user number is shown and copied together with its numberType.
                CopyButton(userInfo.userNumber, userInfo.userNumberType)
                HomePageButton(
                    modifier = Modifier,
                    onClick = onClick
                )
            }
            // The extra 10 dp top padding adds to the column's 6 dp spacing, giving a 16 dp gap
            // above the relation row.
            RelationComponent(
                data = relation,
                modifier = Modifier.padding(top = 10.dp),
                onClick = onClick
            )
        }
        // Declared last, so the 70 dp avatar draws above the column in the TopEnd corner. Tapping
        // it reports ProfileAction.Avatar.
        AvatarImage(
            avatar = userInfo.avatar,
            avatarCircleId = userInfo.avatarCircleId,
            modifier = Modifier.align(Alignment.TopEnd),
            size = 70.dp,
            onClick = {
                onClick(ProfileAction.Avatar)
            }
        )
    }
}
