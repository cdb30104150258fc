package unnamed

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.obnolia.app.R

/** The messages home's scaffold parts: [DEFAULT] is its top bar, the tab's title with no back button. */
class HomeScaffoldDefaults {
    @OptIn(ExperimentalMaterial3Api::class)
    companion object {
        @JvmField
        val DEFAULT: @Composable () -> Unit = {
            CenterAlignedTopAppBar(
                title = { Text(stringResource(R.string.home_title_notifications), color = LocalAppColors.current.titleColor) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
            )
        }
    }
}
