package unnamed

internal suspend fun ViewState.collectState() {
    // Its whole effect is the single clearInContext call.
    clearInContext()
}
