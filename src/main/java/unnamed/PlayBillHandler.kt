/*
 * Message handler that decodes a playbill JSON message off the main thread and replaces the bill
 * state's items with entries built from the decoded result. A decode failure is logged and then
 * passed to onError together with the message number i.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlayBillHandler(
    private val billState: BillState,
    private val billSource: JsonHolder,
    val onError: suspend (ErrorResult2) -> Unit
) : MessageHandler() {
    override suspend fun dispatch(i: Int, rawJson: String) {
        LogHolder.logger.setTag("handlePlayBill")
        LogHolder.logger.debug(rawJson)
        runCatching {
            // Decoding runs on Dispatchers.Default, and runCatching turns any error it throws into
            // a failed result instead of an exception.
            withContext(Dispatchers.Default) {
                JsonMessageDecoder2(billSource, rawJson)
            }
        }.onFailure {
            LogHolder.logger.setTag("")
            LogHolder.logger.errorCause(it)
        }.onSuccess { result ->
            result.extraData?.items?.let { source ->
                with(billState.items) {
                    // Items are cleared before filling, so an empty source leaves the list empty.
                    // A null extraData or items keeps the old entries.
                    clear()
                    if (source.isNotEmpty()) {
                        addAll(source.map { item->BillEntry(item.id, item.title) })
                    }
                }
            }
        }.onFailure { e ->
            onError(ErrorResult2(i, e))
        }
    }

    /**
     * Which services this handler accepts is decided by ServiceType.isSupported.
     */
    override fun canHandle(service: Int) = ServiceType.isSupported(service)
}

/** The playbill handler under the name the audience's view model registers it by. */
typealias PlaybillMessageHandler = PlayBillHandler
