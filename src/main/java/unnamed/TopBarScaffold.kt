@file:JvmName("TopBarScaffoldKt")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The titled [appScaffold] under the name the Java pages call it by (Java cannot name its mangled form). */
@Composable
@JvmName("TopBarScaffold")
fun TopBarScaffold(
    title: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = DefaultBackgroundColor,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    fabPosition: FabPosition = FabPosition.End,
    onBack: () -> Unit,
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = appScaffold(title, modifier, backgroundColor, actions, bottomBar, floatingActionButton, fabPosition, onBack, contentWindowInsets, content)
