/*
 * Once, when it enters composition, clears the password through the callback and then requests
 * focus on the given requester.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

@Composable
fun PasswordFocusEffect(
    onPasswordChange: (String) -> Unit,
    requester: FocusRequester,
) {
    LaunchedEffect(Unit) {
        onPasswordChange("")
        requester.requestFocus()
    }
}
