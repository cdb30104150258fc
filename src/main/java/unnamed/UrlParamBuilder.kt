package unnamed

/**
 * The one-field payload ([key] to [value]) that a room command sends (LiveRoomManager.sendPayload takes a supplier of
 * it): `pk_mode`, `set_value`, `client_extra`, `to_uid`. Its callers name the same map three ways.
 */
object UrlParamBuilder {
    @JvmStatic fun of(key: String, value: String): Map<String, String> = mapOf(key to value)

    @JvmStatic fun param(key: String, value: String): Map<String, String> = of(key, value)

    @JvmStatic fun build(key: String, value: String): Map<String, String> = of(key, value)
}
