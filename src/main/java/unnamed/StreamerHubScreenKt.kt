/*
 * Builds the streamer home screen with Jetpack Compose. HomeScreen gets a Hilt view model,
 * collects its header, records and stats flows, and passes them to HomeScreenContent inside a
 * titled scaffold. HomeScreenContent lays out a two-column lazy grid: two full-width rows hold the
 * anchor header and today's statistics card, and one tile follows for each record. Taps change no
 * state here. They become UiAction values that go back to the view model's onUiAction. The row and
 * tile composables share one look: white rounded backgrounds, throttled clicks, and StatisticItem
 * cells split by thin vertical dividers.
 */
@file:JvmName("StreamerHubScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obnolia.app.R

/**
 * Shows a centered avatar, then the display name, then a horizontally scrolling row of 26dp icons
 * with one icon per element of rewards. Every element must be a ValueFunc, or the cast below
 * throws ClassCastException during composition.
 */
@Composable
fun AnchorHeader(
    name: String,
    avatarUrl: String,
    rewards: ItemList,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = 12.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AvatarImage(
            avatarUrl = avatarUrl,
            size = 60.dp
        )

        // An empty name falls back to a fixed placeholder string. A non-empty blank name such as "
        // " is still shown as given, because ifEmpty only checks for length zero.
        Text(
            text = name.ifEmpty { "未知昵称" },
            style = TextStyle(
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.W600,
            )
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An empty rewards list composes no icons, but the LazyRow itself is still placed
            // under the name.
            items(items = rewards) { reward ->
                ImageComposable(
                    resId = (reward as ValueFunc).icon,
                    modifier = Modifier.size(26.dp),
                )
            }
        }
    }
}

/**
 * Shows a record as three equal cells: total duration, valid duration and coin count. The values
 * are displayed as given, with no formatting here. The modifier has no default, so callers must
 * always pass one.
 */
@Composable
fun DayRecord(
    record: DayRecordData,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) on each of the three cells shares out the width left after the dividers. For
        // example, a 300dp row minus two 0.2dp dividers gives each cell about 99.87dp.
        StatisticItem(
            title = record.totalDuration,
            subtitle = "总时长",
            bold = true,
            modifier = Modifier.weight(1f),
        )

        VerticalDivider(
            modifier = Modifier.height(40.dp),
            thickness = 0.2.dp,
            color = LocalAppColors.current.dividerColor,
        )

        StatisticItem(
            title = record.validDuration,
            subtitle = "有效时长",
            bold = true,
            modifier = Modifier.weight(1f),
        )

        VerticalDivider(
            modifier = Modifier.height(40.dp),
            thickness = 0.2.dp,
            color = LocalAppColors.current.dividerColor,

            )

        // Only this label comes from a string resource, so only it follows the device locale. The
        // other two labels are hard-coded literals.
        StatisticItem(
            title = record.coinCount,
            subtitle = stringResource(R.string.out_app_coin),
            bold = true,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
fun HomeScreen() {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, so recompositions
    // reuse the same view model instead of creating a new one.
    val viewModel = hiltViewModel<StreamerHubViewModel>()
    // Each collectAsStateWithLifecycle call collects only while the lifecycle is at least STARTED.
    // A new value from any of the three flows recomposes this function.
    val state by viewModel.header.collectAsStateWithLifecycle()
    val records by viewModel.records.collectAsStateWithLifecycle()
    val stats by viewModel.stats.collectAsStateWithLifecycle()

    // The decor drawable is painted behind the scaffold content, anchored at the top end. Back
    // clicks go to ToastPresenter.back().
    titledAppScaffold(
        title = stringResource(R.string.streamer_title_home),
        modifier = Modifier.paint(
            painterResource(R.drawable.streamerhub_ic_home_decor),
            alignment = Alignment.TopEnd
        ),
        onBackClick = { ToastPresenter.back() }
    ) {
        // Passing viewModel::onUiAction sends every UiAction raised by the grid, its card and its
        // tiles straight to the view model.
        HomeScreenContent(
            state = state,
            items = records,
            stats = stats,
            onItemClick = viewModel::onUiAction,
            modifier = Modifier,
        )
    }
}

/**
 * Stateless layout: everything it shows comes from its parameters, and every interaction leaves
 * through onItemClick.
 */
@Composable
fun HomeScreenContent(
    state: HomeScreenState,
    items: ItemList,
    stats: TodayStatistics,
    modifier: Modifier,
    onItemClick: (UiAction) -> Unit,
) {
    // Fixed(2) gives two equal columns. With 10dp padding on each side and a 12dp gap, a
    // 360dp-wide grid gives (360 - 20 - 12) / 2 = 164dp per tile.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Spanning both columns puts the header on its own row, so the first record tile starts on
        // a fresh row.
        item(span = { GridItemSpan(2) }) {
            AnchorHeader(
                name = state.name,
                avatarUrl = state.avatarUrl,
                rewards = items,
            )
        }

        // A tap on the card's title row sends UiAction.OpenEarn.
        item(span = { GridItemSpan(2) }) {
            TodayStatisticsSection(
                stats = stats,
                onClick = { onItemClick(UiAction.OpenEarn) },
                modifier = Modifier.fillMaxWidth()
            )
        }

        // The same list given to the header's icon row is shown again here as tiles, two per row.
        // An odd count leaves the right cell of the last row empty. Each element is cast to
        // ValueFunc, just as in the header.
        items(items = items) {
            LocalFuncItemComponent(
                item = it as ValueFunc,
                modifier = Modifier,
                onClick = onItemClick,
            )
        }
    }
}

