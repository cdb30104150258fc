package unnamed

/** The launch screen reports code 1001 to the app's expired-session handler. */
typealias TokenExpiredHandler = SessionExpiredHandler
