package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle

/**
 * One income account as its card (AccountCardComponent) shows it: [title] and [amount], what may be settled and what
 * may be exchanged for diamonds. Its art comes from [IncomeBoxIconProvider]: live income ([BeanInfo]), scouting
 * ([CashInfo]) and invites ([BalanceInfo]) each have their own.
 */
sealed class IncomeInfo(val title: String, val amount: String, val settleable: String, val exchangeable: String) {
    val backgroundIconRes: Int get() = IncomeBoxIconProvider(this, 0).invoke() as Int
    val foregroundIconRes: Int get() = IncomeBoxIconProvider(this, 1).invoke() as Int
    val buttonIconRes: Int get() = IncomeBoxIconProvider(this, 2).invoke() as Int
}

class BeanInfo(title: String, amount: String, settleable: String, exchangeable: String) : IncomeInfo(title, amount, settleable, exchangeable)
class CashInfo(title: String, amount: String, settleable: String, exchangeable: String) : IncomeInfo(title, amount, settleable, exchangeable)
class BalanceInfo(title: String, amount: String, settleable: String, exchangeable: String) : IncomeInfo(title, amount, settleable, exchangeable)

/** The aspect ratio of a [width] by [height] picture. */
fun ratioOf(width: Int, height: Int): Float = width.toFloat() / height

/** A drawable resource as an image ([DrawableImage]). */
@Composable
fun imageBox(@DrawableRes image: Int, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    DrawableImage(image, modifier, contentScale)

/** A line of text in [style] ([AppText]). */
@Composable
fun TextLabel(text: String, modifier: Modifier = Modifier, style: TextStyle = TextStyle.Default) = AppText(text, modifier, style = style)
