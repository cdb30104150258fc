/*
 * Starts a WeChat payment for a created order and returns the outcome as Result<Unit>, choosing
 * the path from order.config.type. Type 0 asks the backend for pay parameters, using an alternate
 * base URL when settings.useThirdService is set, and turns error responses into exceptions. It
 * logs failures and hands the converted parameters to outer.scope.pay. Types 1 and 3 launch a
 * WeChat mini program through the SDK and fail when WeChat is missing or the request is not sent.
 * Any other type returns a failure.
 */
package unnamed

import io.ktor.http.HttpMethod

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeChatPayLambda(
    private val outer: PayOrderService,
) : suspend (LoggedInState, CreateOrderResult2) -> Result<Unit> {
    override suspend fun invoke(user: LoggedInState, order: CreateOrderResult2): Result<Unit> =
        when (order.config.type) {
            0 -> {
                // runCatching captures network errors, code 1001, non-success codes and null data
                // alike, so each one becomes a failed Result instead of being thrown.
                val created = runCatching {
                    val response = withContext(Dispatchers.IO) {
                        val holder = outer.client
                        holder.httpClient.callApi<ApiResponse<WechatPayParams>>(
                            method = HttpMethod.Post,
                            body = WechatPayParams(orderSn = order.orderSn),
                            baseUrl = if (holder.settings.useThirdService) {
                                AppHosts.url("https://service-third.example/")
                            } else {
                                null
                            },
                            path = "api/api/v1/order/create_pay"
                        )
                    }

                    // Code 1001 is checked before isSuccess, so its message is shown through
                    // MessageQueue and it ends up as an ApiErrorException rather than an
                    // ApiException.
                    if (response.code == 1001) {
                        MessageQueue.instance.showError(response.message)
                        throw ApiErrorException(response.message)
                    }

                    if (!response.isSuccess()) {
                        // A showType of 2 selects ToastType.ALERT, and every other value falls
                        // back to ToastType.TOAST.
                        throw ApiException(
                            code = response.code,
                            message = response.message,
                            type = if (response.showType == 2) {
                                ToastType.ALERT
                            } else {
                                ToastType.TOAST
                            }
                        )
                    }

                    response.data
                        ?: throw EmptyDataException("接口返回数据为空")
                }

                // A failed request is logged under "API" and replaced by the mapped error
                val checked = created.exceptionOrNull()?.let { error ->
                    runCatching {
                        // The caught error is logged, and the mapped exception thrown after it is
                        // captured by the inner runCatching. As a result, checked holds
                        // error.toAppException() as a failure, and a success passes through
                        // unchanged.
                        val logger = Logger.tree
                        logger.tag("API")
                        logger.log(error)
                        throw error.toAppException()
                    }
                } ?: created

                // getOrThrow turns a failed pay result into an exception that mapCatching
                // captures, so failures from the request and from the payment both end up in the
                // returned Result.
                checked.mapCatching { data ->
                    outer.scope.pay(PayOrderService.toPayReq(data)).getOrThrow()
                }
            }


            1 -> {
                val appId = order.config.appId
                val userName = order.config.userName

                val api = WXAPIFactory.createWXAPI(outer.scope.context, appId)
                // The checks run in order: installation, then registration with the order's appId,
                // then sending the request. The first check that fails decides which exception is
                // returned.
                val launched: Result<Boolean> = if (!api.isWXAppInstalled) {
                    Result.failure(WeChatNotInstalledException())
                } else if (!api.registerApp(appId)) {
                    Result.failure(WeChatRegisterException())
                } else {
                    val req = WXLaunchMiniProgram.Req().apply {
                        // t is the current time in milliseconds, so the path differs for each
                        // launch of the same order.
                        path = "pages/appPay/appPay?order_sn=${order.orderSn}&t=${System.currentTimeMillis()}"
                        this.userName = userName
                    }

                    if (!api.sendReq(req)) {
                        Result.failure(PayRequestException("发送微信支付请求失败"))
                    } else {
                        Result.success(true)
                    }
                }
                // map drops the Boolean to give a Result<Unit> and keeps any failure.
                launched.map { }
            }

            3 -> {
                // This branch does not call registerApp, and it passes the user's token and code
                // instead of the order.
                val api = WXAPIFactory.createWXAPI(outer.scope.context, "WECHAT_APP_ID")
                val launched: Result<Boolean> = if (!api.isWXAppInstalled) {
                    Result.failure(WeChatNotInstalledException("您当前设备未安装微信"))
                } else {
                    val req = WXLaunchMiniProgram.Req().apply {
                        userName = "MINI_PROGRAM_ID"
                        path = "pages/recharge/index?user-token=${user.userToken}&code=${user.code}"
                    }

                    if (!api.sendReq(req)) {
                        Result.failure(PayRequestException("发送微信支付请求失败"))
                    } else {
                        Result.success(true)
                    }
                }
                launched.map { }
            }

            else -> {
                // The failure message includes the type value that was not handled.
                Result.failure(Exception("不支持的微信支付类型: ${order.config.type}"))
            }
        }
}
