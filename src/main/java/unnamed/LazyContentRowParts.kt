package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The rows and tiles that LazyContentBuilder's lists and grids show, and the offer sections of its
// mode 12; no file declares them. Each row shows its item and hands it to the builder's callback when
// tapped, where the builder gives one.

/** One offer section: its title row (offer type, filters, lesson type) and the offers under it. */
data class OfferSection(val offerType: Any?, val lessonType: Any?, val filters: Any?, val offers: List<Any?>)

/** The element of [items] at [index], or null past its end (mode 10's lookup). */
fun itemAtOrNull(index: Int, items: List<Any?>): Any? = items.getOrNull(index)

private fun Modifier.tapFor(item: Any?, onClick: ((Any?) -> Any?)?) =
    clickable(enabled = onClick != null) { onClick?.invoke(item) }

/** A row of [item]'s text. */
@Composable
fun ItemCountView(item: Any?, onClick: ((Any?) -> Any?)? = null) =
    AppText(item.toString(), Modifier.fillMaxWidth().tapFor(item, onClick).padding(horizontal = 16.dp, vertical = 12.dp))

/** A row of an item of a type: its text in the secondary colour. */
@Composable
fun ItemTypeView(item: Any?, onClick: (Any?) -> Any?) =
    AppText(
        item.toString(),
        Modifier.fillMaxWidth().tapFor(item, onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        TextStyle(LocalAppColors.current.textSecondary, 14.sp),
    )

/** A row of an item of a category, led by a dot in the theme colour. */
@Composable
fun ItemCategoryView(item: Any?, onClick: (Any?) -> Any?) =
    Row(
        Modifier.fillMaxWidth().tapFor(item, onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        Arrangement.spacedBy(8.dp),
        Alignment.CenterVertically,
    ) {
        Box(Modifier.size(8.dp).background(LocalAppColors.current.themeColor, CircleShape))
        AppText(item.toString())
    }

/** A row of an item in a card's look: its text on the surface colour. */
@Composable
fun ItemOfTypeView(item: Any?, onClick: (Any?) -> Any?) =
    AppText(
        item.toString(),
        Modifier.fillMaxWidth().padding(4.dp).background(LocalAppColors.current.surface).tapFor(item, onClick).padding(12.dp),
    )

/** A grid cell of [item]'s text, centred in a square. */
@Composable
fun ItemView(item: Any?, onClick: (Any?) -> Any?) =
    Box(Modifier.aspectRatio(1f).tapFor(item, onClick), contentAlignment = Alignment.Center) { AppText(item.toString()) }

/** A square grid cell of the picture at [item] (its address). */
@Composable
fun ImageItemView(item: Any?, onClick: (Any?) -> Any?) =
    remoteImage(item, Modifier.aspectRatio(1f).padding(2.dp).tapFor(item, onClick), ContentScale.Crop)

/** The add tile: a square with a plus in the theme colour; a tap calls [onClick] with no item. */
@Composable
fun SquarePhotoItemView(onClick: (Any?) -> Any?) =
    Box(
        Modifier.aspectRatio(1f).padding(2.dp).background(LocalAppColors.current.themeColor.copy(alpha = 0.1f)).clickable { onClick(null) },
        contentAlignment = Alignment.Center,
    ) {
        AppText("+", style = TextStyle(LocalAppColors.current.themeColor, 28.sp))
    }

/** An offer section's title: the offer type in bold, the lesson type under it, then its filters in a row. */
@Composable
fun TitleItemView(offerType: Any?, filters: Any?, lessonType: Any?) =
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        AppText(offerType.toString(), style = TextStyle(LocalAppColors.current.textPrimary, 16.sp, FontWeight.Bold))
        AppText(lessonType.toString(), style = TextStyle(LocalAppColors.current.textSecondary, 12.sp))
        if (filters is Iterable<*>) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { filters.forEach { AppText(it.toString()) } }
        }
    }
