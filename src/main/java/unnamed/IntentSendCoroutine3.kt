/*
 * Refreshes user info for the intent's action id, rethrowing any failure from the Result.
 */
package unnamed

private suspend fun IntentViewModel.sendIntentAction(event: IntentRequest.ActionIntent) {
    val localId = event.actionId
    userRepository.refreshInfo(localId).getOrThrow()
}
