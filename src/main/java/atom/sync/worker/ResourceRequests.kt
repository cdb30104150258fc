package atom.sync.worker

import io.ktor.client.HttpClient
import unnamed.ApiClient3
import unnamed.ApiClientImpl
import unnamed.ApiException
import unnamed.ApiResponse
import unnamed.EmptyDataException
import unnamed.SessionExpiredException
import unnamed.SessionExpiredHandler
import unnamed.ToastType

/**
 * The backend paths the start-up workers fetch their resources from. The tree names only
 * [APP_CONFIG] (AppConfigRepository); for the gift list, the rocket levels (version and list, the
 * shapes of ApiRequestCoroutine3 and RocketLevelRequestBlock), the banners and the send-gift tips it
 * names no path, so these are this build's own, served by the backend replacement (stubs/server).
 */
object ResourcePaths {
    const val GIFTS = "api/api/v1/gift/get_gift_list"
    const val APP_CONFIG = "api/api/v1/common/config/app_config_get"
    const val ROCKET_LEVEL_VERSION = "api/api/v1/live/get_rocket_level_version"
    const val ROCKET_LEVELS = "api/api/v1/live/get_rocket_level_list"
    const val BANNERS = "api/api/v1/common/get_banner_list"
    const val SEND_GIFT_TIPS = "api/api/v1/gift/get_send_gift_tips"
}

/** The app's configured HTTP client behind [ApiClient3]. */
val ApiClient3.httpClient: HttpClient get() = (this as ApiClientImpl).httpClient

/**
 * The data of an answer, checked as the repositories check theirs: 1001 is reported as an expired
 * session, another failure code or a success without data throws.
 */
fun <T> ApiResponse<T>.requireData(): T {
    if (code == 1001) {
        SessionExpiredHandler.getInstance().onSessionExpired(msg)
        throw SessionExpiredException(msg)
    }
    if (!isSuccess()) throw ApiException(code, msg, if (alert == 2) ToastType.ALERT else ToastType.TOAST)
    return data ?: throw EmptyDataException("接口返回数据为空")
}
