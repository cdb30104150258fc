/*
 * Starts login with the command's activity; any non-ActivityCommand input throws
 * ClassCastException.
 */
package unnamed

suspend fun LoginViewModel.runMain(cmd: LaunchCommand) {
	launchLogin((cmd as ActivityCommand).activity)
}
