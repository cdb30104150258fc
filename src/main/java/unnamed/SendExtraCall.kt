package unnamed

import kotlinx.serialization.json.JsonObject

class SendExtraCall(
    private val viewModel: ChatViewModel,
    private val extra: JsonObject,
) {
    suspend operator fun invoke() {
        // The account is fetched again only after the event report returns.
        viewModel.repository.reportEvent(viewModel.convId, "[礼物]", 4, extra)
        viewModel.messageSync.fetchUserAccount()
    }
}
