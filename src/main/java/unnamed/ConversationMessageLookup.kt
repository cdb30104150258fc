/*
 * Looks up a message's sort sequence and then updates the conversation in one of two ways. The
 * choice depends on whether the sort sequence was found, and a final write on the conversation
 * follows in both cases. Each step suspends until it finishes, so the steps run strictly in order
 * against the chat DAO's database.
 */
package unnamed

import androidx.room.util.performSuspending
import atom.core.database.UserDatabase

class ConversationMessageLookup(
    private val msgId: String,
    private val convId: String,
) : suspend (UserDatabase) -> Unit {
    override suspend fun invoke(database: UserDatabase) {
        val chatDao = database.chatDao() as ChatDao
        // This is a read-only lookup outside a transaction; the result is cast to Long?, and null
        // selects the else branch.
        val sortSeq = performSuspending(
            db = chatDao.__db,
            isReadOnly = true,
            inTransaction = false,
            block = RememberedKeyFactory(msgId, 28.toByte()),
        ) as Long?
        if (sortSeq != null) {
            // A sort sequence was found, so it is passed with the conversation id to the
            // transactional update.
            performSuspending(
                db = chatDao.__db,
                isReadOnly = false,
                inTransaction = true,
                block = ConversationUpdate(
                    convId,
                    sortSeq,
                    0.toByte()
                ),
            )
        } else {
            // No sort sequence was found, so the conversation and message ids are used instead.
            performSuspending(
                db = chatDao.__db,
                isReadOnly = false,
                inTransaction = true,
                block = MessageQuery(
                    convId,
                    msgId,
                    2.toByte()
                ),
            )
        }
        // This step runs after either branch, so it always comes last.
        performSuspending(
            db = chatDao.__db,
            isReadOnly = false,
            inTransaction = true,
            block = RememberedKeyFactory(convId, 27.toByte()),
        )
    }
}
