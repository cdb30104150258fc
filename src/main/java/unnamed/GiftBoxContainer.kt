/*
 * Arranges caller-supplied composable slots into a fixed layout. A full-width 80 dp strip at the
 * top holds the progress slot. Below it, a dark column with a top-only shape stacks header,
 * divider, subtitle, divider, amount, list and a bottom row of action and footer. The column
 * starts 75 dp down, so it overlaps the last 5 dp of the strip. Because it is drawn after the
 * strip, it covers that band. The container only sizes and orders the slots and holds no state of
 * its own.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun GiftBoxContainer(
    modifier: Modifier,
    progress: @Composable BoxScope.() -> Unit,
    amount: @Composable ColumnScope.() -> Unit,
    header: @Composable BoxScope.() -> Unit,
    subtitle: @Composable BoxScope.() -> Unit,
    list: @Composable BoxScope.() -> Unit,
    footer: @Composable () -> Unit,
    action: @Composable BoxScope.() -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // Progress content is pushed to the end edge and centred vertically within the strip.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .height(80.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            progress()
        }

        // Padding comes before background, so the 75 dp gap above stays transparent and the dark
        // fill starts below it. navigationBarsPadding comes after background, so the fill reaches
        // under the navigation bar while the content stays above it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 75.dp)
                .fillMaxWidth()
                .background(
                    Color(0xFF1D1B29),
                    ThemeLocals.shapes.current.smallOnlyTop
                )
                .navigationBarsPadding()
        ) {
            // Fixed 36 dp height, whatever the header content measures.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(36.dp)
            ) {
                header()
            }

            HorizontalDivider(
                color = Color(0xFF14121F)
            )
            // Fixed 44 dp height, with subtitle content anchored top-start.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
            ) {
                subtitle()
            }

            HorizontalDivider(
                color = Color(0xFF14121F)
            )

            // Called straight in the ColumnScope with no wrapping box, so its height is whatever
            // it measures, unlike the fixed-height slots around it.
            amount()

            // Fixed at 210 dp, regardless of how much content the list slot emits.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(210.dp)
            ) {
                list()
            }

            // Padding of 12 dp on each side wraps a 46 dp content height, so the row is 70 dp tall
            // before any inset padding.
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(12.dp)
                    .height(46.dp)
            ) {
                // weight(1f) gives this box all the width left after footer is measured, which
                // pushes footer to the end edge.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .weight(1f)
                ) {
                    action()
                }

                footer()
            }
        }
    }
}
