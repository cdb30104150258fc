/*
 * Reports the extra JSON as an event on the view model's conversation, then refreshes the user
 * account.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

class SendExtraCall(
    private val viewModel: ChatViewModel,
    private val extra: JsonObject,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As ChatViewModel launches it (the continuation is unused). */
    constructor(viewModel: ChatViewModel, extra: JsonObject, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, extra)

    /**
     * The scope is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The account fetch starts only after this call returns.
        viewModel.repository.reportEvent(viewModel.convId, "[礼物]", 4, extra)
        viewModel.messageSync.fetchUserAccount()
    }
}
