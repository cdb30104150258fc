/*
 * Shows the bottom bar only when the back stack holds exactly one entry, and hides it on deeper
 * screens.
 */
package unnamed

import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey

/// 更新底部导航栏可见性
suspend fun BottomBarVisibilityAction(
    onShowBottomBar: (Boolean) -> Unit, backStack: NavBackStack<NavKey>
) {
    onShowBottomBar(backStack.size == 1);
}
