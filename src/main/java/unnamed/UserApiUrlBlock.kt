package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * The URL blocks of [UserRemoteApi]: [kind] picks the path appended to the base URL's path.
 * Kinds 18 to 21 are the paths SemanticsDispatcher names; the code names no path for the others,
 * so these are chosen here (the backend stand-in serves the same ones).
 */
class UserApiUrlBlock(private val kind: Int) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        val path = when (kind) {
            5 -> "api/api/v2/user/relation_list"
            6 -> "api/api/v2/user/gift_wall"
            7 -> "api/api/v2/user/edit_info"
            8 -> "api/api/v2/user/apply_state"
            9 -> "api/api/v2/user/fan_base_info"
            10 -> "api/api/v2/user/follow"
            11 -> "api/api/v2/user/send_posts"
            12 -> "api/api/v2/user/level_bonus"
            13 -> "api/api/v2/user/guest_list"
            14 -> "api/api/v2/user/submit_posts"
            15 -> "api/api/v2/user/live_state"
            16 -> "api/api/v2/user/add_images"
            17 -> "api/api/v2/user/del_images"
            18 -> "api/api/v2/user/base_info"
            19 -> "api/live/auth/get_agent_state"
            20 -> "api/api/v2/user/follow_info"
            21 -> "api/api/v2/user/images_info"
            22 -> "api/api/v2/user/set_default_image"
            23 -> "api/api/v2/user/get_level_bonus"
            else -> throw IllegalArgumentException("UserApiUrlBlock($kind)")
        }
        builder.encodedPath = builder.encodedPath + path
    }
}
