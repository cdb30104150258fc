package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Activity-scoped view model of MainActivity; hands the app's navigator to its content. */
@HiltViewModel
class MainViewModel @Inject constructor(val navigator: PendingNavDispatcher) : ViewModel()
