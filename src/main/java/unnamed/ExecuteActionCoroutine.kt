/*
 * Casts action to ActionData for sendGift; other types throw ClassCastException.
 */
package unnamed

suspend fun BaseViewModel.ExecuteActionCoroutine(action: Action) {
        sendGift(action as ActionData)
    }
