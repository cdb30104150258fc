package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * 不测量子组件、直接占用约束最小尺寸的测量策略
 */
object EmptyLayoutPolicy : MeasurePolicy {
    /**
     * 测量函数
     * 不测量任何子组件，直接以约束的最小尺寸布局
     *
     * @param measurables 子组件列表（忽略）
     * @param constraints 约束条件
     * @return 测量结果，大小为约束的最小尺寸
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult = layout(
        constraints.minWidth,
        constraints.minHeight,
        placementBlock = LayoutCaseLambda(14)
    )
}
