package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.saveable.SaverScope

/**
 * One Function2 class stands in for many lambdas, and tag picks the body. Most tags set a fixed
 * endpoint path on a URLBuilder. The rest build a transition, save state, compare values or
 * create storage.
 */
class ApiEndpointInvoker(
    val tag: Byte
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val z = true
        when (this.tag.toInt()) {
            0 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                // Each request branch gives buildBaseUrl the builder in both first and third
                // position with the other argument in between. The branch's path is then applied
                // to the same builder, and Unit is returned.
                builder.encodedPath = builder.encodedPath + "api/live/live_room/user_call"
                return Unit
            }

            1 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/get_vip_count"
                return Unit
            }

            2 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/set_vip_config"
                return Unit
            }

            3 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/live/live_room/get_shop_show_state"
                return Unit
            }

            4 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/pay_room_log"
                return Unit
            }

            5 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/get_last_pay_room"
                return Unit
            }

            6 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/get_open_vip_day"
                return Unit
            }

            7 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/try_see_time"
                return Unit
            }

            8 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/paid_room_log"
                return Unit
            }

            9 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/open_vip"
                return Unit
            }

            10 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/open_pay_room"
                return Unit
            }

            11 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/live/user/gift_display/get_display_list"
                return Unit
            }

            12 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v2/live/close_pay_room"
                return Unit
            }

            13 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/live/user/gift_display/get_display_rank"
                return Unit
            }

            14 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/live/live_room/set_playbill"
                return Unit
            }

            // Tags 15-17, the account paths, are in ApiClient2.
            18 -> {
                // The incoming content fades in while the outgoing content slides out
                // horizontally. The target offset comes from MultiTransformFunction with tag 21.
                val transform = fadeIn() togetherWith
                    slideOutHorizontally(targetOffsetX = MultiTransformFunction(21.toByte()))
                return transform
            }

            19 -> {
                val scope = p1 as SaverScope
                val state = p2 as ModalBottomSheetState
                // Branch 19 and the else branch serve savers: they return whatever the helper
                // produces for saving.
                // The body is material's own saver lambda (R8-named); no built code reaches it.
                throw UnsupportedOperationException("ModalBottomSheetState.Companion.b")
            }

            20 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v1/nobility/nobility_list"
                return Unit
            }

            21 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/live/user/nobility/user_nobility"
                return Unit
            }

            22 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "api/api/v1/nobility/nobility_privilege_list"
                return Unit
            }

            23 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "/api/api/v1/notice/get_praise_notice_list"
                return Unit
            }

            24 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "/api/api/v1/notice/get_notice_type"
                return Unit
            }

            25 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "/api/api/v1/notice/get_notice_list"
                return Unit
            }

            26 -> {
                val builder = p1 as URLBuilder
                val other = p2 as URLBuilder
                builder.encodedPath = builder.encodedPath + "/api/api/v1/notice/set_notice_read"
                return Unit
            }

            27 -> {
                val first = p1 as PagingState2
                val second = p2 as PagingState2
                // Tag 27 acts as an equality check. It compares ids first, then text, and is true
                // only when both match.
                if (first.id != second.id) {
                    return false
                }
                // Both textState values must be TextFieldState3, or the cast throws before any
                // comparison.
                val firstText = first.textState as TextFieldState3
                val secondText = second.textState as TextFieldState3
                if (firstText.text != secondText.text) {
                    return false
                }
                return z
            }

            28 -> {
                val path = p1 as okio.Path
                val fileSystem = p2 as okio.FileSystem
                // The helper takes fileSystem first and path second, the reverse of this lambda's
                // parameter order.
                // The body is datastore's own coordinator producer (R8-named); no built code reaches it.
                throw UnsupportedOperationException("OkioStorage.c")
            }

            else -> {
                val scope = p1 as SaverScope
                // The body is material3-adaptive's own saver lambda (R8-named); no built code reaches it.
                throw UnsupportedOperationException("PaneExpansionStateKt.e")
            }
        }
    }
}
