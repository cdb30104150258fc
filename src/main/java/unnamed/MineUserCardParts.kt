package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

// What the mine tab's user card (UserInfoComponent.kt) calls and no file held.

/** The card's taps: the home page button, the avatar, and a relation count (RelationComponent's code: 7 fans, 8 followed, 9 guests). */
sealed interface ProfileAction {
    data object HomePage : ProfileAction
    data object Avatar : ProfileAction
    data class Relation(val code: Int) : ProfileAction
}

/** The card's relation counts: the mine tab's fans, followed and guests. */
typealias UserRelation = RelationCounts

/** The card's user: its number's type is the premium (beauty) number's. */
val BasicInfoState.userNumberType: Int get() = beautyNum

/** The mine tab's user as the card shows it: the level names as its level labels, the user number, premium its type. */
fun UserInfoState.toBasicInfo(): BasicInfoState =
    BasicInfoState(userId, avatarUrl, avatarType, nickname, gender, userMoney, userLevel, anchorCoin, anchorLevel, userId, isNewMember)

/** The relation counts whose taps the card reports as [ProfileAction.Relation]. */
@Composable
fun RelationComponent(data: UserRelation, modifier: Modifier, onClick: (ProfileAction) -> Unit) =
    RelationComponent(data, modifier, onAction = { code: Int -> onClick(ProfileAction.Relation(code)) })

/** A tap with no ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickableWithoutEffect(onClick = onClick)

/** The user's number in the copy layout, behind the premium number's icon when [numberType] is one. */
@Composable
fun BoxScope.CopyButtonContent(text: String, numberType: Int) {
    CopyButtonContent(text, resId = if (numberType > 0) R.drawable.livechat_ic_beauty_num else R.drawable.fc_ic_privilege_identity)(this)
}

/** A level's label: its text on a rounded chip of the primary colour. */
@Composable
fun basicLabel(text: String) = Box(
    Modifier.background(LocalAppColors.current.primary, RoundedCornerShape(10.dp)).padding(horizontal = 6.dp, vertical = 2.dp),
    contentAlignment = Alignment.Center,
) {
    Text(text, style = TextStyle(color = androidx.compose.ui.graphics.Color.White, fontSize = 11.sp))
}
