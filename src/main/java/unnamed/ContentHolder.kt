/*
 * Holds one composable lambda that takes a nullable swipeable login-toast state and draws the
 * login toast content only when that state is non-null, drawing nothing otherwise.
 */
package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ContentHolder {
    @OptIn(ExperimentalMaterialApi::class)
    val content: ComposableLambda =
        composableLambdaInstance(654440307, false) @Composable {
            swipeableState: SwipeableState<LoginToastState>? ->
            if (swipeableState != null) {
                LoginToastContent(swipeableState)
            }
        }
}
