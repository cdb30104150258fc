/*
 * Creates a recharge order on the backend and, once it succeeds, passes the connected user and the
 * created order to a channel-specific continuation that starts the actual payment. The three pay
 * methods differ only in the channel and the continuation they supply. All of them go through
 * createRechargeOrder, which checks the session, teen mode and amount, posts the order on the IO
 * dispatcher, and turns error responses into exceptions. toPayReq separately copies WeChat
 * parameters into an SDK request.
 */
package unnamed

import io.ktor.http.HttpMethod

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayOrderService @Inject constructor(
    val client: AccountManager,
    val scope: ApplicationScope,
    val userRepo: UserRepository,
    val payConfig: DouyinPayService,
    val walletRepo: UserSessionManager
) {
    companion object {
        /**
         * 将微信支付参数转换为微信支付 SDK 的 [PayReq] 对象。
         *
         * @param payParams 微信支付参数对象，包含 appId、partnerId、prepayId 等信息。
         * @return 微信支付 SDK 的 [PayReq] 对象，用于调起微信支付。
         */
        @JvmStatic
        fun toPayReq(payParams: WechatPayParams): PayReq {
            // Values are copied unchanged with no checks, so a missing or wrong field is only
            // reported by the WeChat SDK when the request is sent.
            return PayReq().apply {
                appId = payParams.appId                // 微信开放平台分配的 AppID
                partnerId = payParams.partnerId        // 商户号
                prepayId = payParams.prepayId          // 预支付交易会话 ID
                packageValue = payParams.packageValue  // 订单详情拓展字符串
                nonceStr = payParams.nonceStr          // 随机字符串
                timeStamp = payParams.timeStamp        // 时间戳
                sign = payParams.sign                  // 签名
            }
        }
    }

    suspend fun payAli(
        activity: Context,
        payScene: PayScene,
        price: String,
        quantity: Int,
        description: String
    ): Result<Any> {
        // The continuation is built with this service and the caller's context, so it can start
        // the Alipay flow after the order exists.
        return createRechargeOrder(
            payScene = payScene,
            price = price,
            quantity = quantity,
            description = description,
            channel = PayChannel.ALI,
            successCallback = CreatePaymentCoroutine(
                manager = this,
                context = activity,
            )
        )
    }

    suspend fun payDouyin(
        activity: Context,
        payScene: PayScene,
        price: String,
        quantity: Int,
        description: String
    ): Result<PayCompleted> {
        return createRechargeOrder(
            payScene = payScene,
            price = price,
            quantity = quantity,
            description = description,
            channel = PayChannel.DOU_YIN,
            successCallback = createPay(
                context = activity,
            )
        )
    }

    /**
     * No Context is taken here; the WeChat continuation gets only this service.
     */
    suspend fun payWechat(
        payScene: PayScene,
        price: String,
        quantity: Int,
        description: String
    ): Result<Unit> {
        return createRechargeOrder(
            payScene = payScene,
            price = price,
            quantity = quantity,
            description = description,
            channel = PayChannel.WECHAT,
            successCallback = WeChatPayLambda(
                outer = this,
            )
        )
    }


    /**
     * 创建充值订单，下单成功后执行回调。
     *
     * @param payScene        支付场景
     * @param price           订单金额，必须为纯数字字符串，范围 1 到 100000。
     * @param quantity        随订单提交的数量参数。
     * @param description     商品描述信息。
     * @param channel         支付渠道。
     * @param successCallback 下单成功后的回调，其结果作为本方法的结果返回。
     * @return Result<T> 返回包含回调结果或异常的封装结果。
     */
    suspend fun <T> createRechargeOrder(
        payScene: PayScene,
        price: String,
        quantity: Int,
        description: String,
        channel: PayChannel,
        successCallback: suspend (
            user: Connected,
            createResult: DouyinOrder
        ) -> Result<T>
    ): Result<T> {

        // Any exception thrown below, including a failure rethrown from the continuation by
        // getOrThrow, ends up as a failed Result instead of propagating to the caller.
        return runCatching {

            // A session that is not Connected fails before teen mode is read or any request is
            // made.
            val user = walletRepo.sessionStateFlow.value as? Connected ?: throw ApiErrorException()

            //是否开启了未成年模式
            val teenModeEnable = walletRepo.withUserDb { it.teenModeEnableCoroutine() }

            // Only the value 1 blocks the purchase; any other value lets it proceed.
            if (teenModeEnable == 1) {
                throw Exception("未成年模式不可购买")
            }

            //金额格式化
            val securePrice = price.toIntOrNull() ?: throw Exception("金额格式错误: 不是纯数字")

            // Both bounds are inclusive. For example, "0" and "100001" are rejected, "100000"
            // passes, and "12.5" already failed to parse above. Leading zeros are dropped, so
            // "007" is sent to the backend as "7".
            if (securePrice < 1 || securePrice >= 100001) {
                throw Exception("充值金额范围: 1≤金额≤10w")
            }

            val createResult: DouyinOrder = try {
                val orderRequest = OrderRequest(
                    quantity = quantity,
                    price = securePrice.toString(),
                    payChannel = channel.value,
                    description = description,
                    payScene = payScene.value,
                )

                // If client is not an AccountManagerImpl, the ClassCastException is caught below
                // and converted like a request error.
                val accountManager = client as AccountManagerImpl

                // 启用 thirdParty 时使用独立域名，否则传 null。
                val domain = if (accountManager.config.thirdParty) {
                    AppHosts.url("https://backend.example/")
                } else {
                    null
                }

                // 在 IO 线程调用网络层发起请求。
                val response: ApiResponse<DouyinOrder> = withContext(Dispatchers.IO) {
                    accountManager.httpClient.callApi(
                        method = HttpMethod.Post,
                        body = orderRequest,
                        baseUrl = domain,
                        path = "api/api/v1/order/create_order"
                    )
                }

                // Code 1001 is checked before isSuccess. It shows the server message through the
                // message queue and throws ApiErrorException, not ApiException.
                if (response.code == 1001) {
                    MessageQueue.instance.showError(response.message) // 展示服务端提供的错误提示信息。
                    throw ApiErrorException(response.message)
                }

                if (!response.isSuccess()) {
                    // Only showType 2 maps to ALERT; every other value, including missing ones,
                    // maps to TOAST.
                    val type = if (response.showType == 2) {
                        ToastType.ALERT
                    } else {
                        ToastType.TOAST
                    }
                    throw ApiException(response.code, response.message, type)
                }

                // A successful response with null data is treated as a failure, so the
                // continuation always receives a non-null order.
                response.data ?: throw EmptyDataException("接口返回数据为空")
            } catch (e: Throwable) {
                // 记录错误日志并附加 "API" 标签。
                val logger = AppLog.tree
                logger.tag("API")
                logger.d(e)
                // Only errors raised inside this try are logged and converted. Session, teen-mode
                // and amount errors from above reach the Result unconverted.
                throw e.toAppException() // 转换为应用内部统一异常类型。
            }

            // 下单成功后执行回调，回调失败时作为本次结果的失败返回。
            successCallback(user, createResult).getOrThrow()
        }
    }
}
