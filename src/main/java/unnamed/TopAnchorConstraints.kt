/*
 * Can serve as a constrainAs block in Compose ConstraintLayout, placing the element beneath
 * layoutReference and spanning the parent's width.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TopAnchorConstraints(val layoutReference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // 顶部对齐到参照组件下方
        constrainScope.top.linkTo(
            anchor = layoutReference.bottom,
            margin = 2.dp // 添加间距
        )

        // 水平贯穿父布局
        constrainScope.start.linkTo(constrainScope.parent.start) // 左侧贯穿
        constrainScope.end.linkTo(constrainScope.parent.end)     // 右侧贯穿
        // Without fillToConstraints, the width would wrap its content and sit centred between the
        // start and end links.
        constrainScope.width = Dimension.fillToConstraints       // 宽度填充约束区域
    }
}
