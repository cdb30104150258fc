package unnamed

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

// 固定内边距
private val EdgeAnchorsConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 8.dp)
    end.linkTo(parent.end, margin = 8.dp)
    bottom.linkTo(parent.bottom, margin = 8.dp)
    width = Dimension.fillToConstraints
}
