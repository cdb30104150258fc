package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/** The capsule a liquid bottom tab is clipped to (its press area). */
class CapsuleShape : Shape by RoundedCornerShape(50)