/**
 * Shows a local function tile: a 40dp icon next to a title and a subtitle. Both text fields are
 * resource ids, resolved with stringResource. A tap emits UiAction.OpenTts carrying this item.
 */
@Composable
fun LocalFuncItemComponent(
    item: ValueFunc,
    modifier: Modifier,
    onClick: (UiAction) -> Unit,
) {
    // throttleClick comes before background and padding in the chain, so it applies to the full
    // tile bounds, including the 10dp inner padding.
    Row(
        modifier = modifier
            .throttleClick { onClick(UiAction.OpenTts(item)) }
            .background(
                color = Color.White,
                shape = ThemeLocals.shapes.current.mediumRound
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageComposable(
            resId = item.icon,
            modifier = Modifier.size(40.dp)
        )

        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(item.text),
                style = TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            Text(
                text = stringResource(item.subtitle),
                style = TextStyle(
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 12.sp
                )
            )
        }
    }
}

/**
 * Uses the same tile shape as the local function tile, but the icon is loaded from anchor.iconUrl
 * and only one title line is shown. A tap emits UiAction.OpenExternalTabUrl with anchor.url.
 */
@Composable
fun RemoteFuncItemComponent(
    anchor: RemoteAnchor,
    modifier: Modifier,
    onClick: (UiAction) -> Unit,
) {
    Row(
        modifier = modifier
            .throttleClick { onClick(UiAction.OpenExternalTabUrl(anchor.url)) }
            .background(
                color = Color.White,
                shape = ThemeLocals.shapes.current.mediumRound
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImageComposable(
            url = anchor.iconUrl,
            modifier = Modifier.size(40.dp)
        )
        Text(
            text = anchor.title,
            style = TextStyle(
                color = LocalAppColors.current.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
        )
    }
}

/**
 * Shows a white card with a title row and a row of three daily figures. Only the title row carries
 * the click handler, so taps on the figures do not call onClick.
 */
@Composable
fun TodayStatisticsSection(
    stats: TodayStatistics,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = ThemeLocals.shapes.current.mediumRound,
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp, pressedElevation = 0.dp
        ),
        content = {
            Column(
                modifier = Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Row(
                    modifier = Modifier
                        .throttleClick { onClick() }
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.streamer_title_today_earn),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                    )

                    Text(
                        text = stringResource(R.string.streamer_desc_see_details),
                        style = TextStyle(
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                }

                // The full-width divider separates the clickable title row from the figures below
                // it.
                HorizontalDivider(
                    modifier = Modifier.padding(0.dp),
                    thickness = 1.dp,
                    color = LocalAppColors.current.dividerColor
                )

                // spacedBy(20.dp) adds a gap between each of the five children (three cells and
                // two dividers). That is four gaps, or 80dp, taken out before the weights split
                // the remaining width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(20.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // liveDuration is formatted through RDuration. The coin and gift counts below
                    // use string templates, so they show the raw toString value, for example 0
                    // becomes "0".
                    StatisticItem(
                        title = RDuration(stats.liveDuration),
                        subtitle = "今日有效时长",
                        bold = true,
                        modifier = Modifier.weight(1f),
                    )

                    VerticalDivider(
                        modifier = Modifier.height(40.dp),
                        thickness = 0.2.dp,
                        color = LocalAppColors.current.dividerColor
                    )

                    StatisticItem(
                        title = "${stats.coin}",
                        subtitle = "今日点币",
                        bold = true,
                        modifier = Modifier.weight(1f),
                    )

                    VerticalDivider(
                        modifier = Modifier.height(40.dp),
                        thickness = 0.2.dp,
                        color = LocalAppColors.current.dividerColor
                    )

                    StatisticItem(
                        title = "${stats.gift}",
                        subtitle = "今日礼物",
                        bold = true,
                        modifier = Modifier.weight(1f),
                    )
                }

            }
        }
    )
}
