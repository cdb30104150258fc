/*
 * Casts the intent to PayloadIntent and passes its payload value to handle.
 */
package unnamed

suspend fun IntentMatcher.processIntentCoroutine(intent: Intent) {
    handle((intent as PayloadIntent).payload.value)
}
