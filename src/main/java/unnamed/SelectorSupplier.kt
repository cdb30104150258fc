/*
 * Packs many small zero-argument value lookups into one function object: the selector byte picks a
 * branch, and the target is cast to the type that branch expects. Several selectors throw
 * UnsupportedOperationException instead of returning. A target that does not match its selector
 * fails with a ClassCastException at the cast. Every selector value not listed, including
 * negatives and values from 23 up, falls to the PreferenceUtils branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.work.impl.utils.PreferenceUtils

import com.obnolia.app.R

class SelectorSupplier(val target: Any, val selector: Byte) : () -> Any? {
    /**
     * 执行选择逻辑以返回所需类型的对象。
     *
     * 该方法通过 `when` 表达式基于 `selector` 字段的值，将 `target` 转换为特定类型，并取得相应的结果。
     *
     * @return 根据 `selector` 返回的具体类型对象，均为 `Any?`。
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override operator fun invoke(): Any? = when (selector) {
        0.toByte() -> throw UnsupportedOperationException("TextContextMenuToolbarHandlerNode.b")
        1.toByte() -> throw UnsupportedOperationException("TextFieldColors.a")
        2.toByte() -> throw UnsupportedOperationException("TextFieldDelegate.b")
        3.toByte() -> throw UnsupportedOperationException("TextLayoutState.a")
        4.toByte() -> throw UnsupportedOperationException("TextLinkScope.j")
        5.toByte() -> throw UnsupportedOperationException("ThreePaneScaffoldScene.f")
        6.toByte() -> throw UnsupportedOperationException("ThreePaneScaffoldScopeImpl.a")
        7.toByte() -> (target as DelegatingSource).delegate.current()
        // Ranks 1 to 3 map to their podium drawables, and any other rank returns 0, which is not a
        // valid resource id; for example, rank 4 gives 0.
        8.toByte() -> when ((target as RankItem2).rank) {
            1 -> R.drawable.rank_room_top1
            2 -> R.drawable.rank_room_top2
            3 -> R.drawable.rank_room_top3
            else -> 0
        }
        9.toByte() -> (target as TreasureBoxManager).floatState.floatValue
        10.toByte() -> (target as ValueBox).value
        11.toByte() -> {
            // Yields true when any friend tag's nickname equals the checker's current nickname; an
            // empty list yields false.
            val chatViewModel = target as CoStreamSupportChecker
            // 列表中存在与当前 nickname 相同的项
            chatViewModel.friendTags.value.firstOrNull { it.nickname == chatViewModel.nickname } != null
        }
        12.toByte() -> (target as NestedHolder).inner.payload
        // The static cast type picks the overload, so selectors 13 and 14 call different
        // ValueResolvers.resolve functions.
        13.toByte() -> ValueResolvers.resolve(target as ResolvableNode)
        14.toByte() -> ValueResolvers.resolve(target as ResolvableScope)
        15.toByte() -> throw UnsupportedOperationException("Utils_androidKt.a")
        16.toByte() -> throw UnsupportedOperationException("VectorPainter.a")
        17.toByte() -> throw UnsupportedOperationException("Version.a")
        18.toByte() -> throw UnsupportedOperationException("ViewFactoryHolder.r")
        19.toByte() -> throw UnsupportedOperationException("ViewModelStoreProvider.a")
        20.toByte() -> (target as RunCatchingReceiver).result().value
        // Only a tint of exactly 0L yields the grayscale filter; any nonzero tint returns null, so
        // no filter is applied.
        21.toByte() -> if ((target as TintSpec).tint == 0L) {
            // 饱和度为 0 的灰度滤镜
            val matrix = ColorMatrix()
            matrix.setToSaturation(0.0f)
            ColorFilter.colorMatrix(matrix)
        } else {
            null
        }
        22.toByte() -> throw UnsupportedOperationException("WideNavigationRailStateImpl.a")
        else -> (target as PreferenceUtils).getLastCancelAllTimeMillis()
    }
}
