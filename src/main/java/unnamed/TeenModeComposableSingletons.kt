package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

/** Content lambdas of the teen-mode sheet, made once. */
object TeenModeComposableSingletons {
    /** The label of the sheet's button that turns teen mode on. */
    val youthModeButtonContent: @Composable RowScope.() -> Unit = {
        AppText(
            stringResource(R.string.dialog_teen_mode_enable),
            style = TextStyle(color = LocalAppColors.current.primaryText, fontSize = 15.sp),
        )
    }
}
