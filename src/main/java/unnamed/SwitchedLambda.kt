package unnamed

import android.graphics.Matrix
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SearchBarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.platform.DeviceRenderNode
import androidx.compose.ui.platform.RenderNodeLayer
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Savers_androidKt
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.IntSize

/**
 * [id] ごとに異なる処理を行う 2 引数ラムダ。
 */
class SwitchedLambda constructor(val id: Byte) : (Any?, Any?) -> Any? {
    /**
     * Both p1 and p2 must be RequestTarget or the casts throw; p1 is passed as both the first and
     * third argument.
     */
    private fun post(p1: Any?, p2: Any?, path: String) {
        val target = p1 as RequestTarget
        val base = NodeUpdateHelper.basePath(target, p2 as RequestTarget, target)
        NodeUpdateHelper.setPath(base, path, target)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each id picks one fixed behaviour; ids outside 0 to 28, including negative bytes, fall
        // through to the SelectionRegistrarImpl branch.
        when (this.id.toInt()) {
            // The post branches return Unit, because post produces no value.
            // 0 and 1, the posts paths, are in RemoteApiClient.
            2  -> return StringFormatterUtil.joinKey(p1 as Int, (p2 as PremiumNumCardState).id, "_")
            // Enter and exit slides run together, so the old and new content move across at the
            // same time.
            3  -> return slideInHorizontally(
                initialOffsetX = LambdaDispatcher6(14)
            ) togetherWith slideOutHorizontally(
                targetOffsetX = MultiTransformFunction(21)
            )
            4  -> return RangeSliderState.Companion.b(p1 as SaverScope, p2 as RangeSliderState)
            5  -> return this.post(p1, p2, "api/api/v1/rank/get_yesterday_live_rank")
            6  -> return this.post(p1, p2, "api/api/v1/rank/get_live_rank")
            7  -> return this.post(p1, p2, "api/api/v1/rank/get_rank_score")
            8  -> return this.post(p1, p2, "api/api/v1/rank/get_user_rank")
            9  -> return this.post(p1, p2, "api/live/live_room/get_live_fame")
            10 -> return this.post(p1, p2, "api/api/v1/rank/get_live_rank_and_score")
            11 -> return this.post(p1, p2, "api/api/v1/rank/get_live_contribution_rank")
            12 -> return this.post(p1, p2, "api/live/live_room/get_fame_top")
            13 -> return this.post(p1, p2, "api/api/v1/rank/get_contribution_rank_and_score")
            14 -> return this.post(p1, p2, "api/api/v1/rank/get_live_rank_in_room")
            15 -> return this.post(p1, p2, "api/api/v1/rank/get_outdoors_live_rank")
            16 -> return this.post(p1, p2, "api/live/live_room/get_fame_rule")
            17 -> return this.post(p1, p2, "api/api/v1/rank/get_cherish_rank")
            18 -> return RenderNodeLayer.a(p1 as DeviceRenderNode, p2 as Matrix)
            19 -> return spring<IntSize>()
            20  -> return Savers_androidKt.d(p1 as SaverScope, p2 as PlatformParagraphStyle)
            21  -> return Savers_androidKt.i(p1 as SaverScope, p2 as EmojiSupportMatch)
            22  -> return Savers_androidKt.g(p1 as SaverScope, p2 as LineBreak)
            23  -> return Savers_androidKt.e(p1 as SaverScope, p2 as TextMotion)
            24  -> return Savers_androidKt.c(p1 as SaverScope, p2 as TextMotion.Linearity)
            25  -> return SearchBarState.Companion.a(p1 as SaverScope, p2 as SearchBarState)
            26
            -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The same key goes to startReplaceGroup and traceEventStart, and endReplaceGroup
                // must always follow, or the composer's groups go out of balance.
                composer.startReplaceGroup(-377827774)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -377827774,
                        changed,
                        -1,
                        "atom.core.ui.dialogs.countryCode.CountryCodeSelector.<anonymous> (SelectLocalDialog.kt:66)"
                    )
                }

                // Only the top side of the bottom sheet window insets is returned; the other sides
                // are dropped.
                val insets =
                    BottomSheetDefaults.getWindowInsets(composer, 6).only(WindowInsetsSides.Top)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }

                composer.endReplaceGroup()
                return insets
            }
            27
            -> return StringFormatterUtil.joinKey(p1 as Int, (p2 as SetWishGiftItem).id, "_")
            // p1 must be a Selectable and p2 a Boolean, or the casts throw.
            28                  -> return SelectionManager.i(p1 as Selectable, p2 as Boolean)
            else -> return SelectionRegistrarImpl.d(p1 as SaverScope, p2 as SelectionRegistrarImpl)
        }
    }
}
