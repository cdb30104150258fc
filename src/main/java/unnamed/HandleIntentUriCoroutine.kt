package unnamed

suspend fun NickNameRepository.handleIntentUri(intent: IntentHolder) {
    // Only UriIntent is accepted; any other IntentHolder throws ClassCastException here.
    val uri = (intent as IntentHolder.UriIntent).uri
    handleUri(uri)
}
