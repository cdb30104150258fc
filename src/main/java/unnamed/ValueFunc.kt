package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One local function cell of the streamer hub: its icon, title and subtitle. */
class ValueFunc(@DrawableRes val icon: Int, @StringRes val text: Int, @StringRes val subtitle: Int)
