// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel-compose 1.4's rememberHiltViewModelFactory, which
// Maven Central does not serve (1.3.0 is in the build): the owner's factory wrapped by Hilt's.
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
