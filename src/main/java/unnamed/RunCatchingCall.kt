/*
 * Casts dataSource to LiveApiClient and fetches using the page and token from requestParams.
 */
package unnamed

suspend fun RunCatchingReceiver.RunCatchingCall(): Any? {
    return (dataSource as LiveApiClient)
        .fetchUResource(RunCatchingInput(requestParams().requestPage, requestParams().requestToken))
}
