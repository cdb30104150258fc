package unnamed

/** What JsonPostTask hands its answer to on the main thread: the body of a 200 answer, or the failure. */
interface ResponseCallback {
    operator fun invoke(response: String)
    fun onFailure()
}
