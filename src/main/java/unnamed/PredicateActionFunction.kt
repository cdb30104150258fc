package unnamed

import android.content.Context

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.text.BasicSecureTextFieldKt
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.BasicTextKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.RulerScope
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.BackwardsCompatNodeKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.navigation3.runtime.NavKey
import androidx.room.coroutines.FlowUtil
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import atom.core.database.UserDatabase

import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * One-argument function whose behaviour is selected by [action]. Unlike the value-carrying
 * variant, it holds no argument of its own.
 */
class PredicateActionFunction(val action: Byte): Function1<Any?, Any?> {
    /**
     * Each branch casts p1 to the type it expects, so a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (action) {
            0.toByte() -> {
                val key = p1 as NavKey
                // True only for SpecialNavKey keys.
                return key is SpecialNavKey
            }
            1.toByte() -> {
                val key = p1 as NavKey
                // True for every key except HomeKey.
                return key !is HomeKey
            }
            2.toByte() -> {
                val key = p1 as NavKey
                return key !is HomeKey
            }
            3.toByte() -> {
                val entity = p1 as KeyedItem
                // Returns the item's own hashCode, so equal items give equal results.
                return entity.hashCode()
            }
            4.toByte() -> {
                val addressItem = p1 as AddressItem
                return addressItem.hashCode()
            }
            5.toByte() -> {
                val transform = p1 as SupportSQLiteDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(transform)
            }
            6.toByte() -> {
                val backdropScaffoldValue = p1 as BackdropValue
                return BackdropScaffoldKt.d(backdropScaffoldValue)
            }
            7.toByte() -> {
                val backdropScaffoldValue = p1 as BackdropValue
                return BackdropScaffoldKt.j(backdropScaffoldValue)
            }
            8.toByte() -> {
                val state = p1 as BackdropValue
                return BackdropScaffoldState.a(state)
            }
            9.toByte() -> {
                val from = p1 as BackwardsCompatNode
                return BackwardsCompatNodeKt.b(from)
            }
            10.toByte() -> {
                val from = p1 as BackwardsCompatNode
                return BackwardsCompatNodeKt.a(from)
            }
            11.toByte() -> {
                val maximumBadgeWidth = p1 as RulerScope
                return BadgeKt.e(maximumBadgeWidth)
            }
            12.toByte() -> {
                val move = p1 as LazyGridItemSpanScope
                return AspectRatioValue.gridItemSpan(move)
            }
            13.toByte() -> {
                val usersDetail = p1 as LiveUserDetail
                return usersDetail.mode != StreamMode.CO_STREAMING
            }
            14.toByte() -> {
                val db = p1 as UserDatabase
                val connection = db.userMediaPropertyDao()
                val handle = connection as DatabaseHandle
                // Room re-emits whenever t_user_media_property is invalidated. The DAO must also
                // be a DatabaseHandle, or the cast throws.
                return FlowUtil.createFlow(
                    handle.database,
                    false,
                    arrayOf<String>("t_user_media_property"),
                    SwitchFunction(29)
                )
            }
            15.toByte() -> {
                val handle = p1 as TextSelectionState
                // The incoming state is not read. Every call returns a fresh state built from
                // false, 0, 0.
                return TextSelectionState(false, 0, 0)
            }
            16.toByte() -> {
                val semantics = p1 as SemanticsPropertyReceiver
                return BasicSecureTextFieldKt.b(semantics)
            }
            17.toByte() -> {
                val context = p1 as Context
                return BasicSecureTextField_androidKt.e(context)
            }
            18.toByte() -> {
                val context = p1 as Context
                return BasicSecureTextField_androidKt.c(context)
            }
            19.toByte() -> {
                val dependentFillModifier = p1 as TextLayoutResult
                return BasicTextFieldKt.e(dependentFillModifier)
            }
            20.toByte() -> {
                val sizeModifier = p1 as TextLayoutResult
                return BasicTextFieldKt.v(sizeModifier)
            }
            21.toByte() -> {
                val sizeModifier = p1 as TextLayoutResult
                return BasicTextFieldKt.p(sizeModifier)
            }
            22.toByte() -> {
                val context = p1 as TextLayoutResult
                return BasicTextFieldKt.w(context)
            }
            23.toByte() -> {
                val length = p1 as Long
                return BasicTextKt.d(length)
            }
            24.toByte() -> {
                val constraintLayoutScope = p1 as ConstrainScope
                // Linking all four edges to the parent centres the element on both axes. The
                // dimension applied afterwards sets its size.
                constraintLayoutScope.top.linkTo(constraintLayoutScope.parent.top)
                constraintLayoutScope.bottom.linkTo(constraintLayoutScope.parent.bottom)
                constraintLayoutScope.start.linkTo(constraintLayoutScope.parent.start)
                constraintLayoutScope.end.linkTo(constraintLayoutScope.parent.end)
                ConstraintHelper.applyDimension(Dimension.Companion_2, constraintLayoutScope)
            }
            25.toByte() -> {
                val context = p1 as Context
                // Each call creates a new view bound to the given context, so no view is shared
                // between calls.
                return TXCloudVideoView(context)
            }
            26.toByte() -> {
                val context = p1 as Context
                return TXCloudVideoView(context)
            }
            27.toByte() -> {
                val transitionScope = p1 as AnimatedContentTransitionScope<*>
                // The incoming content springs in with damping 0.5 and stiffness 400, so it
                // overshoots before settling. The outgoing content fades and shrinks to zero over
                // 50 ms, so it is gone almost at once.
                return scaleIn(
                    animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f)
                ) togetherWith (fadeOut(animationSpec = tween(50)) +
                        scaleOut(targetScale = 0f, animationSpec = tween(50)))
            }
            28.toByte() -> {
                val contentDrawScope = p1 as ContentDrawScope
                return BorderKt.b(contentDrawScope)
            }
            else -> {
                val it = p1 as List<*>
                // Any action outside 0–28 expects p1 to be a List.
                return BottomAppBarState.Companion.b(it)
            }
        }
        // Only branch 24 reaches here, so it yields Unit.
        return Unit
    }

}
