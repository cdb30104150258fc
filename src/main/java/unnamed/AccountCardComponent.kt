/*
 * Draws an income account card in Compose. A box with a fixed aspect ratio stacks a background
 * image, a foreground image, a left column of amounts taken from IncomeInfo, and a right column of
 * two image buttons. The image resource ids are read from info through remembered derived states
 * keyed on info, so passing a new info object rebuilds them. IncomeData shows a title above a
 * value, and IncomeButton paints an image with a centred label and passes taps to onExchange or
 * onSettle.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AccountCardComponent(
    info: IncomeInfo,
    modifier: Modifier,
    onSettle: () -> Unit,
    onExchange: () -> Unit,
) {
    // Keyed on info, so the derived state is recreated whenever a different IncomeInfo instance is
    // passed in.
    val foregroundRes by remember(info) { derivedStateOf { info.foregroundIconRes } }
    val backgroundRes by remember(info) { derivedStateOf { info.backgroundIconRes } }

    // The card keeps the 1024 x 404 proportions of its artwork
    Box(modifier = modifier.aspectRatio(ratioOf(1024, 404)), Alignment.TopStart) {
        // Box stacks its children in order, so this image lies beneath the foreground and the
        // text. The clip keeps a FillWidth image taller than the card from drawing outside it.
        imageBox(
            image = backgroundRes,
            modifier = Modifier.fillMaxSize().graphicsLayer { clip = true },
            contentScale = ContentScale.FillWidth
        )

        imageBox(image = foregroundRes, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillWidth)

        // SpaceEvenly spreads the total row and the two sub-amount rows over the card's full
        // height.
        Column(
            Modifier.fillMaxSize().padding(start = 12.dp).align(Alignment.CenterStart),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            IncomeData(title = info.title, value = info.amount)
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                IncomeData("可结算(元)", info.settleable)
                IncomeData("可兑换钻石", info.exchangeable)
            }
        }

        val buttonRes by remember(info) { derivedStateOf { info.buttonIconRes } }

        // Only the height is filled, so the column is as wide as its buttons and CenterEnd pins it
        // to the right edge. Both buttons share one image.
        Column(
            Modifier.fillMaxHeight().padding(end = 12.dp).align(Alignment.CenterEnd),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            IncomeButton(title = "兑换钻石", image = buttonRes, onClick = onExchange)
            IncomeButton(title = "申请结算", image = buttonRes, onClick = onSettle)
        }
    }
}

@Composable
fun IncomeButton(title: String, image: Int, onClick: () -> Unit) {
    // The box has no size modifier, so the painted image sets its size. Null indication means a
    // tap shows no ripple.
    Box(
        Modifier.paint(painterResource(image)).clickable(interactionSource = null, indication = null, onClick = onClick),
        Alignment.Center
    ) {
        TextLabel(title, style = TextStyle(Color.White, fontSize = 14.sp))
    }
}

@Composable
fun IncomeData(title: String, value: String, modifier: Modifier = Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        TextLabel(title, style = TextStyle(Color.White, fontSize = 14.sp))
        TextLabel(value, style = TextStyle(Color.White, fontSize = 14.sp))
    }
}
