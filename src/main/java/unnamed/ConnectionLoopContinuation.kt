/*
 * Gives the video publish view model a suspending entry point that runs its publish call.
 */
package unnamed

suspend fun VideoPublishViewModel.runPublish() {
    publish()
}
