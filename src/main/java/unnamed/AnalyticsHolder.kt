package unnamed

import timber.log.Timber

/** Launch analytics: the app sends them nowhere but its own log. */
class AnalyticsHolder private constructor() {
    /** Marks the device's account for push once the terms are accepted. */
    fun registerFCMAccount() {
        Timber.tag("Analytics").i("register push account")
    }

    companion object {
        val instance = AnalyticsHolder()
    }
}

object ReloginAnalytics {
    /** A stored login was accepted by the server again. */
    fun record() {
        Timber.tag("Analytics").i("relogin")
    }
}
