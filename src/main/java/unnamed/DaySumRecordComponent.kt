/*
 * Draws the summary card used on the day record screen, along with the pieces it is built from. A
 * white rounded card shows each data entry as a fixed-height title and subtitle column inside an
 * evenly spaced row, with thin vertical dividers between the entries. A separate title row heads a
 * section with an icon and a label, and it can also show a "更多" label with an arrow at the far
 * end.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

/**
 * Clicks report only the record's type and not the record itself, so two records of the same type
 * cannot be told apart by the caller.
 */
@Composable
fun DaySumRecordComponent(
    record: DaySumRecord,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (DaySumRecordItemType) -> Unit = {},
) {
    // Card places its content in a Column, so the entries and dividers are wrapped in a Row.
    Card(
        enabled = enabled,
        modifier = Modifier.then(modifier), onClick = {
            if (enabled) {
                // The enclosing check repeats the card's own enabled flag, so a disabled card
                // never reports a click.
                onClick(record.type)
            }
        }, shape = LocalAppShapes.current.mediumRound, colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            record.data.withIndex().forEach {
                LiveRecordDataItem(it.value.title, it.value.subTitle, Modifier)
                // Dividers go only between entries. Three entries give two dividers, one entry
                // gives none, and empty data leaves the row empty.
                if (it.index != record.data.lastIndex) {
                    VerticalDivider()
                }
            }
        }

    }
}

@Composable
fun LiveRecordDataItem(
    title: String, subTitle: String, modifier: Modifier
) {
    // The fixed 80dp height combined with SpaceEvenly splits the free space equally above, between
    // and below the two texts.
    Column(
        modifier = modifier
            .height(80.dp), verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            title, style = TextStyle(
                color = LocalAppColors.current.titleColor, fontSize = 16.sp, fontWeight = FontWeight.W600
            )
        )
        AppText(
            subTitle, style = TextStyle(
                color = LocalAppColors.current.subtitleColor, fontSize = 14.sp
            )
        )
    }
}

@Composable
fun LiveRecordTitle(title: String,showMore: Boolean) {
    // Without showMore, the Center arrangement puts the icon and title in the middle. With
    // showMore, SpaceBetween pushes them to the start and the more label to the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = if (showMore) Arrangement.SpaceBetween else Arrangement.Center
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon has a null description, so it is decorative. It is tinted with the theme
            // icon color, as the arrow below is.
            Icon(
                painter = painterResource(R.drawable.streamerhub_ic_time),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = LocalAppColors.current.iconColor
            )
            Spacer(Modifier.width(4.dp))
            AppText(
                title, style = TextStyle(
                    color = LocalAppColors.current.subtitleColor, fontSize = 13.sp
                )
            )
        }
        if (showMore){
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AppText(
                    "更多", style = TextStyle(
                        color = LocalAppColors.current.subtitleColor, fontSize = 13.sp
                    )
                )
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_forward_s),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = LocalAppColors.current.iconColor
                )
            }

        }
    }

}

@Composable
fun VerticalDivider() {
    // A 1dp by 34dp spacer filled with a fixed color serves as the divider. It is shorter than the
    // 80dp entry columns and is centered by the row, so it does not reach the card edges.
    Spacer(
        Modifier
            .height(34.dp)
            .width(1.dp)
            .background(Color(0xFFEEEEEE))
    )
}
