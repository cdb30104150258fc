@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScopeImpl
import androidx.compose.material3.adaptive.navigation3.ThreePaneScaffoldScene
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import androidx.lifecycle.viewmodel.ViewModelStoreProvider
import androidx.window.core.Version
import androidx.work.impl.utils.PreferenceUtils

import com.obnolia.app.R

/**
 * Each selector picks one branch and fixes the type target must have, so a mismatched target
 * throws ClassCastException. Selectors above 22, or negative, fall through to the final branch.
 * Every branch is evaluated fresh on each invoke, and nothing is cached.
 */
class SelectorSupplier(val target: Any, val selector: Byte) : NodeFactory {
    /**
     * 执行选择逻辑以返回所需类型的对象。
     *
     * 该方法通过 `when` 表达式基于 `selector` 字段的值，将 `target` 转换为特定类型，并取得相应的结果。
     *
     * @return 根据 `selector` 返回的具体类型对象，均为 `Any?`。
     */
    override operator fun invoke(): Any? = when (selector) {
        0.toByte() -> TextContextMenuToolbarHandlerNode.b(target as TextContextMenuToolbarHandlerNode)
        1.toByte() -> TextFieldColors.a(target as TextFieldColors)
        2.toByte() -> TextFieldDelegate.Companion.b(target as TextDelegate)
        3.toByte() -> TextLayoutState.a(target as TextLayoutState)
        4.toByte() -> TextLinkScope.j(target as IntRect)
        5.toByte() -> ThreePaneScaffoldScene.f(target as ThreePaneScaffoldScene)
        6.toByte() -> ThreePaneScaffoldScopeImpl.a(target as ThreePaneScaffoldScopeImpl)
        7.toByte() -> (target as DelegatingSource).delegate.current()
        // Ranks 1 to 3 map to their badge drawables. Any other rank gives 0, which Android never
        // uses as a valid resource id.
        8.toByte() -> when ((target as RankItem2).rank) {
            1 -> R.drawable.rank_room_top1
            2 -> R.drawable.rank_room_top2
            3 -> R.drawable.rank_room_top3
            else -> 0
        }
        9.toByte() -> (target as TreasureBoxManager).floatState.floatValue
        10.toByte() -> (target as ValueBox).value
        11.toByte() -> {
            // An empty friend tag list gives false.
            val chatViewModel = target as CoStreamSupportChecker
            // 列表中存在与当前 nickname 相同的项
            chatViewModel.friendTags.value.firstOrNull { it.nickname == chatViewModel.nickname } != null
        }
        12.toByte() -> (target as NestedHolder).inner.payload
        13.toByte() -> ValueResolvers.resolve(target as ResolvableNode)
        14.toByte() -> ValueResolvers.resolve(target as ResolvableScope)
        15.toByte() -> Utils_androidKt.a(target as AnimationSpec<*>)
        16.toByte() -> VectorPainter.a(target as VectorPainter)
        17.toByte() -> Version.a(target as Version)
        18.toByte() -> ViewFactoryHolder.r(target as ViewFactoryHolder)
        19.toByte() -> ViewModelStoreProvider.a(target as ViewModelStoreProvider)
        20.toByte() -> (target as RunCatchingReceiver).result().value
        // Only a tint of exactly 0 yields the grayscale filter; every other tint yields null, so
        // callers must accept no filter.
        21.toByte() -> if ((target as TintSpec).tint == 0L) {
            // 饱和度为 0 的灰度滤镜
            val matrix = ColorMatrix()
            matrix.setToSaturation(0.0f)
            ColorFilter.colorMatrix(matrix)
        } else {
            null
        }
        22.toByte() -> WideNavigationRailStateImpl.a(target as WideNavigationRailStateImpl)
        else -> (target as PreferenceUtils).getLastCancelAllTimeMillis()
    }
}
