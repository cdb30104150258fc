package unnamed

import coil3.request.ImageRequest
import coil3.request.SuccessResult

/** Hands each image request that succeeds, with its result, to [listener]. */
class ListenerAdapter(private val listener: (ImageRequest, SuccessResult) -> Unit) : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) = listener(request, result)
}
