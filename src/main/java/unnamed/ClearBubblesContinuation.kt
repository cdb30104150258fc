/*
 * Suspends while forwarding the captured owner and bubbles to BubbleClearer.update.
 */
package unnamed

class ClearBubblesContinuation(
    val owner: BubbleManager,
    val bubbles: List<Bubble>
) {
    suspend fun run() {
        BubbleClearer.update(owner, bubbles)
    }
}
