package unnamed

/** The socket client's log tag, log calls and token under the names its connect and send steps use. */
val SessionContext.tag: String get() = logTag

fun TaggedLogger.logMessage(message: String?) = debug(message)

fun TaggedLogger.logError(message: String?, t: Throwable?, args: Array<Any>) = errorWithCause(message, t, *args)

/** Where the socket's connect step reads its token from (its address's token, see [AbstractWebSocketClient.getBaseUrl]). */
val AbstractWebSocketClient.tokenProvider: () -> String get() = ::getBaseUrl
