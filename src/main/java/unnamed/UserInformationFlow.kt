/*
 * Compose UI for a profile info section: a bold title, then rows that each show a grey-tinted 20
 * dp icon, a grey label and a dark value. personalInfoSection passes five fixed labels to
 * infoListItem. Each row except the nickname row uses a field of UserBirthInfo and falls back to a
 * default text when that field is empty. The Column's 16 dp spacing separates the title and the
 * rows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun infoListItem(label: String, value: String, iconRes: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageComposable2(
            iconRes = iconRes,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(Color(0xFF999999))
        )
        FixedSpacer(12.dp)
        // The fixed 60 dp label width keeps the value column lined up across rows, whatever the
        // length of the label.
        TextComposable2(
            text = label,
            style = TextStyle(
                fontSize = 16.sp,
                color = Color(0xFF999999)
            ),
            modifier = Modifier.width(60.dp)
        )
        TextComposable2(
            text = value,
            style = TextStyle(
                color = Color(0xFF333333),
                fontSize = 16.sp
            )
        )
    }
}
@Composable
fun personalInfoSection(info: UserBirthInfo) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),  // vertical spacing
        horizontalAlignment = Alignment.Start
    ) {
        // title
        TextComposable2(
            text = "个人信息",
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black
            )
        )

        // The nickname row shows a fixed literal value and does not read info.
        infoListItem("昵称", "34059639", R.drawable.user_info_ic_nickname)
        // ifEmpty swaps in the default only for an empty string; a blank value such as " " is
        // shown as it is.
        infoListItem("生日", info.birthday.ifEmpty { "05-03" }, R.drawable.user_info_ic_birth)
        infoListItem("情感", info.relation.ifEmpty { "无" }, R.drawable.user_info_ic_relation)
        // hometown returns city, so an empty city shows the 北京 default.
        infoListItem("家乡", info.hometown.ifEmpty { "北京" }, R.drawable.user_info_ic_home)
        infoListItem("职业", info.career.ifEmpty { "无" }, R.drawable.user_info_ic_career)
    }
}

/** The profile fields a user's info section shows; [hometown] is the [city]. */
data class UserBirthInfo(val birthday: String = "", val city: String = "", val relation: String = "", val career: String = "") {
    /**
     * The value is computed from city on each read. It is not a constructor parameter, so copy,
     * equals and toString deal only with city.
     */
    val hometown: String get() = city
}
