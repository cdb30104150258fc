package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope

/*
 * Names the first commit's files use and declare nowhere, written from their callers with only the
 * members those call. Their implementations are not in the first commit.
 */

/**
 * A queue state that coroutines clear or wait on (TypedLaunchAction's runners): BoundedMessageQueue is one,
 * its [await] the promotion step that awaitState runs.
 */
interface CounterState {
    suspend fun clearInContext()
    suspend fun await()
}

/** An owner whose [launcher] starts its work in a given scope (launchScopeSuspend). */
interface LaunchOwner {
    val launcher: ScopeStarter
}

/** Starts its work in the scope it is handed. */
fun interface ScopeStarter {
    suspend fun start(scope: CoroutineScope)
}

/** The value a paged load reports to its collector (KeyedLaunchBlock's FlowCollector). */
interface Status

/** Loads the page or item under a key (KeyedLaunchBlock). */
fun interface KeyedLoader {
    suspend fun loadByKey(key: Int)
}

/** A view model that loads by key through its [repository] in its own scope (KeyedLaunchBlock). */
abstract class PagingViewModel0 : BaseViewModel2() {
    abstract val repository: KeyedLoader
}

/** The anchors of the login page's swipeable toast (ContentHolder). */
interface LoginToastState

/** The login page's swipeable toast; its body is not in the first commit, so it draws nothing. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LoginToastContent(swipeableState: SwipeableState<LoginToastState>) {
}

/** What LazyValue is built with; LazyValue casts it to [LazyInitializer] to create its value. */
interface Initializer

/** Creates the app's component on LazyValue's first read. */
fun interface LazyInitializer : Initializer {
    fun create(): AppComponent
}

/** LaunchTask's hide coroutine: hides [sheet]. */
class DialogHideLambda(private val sheet: androidx.compose.material3.SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
