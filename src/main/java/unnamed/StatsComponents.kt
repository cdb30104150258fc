/*
 * Draws a full-width row of three statistics from UserStats: following, follower and visitor
 * counts. Each is a large bold number over a smaller label, with short vertical dividers between
 * them. StatsSection lays out the row and calls StatItem for each entry. Text colors are read from
 * LocalAppColors.current when composing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * UI组件：数据统计区域
 */
object StatsComponents {
  /**
   * 数据统计区域
   */
  @Composable
  fun StatsSection(stats: UserStats) {
    // SpaceEvenly gives equal gaps around the three items and two dividers, and CenterVertically
    // centers the dividers against the text columns.
    Row(modifier=Modifier.fillMaxWidth(), horizontalArrangement=Arrangement.SpaceEvenly, verticalAlignment=Alignment.CenterVertically) {
      // Counts are shown with toString, so no grouping or abbreviation is applied.
      StatItem(value=stats.followingCount.toString(), label="关注")
      // Both dividers use this fixed color rather than the theme colors.
      VerticalDivider(modifier=Modifier.height(24.dp), thickness=1.dp, color=Color(color=4293848814))
      StatItem(value=stats.followerCount.toString(), label="粉丝")
      VerticalDivider(modifier=Modifier.height(24.dp), thickness=1.dp, color=Color(color=4293848814))
      StatItem(value=stats.visitorCount.toString(), label="访客")
    }
  }

  /**
   * 单个统计项
   */
  @Composable
  fun StatItem(value: String, label: String) {
    // spacedBy leaves a 4dp gap between value and label, both centered horizontally.
    Column(horizontalAlignment=Alignment.CenterHorizontally, verticalArrangement=Arrangement.spacedBy(space=4.dp)) {
      AppText(text=value, style=TextStyle(color=LocalAppColors.current.titleColor, fontSize=24.sp, fontWeight=FontWeight.Bold))
      AppText(text=label, style=TextStyle(color=LocalAppColors.current.subtitleColor, fontSize=14.sp))
    }
  }
}
