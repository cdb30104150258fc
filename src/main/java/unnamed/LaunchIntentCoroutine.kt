package unnamed

/**
 * Throws ClassCastException unless intent is an ActivityIntentData.
 */
suspend fun AuthViewModel.runMain(intent: ActivityIntent) {
	bindDouyin((intent as ActivityIntentData).activity)
}
