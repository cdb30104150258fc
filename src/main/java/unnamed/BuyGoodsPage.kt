package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.launch

/** What the buy page is built from, for the page outside injection. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BuyGoodsEntryPoint {
    fun categoryRepository(): CategoryRepository
    fun sessionManager(): UserSessionManager
}

/**
 * Stand-in for the shop's buy dialog (BuyGoodsDialogKey, which the goods page's 立即购买 opens; the first commit's
 * dialog is not in it): 确认购买 buys prop [key]'s id with diamonds (shop/buy_toy, CategoryRepository) and says how
 * that went; a bought prop closes the dialog (over the goods page, which stays), a refused one (too few diamonds) shows the backend's reason.
 */
@Composable
fun BuyGoodsPage(key: BuyGoodsDialogKey) {
    val app = LocalContext.current.applicationContext
    val sources = remember(app) { EntryPointAccessors.fromApplication(app, BuyGoodsEntryPoint::class.java) }
    val scope = rememberCoroutineScope()
    titledAppScaffold(title = "购买道具", onBack = ToastPresenter::back) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().padding(24.dp),
            Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            Alignment.CenterHorizontally,
        ) {
            Text("用钻石购买这件道具")
            PrimaryButton("确认购买", Modifier.fillMaxWidth()) {
                scope.launch {
                    val request = BuyGoodsRequest(key.id, 0, 0, "", sources.sessionManager().userId)
                    sources.categoryRepository().fetchRemoteCategories(request)
                        .onSuccess { ToastPresenter.show("购买成功"); ToastPresenter.back() }
                        .onFailure { ToastPresenter.show(it.message) }
                }
            }
        }
    }
}
