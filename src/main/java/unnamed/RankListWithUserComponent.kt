/*
 * Builds a ranking screen from three pieces: a crossfading view of a rank list state, a
 * crossfading view of the user's own rank state, and a container that stacks a list area above a
 * fixed footer. Each crossfade passes its RankUser callback unchanged to the inner content
 * composable.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RankListComponent(
    state: RankListState,
    modifier: Modifier,
    content: (RankUser)->Unit
) {
    // Keyed on state, so each new RankListState fades in over the old one; the modifier goes
    // to the crossfade only.
    Crossfade(state, modifier = modifier) { target ->
        RankListContent(target, Modifier, content)
    }
}

@Composable
fun RankListWithUserContainer(
    listContent: @Composable BoxScope.() -> Unit,
    footerContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all the height left over after the footer, so the footer stays
        // at the bottom however long the list is.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            listContent()
        }
        // navigationBarsPadding comes after background and before height. So the 70 dp applies
        // inside the inset, while the dark band also reaches behind the navigation bar.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF232A3A))
                .navigationBarsPadding()
                .height(70.dp),
            contentAlignment = Alignment.TopStart
        ) {
            footerContent()
        }
    }

}

@Composable
fun UserInRankComponent(
    state: UserInRankState,
    modifier: Modifier,
    content: (RankUser)->Unit
) {
    Crossfade(state, modifier = modifier) { target ->
        UserInRankContent(target, content)
    }
}
