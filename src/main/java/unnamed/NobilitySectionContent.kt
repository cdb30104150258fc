/*
 * Lays out one lazy-list item: a full-width column, inset 12dp horizontally and drawn over a soft
 * rounded shadow, holding the nobility section followed by the diamond area. Both children receive
 * the same click callback. NobilitySectionSwitch picks between the actions view and the details
 * view from a boolean flag.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.dp

class NobilitySectionContent(
    private val info: NobilityState,
    private val onClick:(String) -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The column is built inside a composable lambda, which is cast to its plain (Composer, Int)
     * function type and called at once with the supplied composer and 0.
     */
    override fun invoke(it: LazyItemScope, composer: Composer, changed: Int) = (@Composable {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .dropShadow(
                shape = ThemeLocals.current.largeRound,
                Shadow(
                    radius = 4.dp,
                    spread = 4.dp,
                    color = Color(0xFFEEEEEE)
                )
            ),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            NobilitySection(info,onClick = onClick)
            // The diamond area is placed below the section and reuses the same click callback, so
            // every click from this item reaches one handler.
            diamondArea(onClick)
        }
    } as (Composer, Int) -> Unit)(composer, 0)
}

// Shows the actions when the flag is set, the nobility details otherwise.
private class NobilitySectionSwitch(
    private val onClick: (String) -> Unit,
    private val info: NobilityState,
) : (@Composable (Boolean) -> Unit) {
    @Composable
    override fun invoke(selected: Boolean) {
        if (selected) {
            NobilityActions(onClick)
        } else {
            NobilityDetails(info)
        }
    }
}
