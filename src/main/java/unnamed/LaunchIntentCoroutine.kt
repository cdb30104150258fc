package unnamed

/**
 * Throws ClassCastException unless intent is the Douyin row's SecurityAction.BindDouyin.
 */
suspend fun AuthViewModel.runMain(intent: InternalEvent) {
	bindDouyin((intent as SecurityAction.BindDouyin).activity)
}
