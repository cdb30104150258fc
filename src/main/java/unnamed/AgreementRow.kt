@file:JvmName("AgreementRowKt")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

/**
 * The agreement row as AnchorInfoPageLambda calls it from Java: [AgreementCheckbox] with [text], whose titles in [links]
 * open their link in [linkColor] (the colours as their packed values; a null [modifier] and [textColor] are the defaults
 * that [default] marks). [onCheckedChange] is told the box's new state, [onLinkClick] the link tapped.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun agreementRow(
    checked: Boolean,
    text: String,
    links: ImmutableList<Pair<String, String>>,
    modifier: Modifier?,
    linkColor: Long,
    textColor: Long,
    onLinkClick: Function1<*, *>,
    onCheckedChange: Function1<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) = showComposable(composer, changed) {
    AgreementCheckbox(checked, text, links, modifier ?: Modifier, Color(linkColor.toULong()), onCheckedChange as AgreementAction, onLinkClick as AgreementAction)
}
