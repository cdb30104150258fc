/*
 * Adapts a collector of conversation items so that it accepts lists of chat conversations. Each
 * emitted list is mapped one to one, in order, to ConversationItem, with the active member count
 * turned into its decimal string, e.g. 12 becomes "12", and an empty list passes on as empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector5(
    private val downstream: FlowCollector<List<ConversationItem>>,
    private val converter: ChatRepository,
) : FlowCollector<List<ImConversation>> {
    override suspend fun emit(value: List<ImConversation>) {
        downstream.emit(value.map { conv ->
            ConversationItem(
                conversationId = conv.id,
                name = conv.name,
                avatarUrl = conv.avatarUrl,
                activeMemberCount = conv.activeMemberCount.toString(),
                totalMessageCount = conv.totalMessageCount,
                latestMessage = conv.latestMessage,
                latestMessageTimestamp = conv.latestMessageTimestamp,
                latestMessageTimeDisplay = conv.latestMessageTimeDisplay,
            )
        })
    }
}
