/*
 * Fetches phone region codes from the server into the local region table and sends SMS
 * verification codes. Both requests cast the injected client to ApiClientImpl and run on the IO
 * dispatcher. A response code of 1001 is first reported to the session handler and then thrown.
 * Any other unsuccessful response becomes an ApiException. Every failure is logged under the "API"
 * tag and converted by CommonUtils.toAppException. syncAbroadCodes drops its result, while
 * sendSmsCode returns it to the caller.
 */
package unnamed

import io.ktor.http.HttpMethod

import atom.core.database.PlatformDatabase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

class RegionCodeRepository @Inject constructor(
    private val client: ApiClient3,
    private val database: PlatformDatabase
) {

    private val presetRegions = listOf(
        RegionCode(code = "86", name = "🇨🇳中国大陆"),
        RegionCode(code = "852", name = "🇭🇰中国香港"),
        RegionCode(code = "886", name = "🇨🇳中国台湾"),
        RegionCode(code = "853", name = "🇲🇴中国澳门"),
        RegionCode(code = "65", name = "🇸🇬新加坡"),
        RegionCode(code = "60", name = "🇲🇾马来西亚"),
        RegionCode(code = "84", name = "🇻🇳越南")
    )

    /**
     * Each sync puts this entry first. If the server also returns code 86, the list passed to
     * upsert holds it twice.
     */
    private val default = RegionCode(code = "86", name = "🇨🇳中国大陆")

    /**
     * A stream read from the database, so it shows whatever the last successful sync upserted, not
     * the live server response.
     */
    val regions =
        database.regionDao().observeAll()


    /**
     * 同步区号
     */
    suspend fun syncAbroadCodes() {
        // The Result of this chain is discarded, so a failed sync ends after logging and the
        // caller sees nothing.
        runCatching {
            // If the client is not an ApiClientImpl, the ClassCastException is caught by
            // runCatching and goes through the same logging and conversion.
            val apiClient = client as ApiClientImpl
            val response = withContext(Dispatchers.IO) {
                apiClient.httpClient.kRequest<ApiResponse<RegionCodeList>>(HttpMethod.Post, null, null, "api/api/v1/common/abroadCode")
            }
            // 1001 先交给会话管理处理，再抛出
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // A showType of 2 selects an alert; any other value, including null, selects a
                // toast.
                val tipType = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, tipType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            val logger = AppLog.logger
            logger.tag("API")
            logger.errorCause(it)
            throw CommonUtils.toAppException(it)
        }.map { codes ->
            val result = mutableListOf<RegionCode>()
            result.add(default)
            result.addAll(codes.codes)
            result.map {
                CountryCode(code = it.code,
                    name = it.name)
            }
        }.onSuccess {
            // Runs only when every earlier step succeeded.
            database.regionDao().upsert(it)
        }
    }


    @JvmName("sendSmsCode")
    suspend fun sendSmsCode(
        region: String,
        phone: String,
        scene: SmsScene,
        params: Map<String, String>
    ): Result<Unit> {
        return runCatching  {
            // A failed require throws IllegalArgumentException inside runCatching, so an empty
            // input is also logged and converted rather than escaping.
            require( region.isNotEmpty()){"地区码为空"}
            require( phone.isNotEmpty()) {"手机号为空"}
            // Map `+` lets later entries win, so an extra "phone" or "scene" key in params
            // replaces the value built here.
            val paramsMap = buildParams(scene, region, phone, params)
            val apiClient = client as ApiClientImpl
            // The parameter map is sent as a JSON string body.
            val body: Any = apiClient.json.encodeToString(paramsMap)
            val response = withContext(Dispatchers.IO) {
                apiClient.httpClient.kRequest<ApiResponse<Unit>>(HttpMethod.Post, body, null, "api/api/v1/common/sendSmsCode")
            }
            // 1001 先交给会话管理处理，再抛出
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                val tipType = if (response.showType == 2) ToastType.ALERT else ToastType.TOAST
                throw ApiException(response.code, response.message, tipType)
            }
            response.data ?: throw EmptyDataException("接口返回数据为空")
        }.recoverCatching {
            val logger = AppLog.logger
            logger.tag("API")
            logger.errorCause(it)
            throw CommonUtils.toAppException(it)
        }
    }

    /** The body of sendSmsCode: region code, phone, scene, then the caller's extra fields. */
    private fun buildParams(scene: SmsScene, region: String, phone: String, params: Map<String, String>): Map<String, String> =
        mapOf("area_code" to region, "phone" to phone, "scene" to scene.toString()) + params
}
