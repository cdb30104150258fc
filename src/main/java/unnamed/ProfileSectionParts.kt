package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R
import kotlinx.collections.immutable.persistentListOf

// What ComposeContentBuilder (the profile page's list, kind 4, and a home grid with its banner) and
// ComposeLambdaWrapper4 (a restart lambda) use and no file declared.

/**
 * A section of ComposeContentBuilder's lists: kind 0 the grid's banner over the banner items [items] (their pages
 * ContentLambda4 kind 0 draws), kind 2 the profile's function rows ([ProfileContentState.functions]); a tap hands on
 * what was tapped.
 */
class SectionContent(private val items: Any?, private val onClick: (Any) -> Unit, private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = showComposable(composer, 0) {
        when (kind.toInt()) {
            0 -> {
                val banners = items as ItemList
                BannerPager(Modifier.fillMaxWidth(), banners.size, true) { page -> ContentLambda4(0, onClick, banners).invoke(Unit, page) }
            }
            else -> Column(Modifier.padding(horizontal = 12.dp).fillMaxWidth().background(DefaultSurfaceColor, ThemeLocals.current.largeRound)) {
                (items as List<Any>).forEach { ProfileFunctionRow(it, onClick) }
            }
        }
    }
}

/** A row of the profile's functions: its title, a tap handing on its item (a page to open or a [ProfileContentAction]). */
@Composable
private fun ProfileFunctionRow(item: Any, onClick: (Any) -> Unit) {
    val label = when (item) {
        GuildHomeKey -> "我的公会"
        SettingsHomeRoute -> stringResource(R.string.setting_title_settings)
        SteamerCenterGraphScopeA -> stringResource(R.string.streamer_title_home)
        ProfileContentAction.ThanksAuthor -> "在线客服"
        ProfileContentAction.CopyAuthorEmail -> "复制客服链接"
        ProfileContentAction.SwitchDarkTheme -> "深色模式"
        ProfileContentAction.SystemSetting -> "系统设置"
        ProfileContentAction.Logout -> stringResource(R.string.setting_log_out)
        else -> item.toString()
    }
    Text(label, Modifier.fillMaxWidth().clickable { onClick(item) }.padding(horizontal = 16.dp, vertical = 14.dp), style = TextStyle(fontSize = 14.sp))
}

/** The profile's function rows, in order: settings, the streamer hub, the customer service, its address copied, the dark mode, the system settings, log out. */
val ProfileFunctions: StableList<Any> = persistentListOf(
    GuildHomeKey,
    SettingsHomeRoute,
    SteamerCenterGraphScopeA,
    ProfileContentAction.ThanksAuthor,
    ProfileContentAction.CopyAuthorEmail,
    ProfileContentAction.SwitchDarkTheme,
    ProfileContentAction.SystemSetting,
    ProfileContentAction.Logout,
)

/** A grid cell's span: kind 0 (the banner) takes the whole line. */
class GridSpanLambda(private val kind: Int) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope) = GridItemSpan(scope.maxLineSpan)
}

/** A leading and a trailing button in one row, the trailing one shown while [trailingVisible] is set. */
@Composable
fun LeadingTrailingLayout(modifier: Modifier, trailingVisible: Boolean, onLeading: () -> Unit, onTrailing: () -> Unit) =
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(44.dp).clickable(onClick = onLeading))
        if (trailingVisible) Box(Modifier.size(44.dp).clickable(onClick = onTrailing))
    }

/** Two slots side by side, the first marked while [firstSelected] is set, the second otherwise; a tap on either tells its handler. */
@Composable
fun SelectableSlots(modifier: Modifier, firstSelected: Boolean, onFirst: () -> Unit, onSecond: () -> Unit) =
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf(firstSelected to onFirst, !firstSelected to onSecond).forEach { (selected, onClick) ->
            Box(Modifier.size(44.dp).border(if (selected) 2.dp else 1.dp, LocalAppColors.current.primary, ThemeLocals.current.largeRound).clickable(onClick = onClick))
        }
    }

/** [LeadingTrailingLayout] as ComposeLambdaWrapper4 kind 0 restarts it (R8's order: changed, leading, trailing, composer, modifier, flag). */
object LeadingTrailingLayoutKt {
    @JvmStatic
    fun LeadingTrailingLayout(changed: Int, leading: () -> Unit, trailing: () -> Unit, composer: Composer, modifier: Modifier, flag: Boolean) =
        showComposable(composer, 0) { unnamed.LeadingTrailingLayout(modifier, flag, leading, trailing) }
}

/** [SelectableSlots] as ComposeLambdaWrapper4 kind 1 restarts it (R8's order: changed, first, second, composer, modifier, flag). */
object SelectableSlotsKt {
    @JvmStatic
    fun SelectableSlots(changed: Int, first: () -> Unit, second: () -> Unit, composer: Composer, modifier: Modifier, flag: Boolean) =
        showComposable(composer, 0) { unnamed.SelectableSlots(modifier, flag, first, second) }
}
