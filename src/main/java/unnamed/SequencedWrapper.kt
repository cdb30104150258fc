package unnamed

/**
 * Delegates everything to [delegate] and runs [followUp] once [e] has completed.
 */
internal class SequencedWrapper(
    val delegate: y71,
    val followUp: suspend () -> Unit
) : y71 by delegate {
    override suspend fun e() {
        // followUp runs only after e returns normally. An exception from e skips it.
        delegate.e()
        followUp()
    }
}
