/*
 * Renders one member ranking row: a rank number in a fixed 30dp box, a 44dp avatar, and a
 * 44dp-high column with the badge and nickname above the activity value. Taps on the whole row go
 * through countDownClickable with 1000L as its fourth argument, and they hand the row's
 * MemberRankState to onClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 用户排行组件
 */
@Composable
fun UnionMemberRankComponent(
    memberRank: MemberRankState,
    modifier: Modifier,
    onClick: (MemberRankState) -> Unit
) {
    // Keyed on memberRank and onClick, so the click lambda is rebuilt when either changes.
    val clickHandler = remember(memberRank, onClick) {
        { onClick(memberRank) }
    }
    // Fixed 70dp row height; children are centered vertically and separated by 8dp.
    Row(
        modifier = modifier
            .height(70.dp)
            .countDownClickable(true, null, null, 1000L, clickHandler)
        ,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The fixed width keeps avatars lined up across rows whether the rank has one digit or
        // two.
        Box(
            modifier = Modifier.width(30.dp),
            contentAlignment = Alignment.Center,
        ) {
            AppText(
                text = memberRank.rank.toString(),
                style = TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
        AvatarImage(
            url = memberRank.avatarUrl,
            size = 44.dp
        )
        // SpaceBetween in a column as tall as the avatar pins the badge to the top edge and the
        // activity text to the bottom edge.
        Column(
            modifier = Modifier.height(44.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // Expiry is passed as 0 and no English medal URL is given; badgeTitle is supplied as
            // the name card URL.
            RankBadge(
                grade = memberRank.badgeLevel,
                expireTimeInSeconds = 0,
                gender = memberRank.gender,
                medalImgUrlEn = null,
                nickname = memberRank.nickname,
                publicChatNameCardUrl = memberRank.badgeTitle
            )
            // Label is the fixed prefix followed by activeValue's string form, e.g. 1200 shows as
            // 活跃值:1200.
            AppText(
                text = "活跃值:" + memberRank.activeValue,
                style = TextStyle(
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 12.sp,
                )
            )
        }
    }
}
