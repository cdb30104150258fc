package unnamed

/**
 * The live API client that ServiceProvider builds from the app's Json and HttpClient: the app's configured client,
 * whose httpClient ScoreShopRepository reads (as LiveApiClientImpl).
 */
typealias LiveApiClient = ApiClientImpl
typealias LiveApiClientImpl = ApiClientImpl
