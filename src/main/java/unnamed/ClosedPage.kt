/*
 * Lays out a full-height page: a header with a title, the user's avatar and nickname, and a back
 * button, then a two-column grid of live room cards that takes the rest of the height. ClosedPage
 * splits its state between the two sections, sending liveUser to InfoSection and the current
 * hotLives value to HotLiveSection. Both callbacks pass down unchanged, so the caller decides what
 * a back tap or a card tap does.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
internal fun ClosedPage(state: ClosedPageState, modifier: androidx.compose.ui.Modifier = Modifier, onBack: () -> Unit, onItemClick: (LiveRoomItem) -> Unit) {
    // The caller's modifier comes first. The background is drawn before statusBarsPadding, so the
    // colour fills the area behind the status bar while the content starts below it.
    Column(modifier = modifier
        .fillMaxSize()
        .background(color = Color(4280559407L))
        .statusBarsPadding(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
        // The header gets a fresh Modifier, so the page modifier is never applied twice.
        InfoSection(user = state.liveUser, modifier = Modifier, onBack = onBack)
        // weight(1f) gives the grid only the height left after the header and the 12dp gap, so the
        // grid scrolls inside that space.
        HotLiveSection(itemList = state.userInfo.hotLives.value, modifier = Modifier
            .fillMaxWidth()
            .weight(weight = 1f), onItemClick = onItemClick)
    }
}

@Composable
internal fun HotLiveSection(itemList: ItemList, modifier: androidx.compose.ui.Modifier, onItemClick: (LiveRoomItem) -> Unit) {
    LazyVerticalGrid(columns = GridCells.Fixed(count = 2), contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp), modifier = modifier, userScrollEnabled = true) {
        // Items have no key, so cards are tracked by position. Each card's click hands back its
        // own item.
        items(itemList.items) { item ->
            LiveRoomCard(item = item, onClick = { onItemClick(item) })
        }
    }
}

@Composable
internal fun InfoSection(user: LiveUserHolder, modifier: androidx.compose.ui.Modifier = Modifier, onBack: () -> Unit) {
    Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally, modifier = modifier) {
        Text(text = stringResource(id = R.string.ls_user_closed_title), modifier = Modifier.padding(top = 40.dp), style = TextStyle(color = Color.White, fontSize = 20.sp))
        // The avatar is given an empty click handler, so tapping it does nothing here.
        Avatar(user.state.avatarUrl, user.state.avatarType, size = 60.dp, onClick = {})
        Text(text = user.state.nickname, style = TextStyle(color = Color.White, fontSize = 16.sp))
        // The button is a fixed 250×50 box, and the whole box is the click target for onBack.
        Box(modifier = Modifier
            .size(width = 250.dp, height = 50.dp)
            .background(color = Color.White.copy(alpha = 0.2f), shape = LocalAppShapes.current.mediumRound)
            .clickable(onClick = onBack), propagateMinConstraints = false, contentAlignment = androidx.compose.ui.Alignment.Center) {
            Text(text = stringResource(id = R.string.ls_closed_back_to_home), style = TextStyle(color = Color.White, fontSize = 16.sp))
        }
    }
}
