// Stand-in for rememberHiltViewModelFactory of androidx.hilt:hilt-lifecycle-viewmodel-compose 1.4.0,
// which Maven Central does not serve here: the app's screens call it with their owner's default
// factory; it wraps that factory for Hilt with 1.3.0's HiltViewModelFactory.
package androidx.hilt.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider

@Composable
fun rememberHiltViewModelFactory(delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
    val context = LocalContext.current
    return remember(context, delegateFactory) { HiltViewModelFactory(context, delegateFactory) }
}
