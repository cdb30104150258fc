package unnamed

suspend fun NickNameRepository.handleIntentUri(intent: EditInfoUiIntent) {
    // Only PickAvatar is accepted; any other intent throws ClassCastException here.
    val uri = (intent as EditInfoUiIntent.PickAvatar).uri
    handleUri(uri)
}
