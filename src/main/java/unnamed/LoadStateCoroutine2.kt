/*
 * A suspend function object that, when invoked, asks the request for recommendations with the
 * value 2 and the request's own roomId. The scope it receives is never used.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadStateCoroutine2(
    private val request: RecommendRequest,
) : suspend (CoroutineScope) -> Unit {
    /** The suspend-lambda form that OnUiCommandRef launches. */
    constructor(request: RecommendRequest, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(request)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        request.requestRecommend(2, request.roomId)
    }
}
