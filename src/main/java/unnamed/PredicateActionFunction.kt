/*
 * Selects, by the action byte, one small single-argument job used by navigation, lists, layout,
 * video and animation code. The jobs are NavKey and stream-mode predicates, hash codes, a grid
 * span, a Room flow, a reset selection state, constraint setup, video view creation and an
 * enter/exit transition. The only state is action, so calls need no set order. Bytes without a job
 * throw.
 */
package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation3.runtime.NavKey

import atom.core.database.UserDatabase

import com.tencent.rtmp.ui.TXCloudVideoView

class PredicateActionFunction(val action: Byte): Function1<Any?, Any?> {
    /**
     * The type p1 must have depends on action, and a mismatch fails with ClassCastException at the
     * cast.
     */
    override fun invoke(p1: Any?): Any? {
        // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
        // code reaches them.
        when (action) {
            0.toByte() -> {
                val key = p1 as NavKey
                // True only for instances of SpecialNavKey or its subtypes.
                return key is SpecialNavKey
            }
            1.toByte() -> {
                val key = p1 as NavKey
                // Actions 1 and 2 make the same test, which is false only for HomeKey instances.
                return key !is HomeKey
            }
            2.toByte() -> {
                val key = p1 as NavKey
                return key !is HomeKey
            }
            3.toByte() -> {
                val entity = p1 as KeyedItem
                // Actions 3 and 4 return the item's own hashCode, boxed, so the result follows
                // that class's hashCode.
                return entity.hashCode()
            }
            4.toByte() -> {
                val addressItem = p1 as AddressItem
                return addressItem.hashCode()
            }
            5.toByte() -> {
                throw UnsupportedOperationException("AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d")
            }
            6.toByte() -> {
                throw UnsupportedOperationException("BackdropScaffoldKt.d")
            }
            7.toByte() -> {
                throw UnsupportedOperationException("BackdropScaffoldKt.j")
            }
            8.toByte() -> {
                throw UnsupportedOperationException("BackdropScaffoldState.a")
            }
            9.toByte() -> {
                throw UnsupportedOperationException("BackwardsCompatNodeKt.b")
            }
            10.toByte() -> {
                throw UnsupportedOperationException("BackwardsCompatNodeKt.a")
            }
            11.toByte() -> {
                throw UnsupportedOperationException("BadgeKt.e")
            }
            12.toByte() -> {
                val move = p1 as LazyGridItemSpanScope
                return move.gridItemSpan()
            }
            13.toByte() -> {
                val usersDetail = p1 as LiveUserDetail
                // True for every mode except CO_STREAMING.
                return usersDetail.mode != StreamMode.CO_STREAMING
            }
            14.toByte() -> {
                val db = p1 as UserDatabase
                // Room re-emits whenever t_user_media_property is invalidated.
                return db.userMediaPropertyDao().observeCover()
            }
            15.toByte() -> {
                val handle = p1 as TextSelectionState
                // Ignores the incoming state and returns a fresh TextSelectionState built from
                // false, 0 and 0.
                return TextSelectionState(false, 0, 0)
            }
            16.toByte() -> {
                throw UnsupportedOperationException("BasicSecureTextFieldKt.b")
            }
            17.toByte() -> {
                throw UnsupportedOperationException("BasicSecureTextField_androidKt.e")
            }
            18.toByte() -> {
                throw UnsupportedOperationException("BasicSecureTextField_androidKt.c")
            }
            19.toByte() -> {
                throw UnsupportedOperationException("BasicTextFieldKt.e")
            }
            20.toByte() -> {
                throw UnsupportedOperationException("BasicTextFieldKt.v")
            }
            21.toByte() -> {
                throw UnsupportedOperationException("BasicTextFieldKt.p")
            }
            22.toByte() -> {
                throw UnsupportedOperationException("BasicTextFieldKt.w")
            }
            23.toByte() -> {
                throw UnsupportedOperationException("BasicTextKt.d")
            }
            24.toByte() -> {
                val constraintLayoutScope = p1 as ConstrainScope
                // Ties all four edges to the parent. fillToConstraints sizes a dimension to the
                // space between its constraints, so these links fix the area given to
                // applyDimension.
                constraintLayoutScope.top.linkTo(constraintLayoutScope.parent.top)
                constraintLayoutScope.bottom.linkTo(constraintLayoutScope.parent.bottom)
                constraintLayoutScope.start.linkTo(constraintLayoutScope.parent.start)
                constraintLayoutScope.end.linkTo(constraintLayoutScope.parent.end)
                ConstraintHelper.applyDimension(Dimension.fillToConstraints, constraintLayoutScope)
            }
            25.toByte() -> {
                val context = p1 as Context
                // Actions 25 and 26 each create a new TXCloudVideoView for the given context on
                // every call.
                return TXCloudVideoView(context)
            }
            26.toByte() -> {
                val context = p1 as Context
                return TXCloudVideoView(context)
            }
            27.toByte() -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                // The scope is unused. The entering content scales in on a spring with damping
                // ratio 0.5, which is below 1, so it overshoots before settling. At the same time,
                // the leaving content fades out and shrinks to 0 over 50 ms.
                return scaleIn(
                    animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f)
                ) togetherWith (fadeOut(animationSpec = tween(50)) +
                        scaleOut(targetScale = 0f, animationSpec = tween(50)))
            }
            28.toByte() -> {
                throw UnsupportedOperationException("BorderKt.b")
            }
            else -> {
                // Any byte not matched above, including negative ones, throws here.
                throw UnsupportedOperationException("BottomAppBarState.Companion.b")
            }
        }
        // Only action 24 falls through to this return.
        return Unit
    }

}
