/* Part of the backend stand-in (see BackendServer.kt): the regions a login's phone number may belong to. */
package backend

import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.addJsonObject

/** code -> name of the regions a phone number may belong to, besides the app's own default (86) */
private val regions = linkedMapOf("852" to "中国香港", "853" to "中国澳门", "886" to "中国台湾", "65" to "新加坡")

internal fun BackendServer.authPaths() {
    path("api/api/v1/common/abroadCode") {
        buildJsonObject {
            putJsonArray("codes") {
                regions.forEach { (code, name) -> addJsonObject { put("code", code); put("name", name) } }
            }
        }
    }
}
