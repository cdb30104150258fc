/* Part of the backend stand-in (see BackendServer.kt): an account's login devices. Each device that logs in (its app-uuid
   header, with its brand and model) is kept for the account; the first is the main device, which may make another one
   the main device or sign it out (its logins end), either with the SMS code sent to the account's phone. */
package backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class Device(val id: String, val brand: String, val model: String, val version: String, var lastLogin: Long)

class DeviceState {
    /** uid -> the account's devices by id, in the order they first logged in */
    val byUser = HashMap<String, LinkedHashMap<String, Device>>()
    /** uid -> the id of the account's main device */
    val main = HashMap<String, String>()
    /** token -> the id of the device it was issued to */
    val tokenDevice = HashMap<String, String>()
}

/** Keeps the device of this request as one of [account]'s, [token] being its login; the account's first device is its main one. */
fun Call.loginDevice(account: Account, token: String) {
    val id = header("app-uuid")?.takeIf { it.isNotEmpty() } ?: return
    val devices = state.devices.byUser.getOrPut(account.uid) { LinkedHashMap() }
    val device = devices.getOrPut(id) { Device(id, header("app-brand") ?: "", header("app-brand-model") ?: "", header("app-version") ?: "", 0) }
    device.lastLogin = System.currentTimeMillis() / 1000
    state.devices.main.putIfAbsent(account.uid, id)
    state.devices.tokenDevice[token] = id
}

/** The device asked about (device_id) among the caller's, once the caller's main device sends the SMS code sent to the account's phone. */
private fun Call.managedDevice(account: Account): Device {
    val phone = need("phone")
    if (phone != account.phone || state.smsCodes[phone] == null || state.smsCodes[phone] != str("code")) throw ApiError(Envelope.FAILED, "验证码错误")
    if (state.devices.main[account.uid] != header("app-uuid")) throw ApiError(Envelope.FAILED, "仅主设备可管理其他设备")
    val device = state.devices.byUser[account.uid]?.get(need("device_id")) ?: throw ApiError(Envelope.FAILED, "设备不存在")
    state.smsCodes.remove(phone)
    return device
}

internal fun BackendServer.devicePaths() {
    path("api/live/user_manager/device_list") {
        val account = user()
        val main = state.devices.main[account.uid]
        buildJsonArray {
            state.devices.byUser[account.uid]?.values?.forEach { device ->
                add(buildJsonObject {
                    put("device_id", device.id); put("device_type", 0); put("brand", device.brand)
                    put("brand_model", device.model); put("last_login_timestamp", device.lastLogin)
                    put("self", device.id == header("app-uuid")); put("master", device.id == main); put("version", device.version)
                })
            }
        }
    }
    path("api/live/user_manager/device_main") {
        val account = user()
        state.devices.main[account.uid] = managedDevice(account).id
        JsonObject(emptyMap())
    }
    // The device leaves the account's list and each of its logins ends.
    path("api/live/user_manager/device_kick") {
        val account = user()
        val device = managedDevice(account)
        if (device.id == header("app-uuid")) throw ApiError(Envelope.FAILED, "不能踢出本机")
        state.devices.byUser[account.uid]?.remove(device.id)
        state.devices.tokenDevice.entries.removeIf { (token, id) ->
            (id == device.id && state.tokens[token] == account.uid).also { if (it) state.tokens.remove(token) }
        }
        JsonObject(emptyMap())
    }
}
