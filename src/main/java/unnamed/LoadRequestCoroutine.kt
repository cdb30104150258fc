/*
 * Starts the interceptor chain at index 0, passing the request as both the initial and current
 * request, and returns the result of load().
 */
package unnamed

suspend fun LoadRequestCoroutine(
    request: RequestParams,
    owner: RequestExecutor2,
    size: ImageSize,
    eventListener: EventListener,
    cachedPlaceholder: CachedPlaceholder?
): Any? {
    return RequestLoader(
        request,
        owner.components.interceptors,
        0,
        request,
        size,
        eventListener,
        cachedPlaceholder != null
    ).load()
}
