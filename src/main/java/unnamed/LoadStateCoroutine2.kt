package unnamed

internal class LoadStateCoroutine2(
    private val request: RecommendRequest,
) {
    suspend fun run() {
        // The first argument is always 2, and the room is taken from the same request.
        request.requestRecommend(2, request.roomId)
    }
}
