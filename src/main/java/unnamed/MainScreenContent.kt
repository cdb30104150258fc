package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel

/** MainActivity's content: the app theme around the navigation root and the message dialogs. */
@Composable
fun MainScreenContent() {
    val viewModel: MainViewModel = hiltViewModel()
    AppCoreTheme {
        AppNavHost(viewModel.navigator)
        MessageDialogHost()
    }
}
