package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch

/**
 * Activity-scoped view model of MainActivity: hands the app's navigator to its content, and when the
 * session ends (log out, or code 1001) leads back to login.
 */
@HiltViewModel
class MainViewModel @Inject constructor(val navigator: PendingNavDispatcher) : ViewModel() {
    init {
        viewModelScope.launch {
            navigator.navigationState.sessionStateFlow
                .runningFold(null as ConnectionState2? to null as ConnectionState2?) { (_, last), next -> last to next }
                .collect { (before, now) ->
                    if (before is Authenticated && now == NoOpHolder2) navigator.navigate(LoginNavKey, HomeSharedNavKey)
                }
        }
    }
}

/** The singletons that code outside injection (tests, the start runner) reaches. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SessionEntryPoint {
    fun session(): UserSessionManager
    fun navigator(): PendingNavDispatcher
    fun apiClient(): ApiClient3
}
