package unnamed

import kotlinx.coroutines.flow.SharedFlow

/**
 * The IM session the chat screens and repositories talk through: the frames it receives and the
 * frames it sends. IMServiceImpl is the one implementation.
 */
interface ChatSession {
    val messages: SharedFlow<ImMessage>

    fun sendMessage(cu: ImMessage)
}
