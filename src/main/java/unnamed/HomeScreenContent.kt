/*
 * Lays out a two-tab home screen over a background image. A tab row and a horizontal pager share
 * one pager state. Taps on a tab scroll the pager, and the pager's current page drives which tab
 * is highlighted.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.coroutines.launch

/**
 * Holds the two page bodies as composable lambdas, and is rendered by calling the instance with
 * the scaffold's padding.
 */
class HomeScreenContent(
    val primaryContent: @Composable () -> Unit,
    val secondaryContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The background is painted before the padding is applied, so the image also fills the
        // padded area while the children stay inside it.
        Column(
                modifier = Modifier.paint(
                        painter = painterResource(R.drawable.guild_bg_1),
                        alignment = Alignment.TopCenter,
                        contentScale = ContentScale.FillWidth
                ).padding(paddingValues).fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            // Tab clicks are plain callbacks, so the animated scroll needs this composition-bound
            // scope; its coroutines are cancelled when the screen leaves composition.
            val rowBuilder = rememberCoroutineScope()
            // The page count of 2 must match the two tab labels and the index check in the pager
            // below.
            val page = rememberPagerState { 2 }
            // Reading currentPage here recomposes the tab row whenever the pager settles on
            // another page, keeping the selected tab in step with swipes.
            val method = page.currentPage
            val tabs = CartMapper.immutableListOf(arrayOf("主页", "排行"))
            val tabStyle = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
            )
            val unselectedTabStyle = TextStyle(
                    color = Color.White.copy(alpha = 0.5f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
            )
            // Both zero, so the tab row is given no visible indicator height and square tab
            // corners.
            val indicatorHeight = 0f
            val tabCornerRadius = 0f
            TextTabRow(
                    tabs,
                    method,
                    null,
                    tabStyle,
                    unselectedTabStyle,
                    indicatorHeight,
                    tabCornerRadius,
                    { index -> rowBuilder.launch { page.animateScrollToPage(index) } }
            )
            // weight(1f) gives the pager all column height left under the tab row; page 0 shows
            // primaryContent and page 1 shows secondaryContent.
            HorizontalPager(
                    state = page,
                    modifier = Modifier.fillMaxWidth().weight(1f)
            ) { index ->
                if (index == 0) primaryContent() else secondaryContent()
            }
        }
    }

    // The body is the material library's own private Tab lambda (TabKt.b); no built code reaches it.
    fun columnContent(scope: ColumnScope, composer: Composer, changed: Int): Any? =
        throw UnsupportedOperationException("androidx.compose.material.TabKt.b")
}
