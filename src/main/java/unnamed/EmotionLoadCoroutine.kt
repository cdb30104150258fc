/*
 * Loads "emotion" with a SetEmotionIntent's value; other intents fail the cast.
 */
package unnamed

object EmotionLoadCoroutine {
    suspend fun NickNameRepository.loadEmotion(
        intent: EmotionIntent
    ) {
        load("emotion", (intent as SetEmotionIntent).value)
    }
}
