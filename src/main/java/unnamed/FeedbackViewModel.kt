package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The cache sizes the clear-cache dialog shows, each as text ("12K", "3.4M"). */
data class CacheSizeState(
    val animationsCache: String = "",
    val tempCache: String = "",
    val coilCache: String = "",
    val total: String = "",
)

/** The clear-cache dialog's view model: the sizes of [CacheClearer]'s folders, and clearing one of them (ClearCacheAction). */
@HiltViewModel
class FeedbackViewModel @Inject constructor(val repository: CacheClearer) : BaseViewModel2() {
    val mutableState = MutableStateFlow(CacheSizeState())
    val uiState = mutableState.asStateFlow()

    init {
        launchSafe { load() }
    }

    private suspend fun load() = withContext(Dispatchers.IO) {
        val sizes = CacheType.entries.associateWith { FileSizeLoader(repository, it).load().sizeText() }
        mutableState.value = CacheSizeState(sizes.getValue(CacheType.ANIMATIONS), sizes.getValue(CacheType.TEMP), sizes.getValue(CacheType.COIL))
        loadTotal()
    }

    private suspend fun loadTotal() {
        val total = CacheSizeCoroutine(repository).run().sizeText()
        mutableState.update { it.copy(total = total) }
    }

    fun clear(type: CacheType) = launchSafe {
        withContext(Dispatchers.IO) {
            ClearCacheAction(this@FeedbackViewModel, type).invoke()
            loadTotal()
        }
    }
}

/** A size in bytes as the settings show it: whole kilobytes below a megabyte, else megabytes with one decimal. */
private fun Long.sizeText(): String =
    if (this < 1024 * 1024) "${this / 1024}K" else "%.1fM".format(this / (1024.0 * 1024.0))

/** The settings' clear-cache dialog: one row a cache folder with its size; a tap empties that folder. */
@Composable
fun ClearCacheDialog(onDismiss: () -> Unit) {
    val viewModel: FeedbackViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    DialogHost(onDismissRequest = onDismiss) {
        Column(Modifier.width(280.dp).padding(vertical = 12.dp)) {
            Text("清除缓存（共${state.total}）", Modifier.padding(16.dp), style = TextStyle(fontSize = 16.sp))
            TabItem("图片缓存", state.coilCache, onClick = { viewModel.clear(CacheType.COIL) })
            TabItem("动画缓存", state.animationsCache, onClick = { viewModel.clear(CacheType.ANIMATIONS) })
            TabItem("临时文件", state.tempCache, onClick = { viewModel.clear(CacheType.TEMP) })
        }
    }
}
