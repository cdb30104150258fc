/*
 * Bundles four behaviours into one (Any?) -> Any? object, chosen by the kind byte its constructor
 * sets. Kind 0 draws content under a rotating shader and then draws one path twice. Kind 1 paints
 * a two-sided score bar. Kind 2 throws. Any other kind fills a LazyListScope. Each constructor
 * stores its seven arguments in the untyped arg1–arg7 slots, and invoke casts them back by slot,
 * so every slot a constructor writes must match what its branch reads.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Shader
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.ComposeNavigator
import androidx.paging.compose.LazyPagingItems
import kotlin.math.roundToInt

import com.obnolia.app.R

class MultiPurposeLambda : (Any?) -> Any? {
    /**
     * Any kind other than 0, 1 or 2 builds the list: search bar first, the two PK rows only in
     * InviteMode.PK, then the mutual and recommended sections, each after a subtitle told whether
     * that section is empty.
     */
    // The branches that throw hold the libraries' own lambdas (their R8-named members); no built
    // code reaches them.
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
    // The matrix is rebuilt on every draw. It rotates by the state's value in degrees about the
    // content center: with a value of 90 and a size of 200×100, the pivot is (100, 50). It then
    // becomes the shader's local matrix. The content is drawn first, so both path draws land on
    // top. The brush is applied to each paint in turn before that paint draws the path.
    0 -> { (arg1 as Matrix).apply { setRotate((arg3 as State<Number>).value.toFloat(), (p1 as ContentDrawScope).size.width / 2f, p1.size.height / 2f); (arg2 as Shader).setLocalMatrix(this); p1.drawContent(); p1.drawContext.canvas.apply { (arg4 as ShaderBrush).applyTo(p1.size, arg5 as Paint, 1f); drawPath(arg6 as Path, arg5); arg4.applyTo(p1.size, arg7 as Paint, 1f); drawPath(arg6, arg7) } }; Unit }
    // The fill runs from progressEnd (score1 width + 20 dp) to progressStart (width − 20 dp −
    // score2 width). Example at 1 px per dp, with width 300, score1 30 and score2 40: the range is
    // 50..240, and a state of 0.5 gives 145. The cap image is height × ratio wide and is placed so
    // its right edge meets the fill's rounded end. Scores come from lambdas read at draw time and
    // are truncated to Long. Both texts are centered vertically using score1's height.
    1 -> { (p1 as DrawScope).run { val width = size.width; val height = size.height; val ratio = aspectRatioOf(126, 45); val score1 = (arg1 as TextMeasurer).measure(text = ((arg2 as () -> Any?).invoke() as Number).toLong().toString(), style = arg4 as TextStyle); val score2 = arg1.measure(text = ((arg5 as () -> Any?).invoke() as Number).toLong().toString(), style = arg4); val progressEnd = score1.size.width + 12.dp.toPx() + 8.dp.toPx(); val progressStart = width - 12.dp.toPx() - score2.size.width - 8.dp.toPx(); val progressWidth = ((arg3 as State<Number>).value.toFloat() * (progressStart - progressEnd) + progressEnd).coerceIn(progressEnd, progressStart); val capLeft = progressWidth - height * ratio; drawRect((arg7 as ScoreColors).background); val radius = CornerRadius(height / 2f, height / 2f); drawPath(Path().apply { addRoundRect(RoundRect(Rect(Offset.Zero, Size(progressWidth, height)), topRight = radius, bottomRight = radius)) }, arg7.highlight); drawImage(arg6 as ImageBitmap, dstOffset = IntOffset(capLeft.roundToInt(), 0), dstSize = IntSize((height * ratio).roundToInt(), height.roundToInt()), blendMode = BlendMode.SrcOver); val textTop = (height - score1.size.height) / 2f; drawText(score1, topLeft = Offset(12.dp.toPx(), textTop)); drawText(score2, topLeft = Offset(width - 12.dp.toPx() - score2.size.width, textTop)) } }
    2 -> throw UnsupportedOperationException("NavHostKt.d")
    else -> { (p1 as LazyListScope).apply { item("SearchBar", "SearchBar", content = ComposeSlot3(arg1 as SharedTransitionScope, arg2 as AnimatedContentScope, arg3 as () -> Any?, 10)); if (arg4 == InviteMode.PK) { item("RandomPkMatch", "RandomPkMatch", content = ComposeLambdaDispatcher2(OnSelectLambda(arg7 as (Any?) -> Unit, 2), 27) as @Composable LazyItemScope.() -> Unit); item("MultiPkMatch", "MultiPkMatch", content = ComposeLambdaDispatcher2(OnSelectLambda(arg7 as (Any?) -> Unit, 3), 26) as @Composable LazyItemScope.() -> Unit) }; addSubtitle(this, (arg5 as LazyPagingItems<*>).itemCount == 0, R.string.battle_prepare_subtitle_mutual); addMutualItems(this, arg5, arg7 as (Any?) -> Any?); addSubtitle(this, (arg6 as PkListState).list.isEmpty(), R.string.battle_prepare_subtitle_recommend); addRecommendItems(this, arg6.list, arg7) }; Unit } }

    /**
     * Fixed by the chosen constructor; invoke branches on it, and kind 3 falls into the else
     * branch.
     */
    val kind: Byte
    constructor(a1: Matrix, a2: Shader, a3: State<*>, a4: ShaderBrush, a5: Paint, a6: Path, a7: Paint) { kind = 0; arg1 = a1; arg2 = a2; arg3 = a3; arg4 = a4; arg5 = a5; arg6 = a6; arg7 = a7 }
    /**
     * Slots are not positional: the TextStyle goes to arg4, the second score lambda to arg5, the
     * colors to arg7 and the progress state to arg3, matching branch 1's reads.
     */
    constructor(a1: TextMeasurer, a2: () -> Any?, a3: TextStyle, a4: () -> Any?, a5: ScoreColors, a6: ImageBitmap, a7: State<*>) { kind = 1; arg1 = a1; arg2 = a2; arg4 = a3; arg5 = a4; arg7 = a5; arg6 = a6; arg3 = a7 }
    constructor(a1: MutableObjectFloatMap<*>, a2: ComposeNavigator, a3: (Any?) -> Any?, a4: (Any?) -> Any?, a5: (Any?) -> Any?, a6: State<*>, a7: MutableState<*>) { kind = 2; arg1 = a1; arg2 = a2; arg4 = a3; arg5 = a4; arg7 = a5; arg3 = a6; arg6 = a7 }
    /**
     * The select callback goes to arg7 and the PkListState to arg6, the reverse of their parameter
     * order.
     */
    constructor(a1: SharedTransitionScope, a2: AnimatedContentScope, a3: () -> Any?, a4: InviteMode, a5: LazyPagingItems<*>, a6: (Any?) -> Any?, a7: PkListState) { kind = 3; arg1 = a1; arg2 = a2; arg3 = a3; arg4 = a4; arg5 = a5; arg7 = a6; arg6 = a7 }

    /**
     * Untyped, so a wrong slot assignment compiles and fails only as a ClassCastException when
     * invoke runs.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?
    val arg6: Any?
    val arg7: Any?
}
