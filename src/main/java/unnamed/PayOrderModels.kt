package unnamed

import io.ktor.client.HttpClient
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The API client as the pay, wallet and shop calls name it ([ApiClientImpl]). */
typealias AccountManager = ApiClientImpl
typealias AccountManagerImpl = ApiClientImpl
typealias ApiHolder = ApiClientImpl
typealias DefaultApiClient = ApiClientImpl
typealias HttpApiClient = ApiClientImpl

/**
 * Whether the pay calls go to the separate pay host (service-third) instead of the API host. No
 * file sets it, so they go to the API host.
 */
class PayHostSettings(val useThirdService: Boolean = false) {
    val thirdParty: Boolean get() = useThirdService
}

val ApiClientImpl.config: PayHostSettings get() = PayHostSettings()
val ApiClientImpl.settings: PayHostSettings get() = config

/** The request helper in the form the wallet calls write it: [body] as JSON to [baseUrl] + [path], decoded as [R]. */
suspend inline fun <reified R : Any> sendRequest(client: HttpClient, method: HttpMethod, body: Any?, baseUrl: String?, path: String): R =
    client.callApi(method, body, baseUrl, path)

/** Where a recharge order is paid from (create_order's pay_scene). */
enum class PayScene(val value: Int) { RECHARGE(1) }

/** The channel an order is paid through (create_order's pay_channel; the charge records read 1 Alipay, 2 WeChat, 4 Douyin). */
enum class PayChannel(val value: Int) { ALI(1), WECHAT(2), DOU_YIN(4) }

/** The body of order/create_order. */
@Serializable
data class OrderRequest(
    val quantity: Int,
    val price: String,
    @SerialName("pay_channel") val payChannel: Int,
    val description: String,
    @SerialName("pay_scene") val payScene: Int,
)

/** create_order's answer: the order number, its money and how the channel is to be paid. */
typealias DouyinOrder = CreateOrderResult2

/** The body of order/create_pay: the order to pay. */
@Serializable
data class CreatePayBody(@SerialName("order_sn") val orderSn: String)
typealias CreatePayRequest = CreatePayBody

/** create_pay's answer for an Alipay order: the signed order string (or the web cashier's link). */
typealias PayOrderInfo = CreatePayResult

/**
 * WeChat Pay's parameters of an order (create_pay's answer, or a web page's), handed to the WeChat
 * SDK as its PayReq; built from [orderSn] alone it is create_pay's request.
 */
@Serializable
data class WechatPayParams(
    @SerialName("order_sn") val orderSn: String = "",
    @SerialName("appid") val appId: String = "",
    @SerialName("partnerid") val partnerId: String = "",
    @SerialName("prepayid") val prepayId: String = "",
    @SerialName("package") val packageValue: String = "",
    @SerialName("noncestr") val nonceStr: String = "",
    @SerialName("timestamp") val timeStamp: String = "",
    val sign: String = "",
)

/** What an Alipay order came to: the Alipay app was opened, or the order is paid on the web page at [url]. */
data object AppPayLaunched
data class WebPayLink(val url: String)

/** A Douyin payment that the Douyin app reported paid. */
data object PayCompleted

/** Serializer of [CreatePayResult]: `{"pay"}`, "" when absent. */
object CreatePayResultSerializer : KSerializer<CreatePayResult> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("atom.core.model.pay.CreatePayResult") {
        element<String>("pay", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): CreatePayResult = decoder.decodeStructure(descriptor) {
        var pay = ""
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> pay = decodeStringElement(descriptor, 0)
                else -> Errors.unknownField(index)
            }
        }
        CreatePayResult(pay)
    }

    override fun serialize(encoder: Encoder, value: CreatePayResult) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.pay)
    }
}

/**
 * How create_order says its channel is to be paid (atom.core.model.pay.CreateOrderConfig, read by
 * [OrderConfigSerializer]): [type] picks the WeChat route, [appId] and [userName] name the WeChat
 * app and mini program.
 */
data class OrderConfig(
    @JvmField val appTarget: Int = 0,
    @JvmField val h5Url: String = "",
    @JvmField val appletId: String = "",
    @JvmField val wechatAppId: String = "",
    @JvmField val appid: String = "",
    @JvmField val mchid: String = "",
) {
    /** The serializer's constructor: the fields it read ([seen] marks them), "" for the rest. */
    constructor(
        seen: Int, appTarget: Int, h5Url: String?, appletId: String?, wechatAppId: String?, appid: String?, mchid: String?,
        marker: Any?,
    ) : this(appTarget, h5Url ?: "", appletId ?: "", wechatAppId ?: "", appid ?: "", mchid ?: "")

    val type: Int get() = appTarget
    val appId: String get() = wechatAppId
    val userName: String get() = appletId
}
