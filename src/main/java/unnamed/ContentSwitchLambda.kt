/*
 * Renders one of four pages from a single class: Content casts its untyped argument according to
 * kind and hands it to a private composable that picks a UI for each state variant. The stored
 * modifier and content are shared by the branches, and content is passed on as the item renderer
 * to the grids, the settings screen and the rank list's lazy builder. An argument whose type does
 * not match the chosen kind fails with a ClassCastException at the cast.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ContentSwitchLambda(val modifier: Modifier, val content: Content3, val kind: Byte) {
    // kind selects which page this instance renders.
    @Composable
    fun Content(arg: Any?) {
        // Kind 0 expects a DrawPrizeState, 1 a ColumnScope, 2 a RankListState, and any other
        // value, such as 3 or -1, a RewardsState; nothing checks arg against kind before the cast.
        when (kind.toInt()) {
            0 -> drawPrizeContent(arg as DrawPrizeState)
            1 -> (arg as ColumnScope).guildSelector()
            2 -> rankListContent(arg as RankListState)
            else -> rewardContent(arg as RewardsState)
        }
    }

    /**
     * These branches size themselves with a fresh Modifier.fillMaxSize() rather than the stored
     * modifier, so the instance modifier reaches this page only through the list builder.
     */
    @Composable
    private fun rankListContent(state: RankListState) {
        when (state) {
            is RankListError -> SimpleErrorText(
                modifier = Modifier.fillMaxSize(),
                message = state.message,
            )

            is SectionData -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = remember(state, modifier, content) {
                    // Remembered with state, modifier and content as keys, so LazyColumn gets the
                    // same builder across recompositions until one of them changes; the cast holds
                    // only if DispatchLambda6 is a LazyListScope.() -> Unit.
                    DispatchLambda6(
                        state,
                        modifier,
                        this.content,
                        15
                    ) as LazyListScope.() -> Unit
                },
            )

            RankListEmpty -> PageLoadingIndicator(
                modifier = Modifier.fillMaxSize(),
            )
        }
    }

    @Composable
    private fun rewardContent(state: RewardsState) {
        // Loaded rewards go to RewardGrid with content as the per-item renderer, while the other
        // two variants fill the area using the stored modifier.
        when (state) {
            is RewardsLoaded -> RewardGrid(rewards = state.list, itemContent = content)
            is Failure -> EmptyRewardPlaceholder(modifier = modifier.fillMaxSize())
            EmptyRewards -> LoadingIndicator(
                color = Color.White,
                modifier = modifier.fillMaxSize(),
            )
        }
    }

    @Composable
    private fun drawPrizeContent(state: DrawPrizeState) {
        // Only the success variant reaches DrawPrizeGrid with content as the item renderer; both
        // other variants are sized by the stored modifier.
        when (state) {
            is DrawPrizeLoading -> EmptyRewardPlaceholder(modifier = modifier.fillMaxSize())
            is ListSuccessResult -> DrawPrizeGrid(rewards = state.list, itemContent = content)
            DrawPrizeEmpty -> LoadingIndicator(
                color = Color.White,
                modifier = modifier.fillMaxSize(),
            )
        }
    }

    /**
     * Declared on ColumnScope, so it can only run with the ColumnScope passed as arg for kind 1;
     * the screen fills the width and 80% of the height below 12 dp of top padding.
     */
    @Composable
    private fun ColumnScope.guildSelector() = SettingsScreen(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f)
            .padding(top = 12.dp),
        itemContent = content,
    )
}
