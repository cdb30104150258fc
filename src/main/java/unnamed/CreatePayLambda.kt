/*
 * Builds a payment step: it posts the order number to the create-pay endpoint on the IO dispatcher
 * and turns the response into parameters or a failure. Failures are logged and converted, and only
 * on success are the parameters handed to the pay configuration.
 */
package unnamed

import io.ktor.http.HttpMethod

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 创建支付订单并拉起支付；接口错误先记录并转换，再以失败结果返回。
 */
internal fun CreatePayUseCase.createPay(
    context: Context,
): suspend (LoggedInState, CreateOrderResult2) -> Result<PayCompleted> = { _, createOrder ->
    runCatching {
        val request = CreatePayRequest(createOrder.orderSn)
        val client = this.client as HttpApiClient
        val httpClient = client.httpClient
        // A null base URL is passed whenever the third-party service flag is off.
        val baseUrl = if (client.config.useThirdService) AppHosts.url("https://service-third.example/") else null
        val method = HttpMethod.Post
        val response = withContext(Dispatchers.IO) {
            httpClient.callApi<ApiResponse<Map<String, String>>>(
                method,
                request,
                baseUrl,
                "api/api/v1/order/create_pay",
            )
        }
        // 1001：会话失效，先通知会话管理再抛出
        if (response.code == 1001) {
            SessionExpiredHandler.getInstance().onSessionExpired(response.message)
            throw SessionExpiredException(response.message)
        }
        if (!response.isSuccess()) {
            // showType 2 selects an alert; any other value, such as 1, falls back to a toast.
            val display = if (response.showType == 2) ErrorDisplay.ALERT else ErrorDisplay.TOAST
            throw ApiException(response.code, response.message, display)
        }
        response.data ?: throw EmptyDataException("接口返回数据为空")
    }.recoverCatching { error ->
        Logger.tag("API")
        Logger.e(error)
        throw error.toAppException()
    }.mapCatching { params ->
        payConfig.pay(context as? Activity, params).getOrThrow()
        PayCompleted
    }
}
