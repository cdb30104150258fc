package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One local function cell of the streamer hub: its icon, title and subtitle. */
class ValueFunc(@DrawableRes val icon: Int, @StringRes val text: Int, @StringRes val subtitle: Int) {
    /** The cell's key in the hub's grid (its title: no two cells share one). */
    val uniqueKey: Int get() = text
}

/** The hub's local function cell as the grid's key and content-type lambdas (DispatchLambda2) name it. */
typealias LocalFuncItem = ValueFunc
