package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's top bar under the name most of its callers give it: [topAppBar], whose back button shows only
 * where a back action is given (the messages home and the guild picker pass none).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(
    title: String,
    modifier: Modifier = Modifier,
    titleColor: Color = LocalAppColors.current.titleColor,
    containerColor: Color = Color.Transparent,
    actions: @Composable RowScope.() -> Unit = {},
    onBack: (() -> Unit)? = null,
) {
    if (onBack != null) {
        topAppBar(title, modifier, titleColor, containerColor, actions, onBack)
    } else {
        CenterAlignedTopAppBar(
            title = { Text(text = title, color = titleColor) },
            modifier = modifier,
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
        )
    }
}

/** The messages home's top bar: [AppTopBar] with its title and an optional back action. */
@Composable
fun NotificationTopBarContent(title: String, onBack: (() -> Unit)?) = AppTopBar(title, onBack = onBack)
