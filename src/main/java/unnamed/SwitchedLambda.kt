/*
 * Acts as one two-argument function whose behaviour is chosen by id. Depending on id, it builds a
 * string key from an index and an item id, returns a horizontal slide transition, appends a fixed
 * relative path to a request URL, returns a spring spec, or reads top-only bottom sheet insets
 * during composition. Each branch casts the untyped arguments to what it expects, and the
 * remaining ids throw UnsupportedOperationException.
 */
package unnamed

import android.graphics.Matrix
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SearchBarState
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.unit.IntSize
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

/**
 * [id] ごとに異なる処理を行う 2 引数ラムダ。
 */
class SwitchedLambda constructor(val id: Byte) : (Any?, Any?) -> Any? {
    /**
     * A request's url block: p1 is its URLBuilder (p2 the same builder), whose path gets [path]
     * appended.
     */
    private fun post(p1: Any?, p2: Any?, path: String) {
        val target = p1 as URLBuilder
        // The path is concatenated with no separator. An encodedPath of "/" becomes
        // "/api/api/v1/rank/get_live_rank", while an empty one becomes
        // "api/api/v1/rank/get_live_rank" with no leading slash.
        target.encodedPath += path
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // id is a Byte, so it ranges from -128 to 127. Negative values, 0, 1 and anything above 28
        // reach the else branch and throw.
        when (this.id.toInt()) {
            // The post branches return Unit, because post produces no value.
            // 0 and 1, the posts paths, are in RemoteApiClient.
            2  -> return "${p1 as Int}_${(p2 as PremiumNumCardState).id}"
            // togetherWith joins a slide-in and a slide-out into one content transform, with
            // LambdaDispatcher6 and MultiTransformFunction instances cast to (Int) -> Int as the
            // offsets.
            3  -> return slideInHorizontally(
                initialOffsetX = LambdaDispatcher6(14) as (Int) -> Int
            ) togetherWith slideOutHorizontally(
                targetOffsetX = MultiTransformFunction(21) as (Int) -> Int
            )
            // The library branches hold the libraries' own lambdas (their R8-named members); no built
            // code reaches them.
            4  -> throw UnsupportedOperationException("RangeSliderState.Companion.b")
            // Ids 5 to 17 each append one fixed endpoint path to the same URLBuilder.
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
            18 -> throw UnsupportedOperationException("RenderNodeLayer.a")
            // A spring spec for IntSize values, with all parameters left at their defaults.
            19 -> return spring<IntSize>()
            20  -> throw UnsupportedOperationException("Savers_androidKt.d")
            21  -> throw UnsupportedOperationException("Savers_androidKt.i")
            22  -> throw UnsupportedOperationException("Savers_androidKt.g")
            23  -> throw UnsupportedOperationException("Savers_androidKt.e")
            24  -> throw UnsupportedOperationException("Savers_androidKt.c")
            25  -> throw UnsupportedOperationException("SearchBarState.Companion.a")
            26
            -> {
                // In this branch p1 is the Composer and p2 the change flags, unlike the URL
                // branches.
                val composer = p1 as Composer
                val changed = p2 as Int
                // The replace group opened here is closed at endReplaceGroup below. The trace
                // event ends first, so the trace and the group stay nested.
                composer.startReplaceGroup(-377827774)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -377827774,
                        changed,
                        -1,
                        "atom.core.ui.dialogs.countryCode.CountryCodeSelector.<anonymous> (SelectLocalDialog.kt:66)"
                    )
                }

                // Reads BottomSheetDefaults.windowInsets by invoking a composable lambda with this
                // composer, then keeps only the Top side.
                val insets =
                    (@Composable { BottomSheetDefaults.windowInsets } as (Composer, Int) -> WindowInsets)(composer, 6).only(WindowInsetsSides.Top)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }

                composer.endReplaceGroup()
                return insets
            }
            // Like id 2, this joins the Int index and the item's id with an underscore: index 3
            // and id 7 give "3_7".
            27
            -> return "${p1 as Int}_${(p2 as SetWishGiftItem).id}"
            28                  -> throw UnsupportedOperationException("SelectionManager.i")
            else -> throw UnsupportedOperationException("SelectionRegistrarImpl.d")
        }
    }
}
