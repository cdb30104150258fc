/*
 * Asks the create_pay endpoint for pay data for an order's serial number, then by the order's
 * config type starts manager.alipay (type 0) or returns a web link (type 2). All failures come
 * back inside the Result instead of being thrown.
 */
package unnamed

import io.ktor.http.HttpMethod

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreatePaymentCoroutine(
    private val manager: PaymentManager,
    private val context: Context,
) : suspend (LoggedInState, CreateOrderResult2) -> Result<Any> {
    override suspend fun invoke(user: LoggedInState, order: CreateOrderResult2): Result<Any> =
        runCatching {
            val body = CreatePayBody(order.orderSn)
            val api = manager.client as DefaultApiClient
            val client = api.httpClient
            // The third-service host is used only when the client config asks for it; otherwise
            // the base is null.
            val baseUrl = if (api.config.useThirdService) AppHosts.url("https://service-third.example/") else null
            val response: ApiResponse<PayOrderInfo> = withContext(Dispatchers.IO) {
                client.callApi(HttpMethod.Post, body, baseUrl, "api/api/v1/order/create_pay")
            }
            // Code 1001 is handed to the session handler before failing
            if (response.code == 1001) {
                SessionExpiredHandler.getInstance().onSessionExpired(response.message)
                throw SessionExpiredException(response.message)
            }
            if (!response.isSuccess()) {
                // A displayType of 2 shows the error as an alert, and any other value as a toast.
                val display = if (response.displayType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
                throw ApiException(response.code, response.message, display)
            }
            response.data ?: throw EmptyDataException("\u63a5\u53e3\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a")
        }.recoverCatching { e ->
            val log = AppLog.tree
            // Reached only when the request block failed; the error is logged and rethrown
            // converted, so the Result stays failed.
            log.tag("API")
            log.error(e)
            throw e.toAppException()
        }.mapCatching { info ->
            when (order.config.type) {
                0 -> {
                    manager.alipay.pay(context, info.pay).getOrThrow()
                    AppPayLaunched
                }
                2 -> WebPayLink(info.pay)
                else -> throw Exception("\u4e0d\u652f\u6301\u7684\u652f\u4ed8\u5b9d\u7c7b\u578b: " + order.config.type)
            }
        }
}
