/*
 * Shows the user's owned properties as a three-column grid where tapping a cell selects it, and
 * shows an action bar for the current selection. MyPropertyListView owns the only selection state
 * and passes each cell its selected flag and a toggle callback through PropertyComponent. The
 * action bar appears below the grid while a selection exists, and its buttons hand the selected
 * item to onAction. An empty list instead shows an empty state whose button calls onAction with
 * null, so callers must treat null as the no-item case.
 */
@file:JvmName("PropertiesComponent")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.style.styleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.obnolia.app.R

@Composable
fun MyPropertyListView(
    items: List<MyProperty>,
    onAction: (MyProperty?) -> Unit,
) {
    // With no items, the empty state replaces the whole screen, and its button calls the same
    // onAction with null rather than with a property.
    if (items.isEmpty()) {
        EmptyState.show(
            modifier = Modifier.fillMaxSize(),
            text = stringResource(R.string.shop_no_properties_yet),
            textColor = LocalAppColors.current.subTextColor,
            buttonText = stringResource(R.string.shop_go_to_mall),
            onClick = { onAction(null) }
        )
        // The early return skips the selection state and the grid, so neither exists while the
        // list is empty.
        return
    }

    // Keying remember on items drops the selection whenever a list unequal to the previous one
    // arrives. This keeps a property from an earlier list from staying selected.
    val selectedState = remember(items) {
        mutableStateOf<MyProperty?>(null)
    }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // weight(1f) gives the grid only the height that is left in the Column, so the 50dp action
        // bar below it keeps its space. Fixed(3) means, for example, that seven properties fill
        // three rows, with one cell in the last row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(items, key = { it.id }) {
                    // This flag drives both the cell's look and which branch the tap takes below.
                    val isSelected = selectedState.value?.id === it.id
                    // Tapping the selected cell clears the selection, and tapping any other cell
                    // moves the selection to it, so at most one cell is selected at a time.
                    PropertyComponent(isSelected, it) {
                        if (isSelected) {
                            selectedState.value = null
                        } else {
                            selectedState.value = it
                        }
                    }
                }
            },
        )
        // The bar is visible only while something is selected. Its content reads the selection
        // again, so it draws nothing once the selection is null.
        AnimatedVisibility(
            visible = selectedState.value != null,
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .height(50.dp),
            content = {
                selectedState.value?.also { item ->
                    ActionButton(item, onAction = onAction)
                }
            }
        )
    }
}

@Composable
fun ActionButton(
    it: MyProperty,
    modifier: Modifier = Modifier,
    onAction: (MyProperty?) -> Unit,
) {
    // The Row builds its own Modifier chain, so the modifier parameter does not affect this
    // layout.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 12.dp)
            .height(50.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weights 1.5 and 2 split the width left after the 12dp gap in a 3:4 ratio, which
        // gives this button about 43% of it.
        AppButton(
            text = if (it.type == 1) {
                stringResource(R.string.shop_remove_outfit)
            } else {
                stringResource(R.string.shop_wear_outfit)
            },
            modifier = Modifier
                .weight(1.5f)
                .height(40.dp),
            onClick = {
                onAction(it)
            }
        )
        // This button passes the same item to onAction as the first one.
        AppButton(
            text = stringResource(R.string.shop_renew),
            modifier = Modifier
                .weight(2f)
                .height(40.dp),
            onClick = {
                onAction(it)
            }
        )

    }
}

@Composable
fun PropertyComponent(
    selected: Boolean,
    property: MyProperty,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {

    // The border brush is read here so that the remember below can use it as a key.
    val themeColor = LocalBorderColor.current.brush

    val roundShape = LocalAppShapes.current.mediumRound

    Box(
        modifier = modifier
            .height(140.dp)
            .styleable(
                style = remember(selected, roundShape, themeColor) {
                    // This style is rebuilt only when the selected flag, the shape or the brush
                    // changes. Otherwise the remembered instance is reused across recompositions.
                    PropertyStyle(roundShape, selected, themeColor)
                },
            )
            .clickable(
                onClick = onClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {

        // The image is a centred square that is 70% of the cell's width, drawn under the label and
        // the text that the Box stacks after it.
        remoteImage(
            property.imageUrl,
            modifier = Modifier
                .align(
                    Alignment.Center,
                )
                .fillMaxWidth(
                    0.7f
                )
                .aspectRatio(
                    1f,
                ),
            contentScale = ContentScale.FillWidth,
        )

        // 状态标签
        if (property.type == 1) {
            // The label sits at the top-left corner, and only for properties whose type is 1.
            UsingLabel(Modifier.align(Alignment.TopStart))
        }

        // 底部信息
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // remainingDays is inserted into the string resource as its format argument.
            Text(
                text = stringResource(R.string.shop_remaining_days, property.remainingDays),
                style = TextStyle(
                    color = LocalAppColors.current.textColor,
                    fontSize = 8.sp,
                )
            )

            Text(
                text = property.title,
                style = TextStyle(
                    color = LocalAppColors.current.textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
    }
}

@Composable
fun UsingLabel(modifier: Modifier) {
    // The pill uses the same brush as the cell border, clipped to a circle shape, with padding
    // around the white text.
    Box(
        modifier = modifier
            .background(
                brush = LocalBorderColor.current.brush,
                shape = CircleShape,
            )
            .padding(
                horizontal = 6.dp,
                vertical = 2.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(R.string.shop_in_use),
            style = TextStyle(
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium
            ),
        )
    }
}

/** [PropertyComponent] as the grid's cells call it from Java ([GridItemContent5]); a null [modifier] is the plain one. */
@Composable
fun PropertyItem(selected: Boolean, property: MyProperty, modifier: Modifier?, onClick: () -> Unit) =
    PropertyComponent(selected, property, modifier ?: Modifier, onClick)
