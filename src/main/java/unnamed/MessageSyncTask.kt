/*
 * Handles incoming coded messages for a live session. Each numeric code is mapped to a
 * ResponseCode, the body is decoded on the default dispatcher, and the result updates the optional
 * store and the list state. Accept and reject notices are sent only when the affected user is the
 * signed-in one. A decoding failure is logged and passed to the scope callback along with the
 * code, and no state changes. A member list carried in the message is merged afterwards through
 * updateItems.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageSyncTask(
    val store: CoStreamSupportChecker?,
    val listState: AudioController,
    val accountProvider: ChatContext,
    val messageSender: MessageRepository,
    val chatRepository: JsonHolder,
    val scope: suspend (ErrorResult2)->Unit,
) :MessageHandler() {

    override fun canHandle(retryCount: Int): Boolean {
        return ResponseCode.isRetryable(retryCount)
    }
    override suspend fun dispatch(code: Int, body: String) {
        // Codes with no ResponseCode mapping are dropped before any decoding.
        val tag = ResponseCode.fromCode(code)?:return
        val call= runCatching {
            withContext(Dispatchers.Default, DecodeAltJob(chatRepository,body))
        }
        call.exceptionOrNull()?.let {
            AppLogger.tag("")
            AppLogger.debug(it)
        }
        if (call.isFailure){
            // This branch ends the call, so the when block and the member update run only for a
            // decoded result.
            scope(ErrorResult2(code,call.exceptionOrNull()!!))
            return
        }
        val r = call.getOrThrow()
        val isSelf = isSameUser(r.user.userId,accountProvider.userInfo.get().id)
        val uid = r.user.userId
        when (tag) {
            ResponseCode.TYPE_PARTNER_ACCEPT -> {
                if (isSelf){
                    messageSender.sendNotice("主播同意了您的连麦申请")
                }
            }
            ResponseCode.TYPE_PARTNER_REJECT  -> {
                if (isSelf){
                    messageSender.sendNotice("主播拒绝了您的连麦申请")
                }
            }
            ResponseCode.TYPE_SPEAK_ENABLED, ResponseCode.TYPE_UNBANNED -> {
                store?.setStatus(uid, true)
                listState.setState(uid, true)
            }
            ResponseCode.TYPE_SPEAK_DISABLED, ResponseCode.TYPE_BANNED -> {
                store?.setStatus(uid, false)
                listState.setState(uid, false)
            }
            ResponseCode.TYPE_EMPTY -> {
                // If the removed user is the current user, the whole list is cleared rather than
                // one entry.
                store?.userStates?.remove(uid)
                if (isSelf){
                    listState.clear()
                }else{
                    listState.remove(uid)
                }
            }
            ResponseCode.TYPE_FREEZE    -> {
                store?.setFlag(uid, true)
            }
            ResponseCode.TYPE_UNFREEZE -> {
                store?.setFlag(uid, false)
            }
            else->{}
        }
        // This runs after the when block for every tag, including unhandled ones.
        r.members?.let {
            updateItems(it)
        }
    }

    suspend fun updateItems (r: MessageBatch) {
        store?.updateMembers(r.items)
        val currentUserId = accountProvider.userInfo.get().id
        // When the current user appears in the batch, onSelfListed fires before the entries are
        // replaced.
        if (r.items.any { it.userId== currentUserId }) listState.onSelfListed()
        listState.updateEntries(r.items.map { MessageEntry(it.userId,it.state) })
    }
}
