/*
 * Constrains the rank element to start after anchor, end at the parent edge, sit 10dp above
 * labelCounter and keep a fixed 80dp width.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * 用户排行约束
 */
class MemberRankConstraints(
    val anchor: ConstrainedLayoutReference,
    val labelCounter: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    /**
     * Because the class implements (ConstrainScope) -> Unit, an instance can be given wherever
     * such a block is expected, such as constrainAs.
     */
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // 左侧锚点与 anchor 的右侧锚点对齐
            start.linkTo(anchor.end)
            // 右侧锚点与父布局的右侧锚点对齐
            end.linkTo(parent.end)
            // 底部锚点与 labelCounter 的顶部对齐，间距 10dp
            bottom.linkTo(labelCounter.top, margin = 10.dp)
            // 宽度固定为 80dp
            width = Dimension.value(80.dp)
        }
    }
}
