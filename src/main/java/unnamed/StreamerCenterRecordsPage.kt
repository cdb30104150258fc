package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/** What the streamer center's records and detail panes take from the app's graph to build their view models. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface StreamerCenterEntryPoint {
    fun accountService(): AccountService
    fun adminRepository(): AdminRepository
}

/**
 * Ours: the streamer center's live records (SteamerCenterGraphScopeE, the hub's 直播记录 cell), as its pane calls it
 * (ComposableLambdaHolder2 kind 25), since the page's own body is in no file: the first commit's [DayRecordScreen] over
 * [AnchorListViewModel]; a day tapped is the view model's ShowDetail, which opens its detail pane.
 */
object StreamerCenterFifthScreenKt {
    @JvmStatic
    fun Screen(composer: Composer, changed: Int) = showComposable(composer, 0) { LiveRecordsPage() }
}

/**
 * Ours: the detail pane of a day (StreamerCenterDetailKey, kind 27) for its day, live time, valid live time and points:
 * the first commit's [DayDetailScreenContent] over [ItemListViewModel4], the day's figures over its lives' statistics.
 */
object StreamerCenterDetailScreenKt {
    @JvmStatic
    fun Screen(first: Any?, second: Any?, third: Any?, fourth: Any?, onBack: Function0<*>, composer: Composer, changed: Int) =
        showComposable(composer, 0) { DayDetailPage(first as String, second as String, third as String, fourth as String, onBack) }
}

@Composable
private fun entryPoint(): StreamerCenterEntryPoint {
    val app = LocalContext.current.applicationContext
    return remember(app) { EntryPointAccessors.fromApplication(app, StreamerCenterEntryPoint::class.java) }
}

@Composable
private fun LiveRecordsPage() {
    val entry = entryPoint()
    val viewModel = viewModel { AnchorListViewModel(entry.accountService()) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    val days = (state as? AnchorListState.Success)?.records.orEmpty()
    titledAppScaffold(title = "直播记录", onBackClick = ToastPresenter::back) { padding ->
        DayRecordScreen(
            DayRecordState(state == AnchorListState.Initial, days),
            Modifier.padding(padding),
            onRefresh = { viewModel.handleAction(AnchorListAction.Load) },
            onAction = { action -> (action as? DaySumRecordItemType.Day)?.let { viewModel.handleAction(AnchorListAction.ShowDetail(it.record)) } },
        )
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun DayDetailPage(day: String, duration: String, validDuration: String, point: String, onBack: Function0<*>) {
    val entry = entryPoint()
    val viewModel = viewModel(key = day) { ItemListViewModel4(day, duration, validDuration, point, entry.adminRepository()) }
    val record by viewModel.state.collectAsStateWithLifecycle()
    val status by viewModel.status.collectAsStateWithLifecycle()
    val rows = (status as? Success2)?.list.orEmpty() as List<RateRow>
    titledAppScaffold(title = "详情", onBackClick = { onBack() }) { padding ->
        DayDetailScreenContent(padding, record, DayDetail(DayRecordLogs(rows)), { null })
    }
}
