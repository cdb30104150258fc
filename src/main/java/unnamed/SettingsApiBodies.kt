package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Request and answer bodies of [SettingsApiClient] with the fields their callers set. */

/** Body of save_youth_state: the teen-mode [password]; [refresh] 0 turns teen mode on, 1 off. */
@Serializable
data class CommandRequest2(val password: String, val refresh: Int)

/** Body of device_main and device_kick: the SMS [code] sent to [phone] and the device it acts on. */
@Serializable
data class ApiRequest2(val phone: String, val code: String, @SerialName("device_id") val deviceId: String)

/** Body of cancellation_account: the SMS code ([action]) sent to [phone]. */
@Serializable
data class FormRequest(val phone: String, val action: String, @SerialName("nation_code") val nationCode: String)

/** Body of bind_dy: the Douyin authorisation code. */
@Serializable
data class RequestPayload(val code: String)

/** One entry of get_help: a question and its answer, shown in the order of [sort]. */
@Serializable
data class HelpItem(val id: Int = 0, val title: String = "", val content: String = "", val sort: Int = 0)

/** Answer of get_bind_state: whether a phone (with its [countryCode] and [phoneNumber]), WeChat and Douyin are bound (0 none). */
@Serializable
class BindingStateResult(
    val bindStatus: Int = 0,
    val countryCode: String = "",
    val phoneNumber: String = "",
    val wechatBindStatus: Int = 0,
    val douyinBindStatus: Int = 0,
)

/** One entry of device_list: a device the account signed in on, stored as its t_devices row (UserDeviceEntity). */
@Serializable
class DeviceItem(
    @SerialName("device_id") val serialNumber: String,
    @SerialName("device_type") val status: Int = 0,
    @SerialName("brand") val name: String = "",
    @SerialName("brand_model") val model: String = "",
    @SerialName("last_login_timestamp") val id: Long = 0,
    @SerialName("self") val sort: Boolean = false,
    @SerialName("master") val groupId: Boolean = false,
    val version: String = "",
)

/** The payload of the settings calls that answer with no data, under the names their callers give it. */
typealias Admin = ApiNothing
typealias FormResponse = ApiNothing
