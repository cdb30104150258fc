/*
 * Turns a request into a network-sourced LoadResult: the body becomes the data, and the offset is
 * resolved from the address and the header.
 */
package unnamed

suspend fun NetworkSource.loadFromRequest(request: RequestScope): LoadResult {
    // A request without a body fails here with IllegalStateException.
    val body = request.body ?: error("body == null")
    val toastMessage = readBody(body)
    val result = resolveType(address, request.header.value())

    return LoadResult(
        data = toastMessage,
        offset = result,
        source = LoadSource.NETWORK
    )
}
