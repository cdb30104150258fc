/*
 * Passes the user info of a ShareIntent to the view model; any other intent kind throws
 * ClassCastException.
 */
package unnamed

suspend fun intentHandlerCoroutine(
    viewModel: ShareIntentViewModel,
    intent: ShareIntent,
) {
    val userInfo = (intent as ShareIntentWithUser).userInfo
    viewModel.handleUserInfo(userInfo)
}
