@file:JvmName("JavaComposeBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

// Library functions whose Kotlin-mangled names Java cannot call, under names it can.

/** Modifier.size(dp): SizeKt.size-3ABfNKs. */
@JvmName("size")
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight): SizeKt.sizeIn-qDBjuR0. */
@JvmName("sizeIn")
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

/** coil's rememberAsyncImagePainter(model), whose FilterQuality parameter gives it a name Java cannot call. */
@JvmName("asyncImagePainter")
@androidx.compose.runtime.Composable
fun asyncImagePainter(model: Any?): coil3.compose.AsyncImagePainter = coil3.compose.rememberAsyncImagePainter(model)

/** Updater.set of an inlined Layout: sets [value] on the node the composer is building with [block]. */
@JvmName("updaterSet")
fun updaterSet(composer: Composer, value: Any?, block: Function2<*, *, *>) =
    Updater<ComposeUiNode>(composer).set(value, block as ComposeUiNode.(Any?) -> Unit)

/** ButtonStyles' action button styles: [ActionButtonStyle] takes Color, TextUnit and Dp, which Java holds as primitives. */
@JvmName("actionButtonStyle")
fun actionButtonStyle(textColor: Long, fontSize: Long, iconSize: Float): ActionButtonStyle =
    ActionButtonStyle(androidx.compose.ui.graphics.Color(textColor.toULong()), androidx.compose.ui.unit.TextUnit(fontSize), iconSize.dp)

/** A boxed IntOffset from its packed value (x in the high 32 bits, y in the low): IntOffset.box-impl(constructor-impl(packed)). */
@JvmName("intOffset")
fun intOffset(packed: Long): androidx.compose.ui.unit.IntOffset = androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt())

/** A TextFieldValue of the text with the cursor at its start: the TextFieldValue constructor, whose TextRange parameter Java cannot pass. */
@JvmName("textFieldValue")
fun textFieldValue(text: String): androidx.compose.ui.text.input.TextFieldValue = androidx.compose.ui.text.input.TextFieldValue(text)
/** BottomSheetDefaults.SheetMaxWidth (getSheetMaxWidth-D9Ej5fM), in dp. */
@JvmName("sheetMaxWidth")
fun sheetMaxWidth(): Float = androidx.compose.material3.BottomSheetDefaults.SheetMaxWidth.value

/** material3's ModalBottomSheet (ModalBottomSheet-YbuCTN8), its parameters in the library's order. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@JvmName("modalBottomSheet")
@androidx.compose.runtime.Composable
fun modalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    sheetState: androidx.compose.material3.SheetState,
    sheetMaxWidth: androidx.compose.ui.unit.Dp,
    sheetGesturesEnabled: Boolean,
    shape: androidx.compose.ui.graphics.Shape,
    containerColor: androidx.compose.ui.graphics.Color,
    contentColor: androidx.compose.ui.graphics.Color,
    tonalElevation: androidx.compose.ui.unit.Dp,
    scrimColor: androidx.compose.ui.graphics.Color,
    dragHandle: (@androidx.compose.runtime.Composable () -> Unit)?,
    contentWindowInsets: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.layout.WindowInsets,
    properties: androidx.compose.material3.ModalBottomSheetProperties,
    content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = androidx.compose.material3.ModalBottomSheet(
    onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
    tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content,
)

/** Offset.box-impl: the Offset of a packed x/y pair (x in the high 32 bits). */
@JvmName("offset")
fun offset(packed: Long): Any =
    androidx.compose.ui.geometry.Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** Placeholder(width, height, verticalAlign) for Java, with the alignment as its Int value. */
@JvmName("placeholder")
fun placeholder(width: androidx.compose.ui.unit.TextUnit, height: androidx.compose.ui.unit.TextUnit, align: Int): androidx.compose.ui.text.Placeholder =
    androidx.compose.ui.text.Placeholder(width, height, androidx.compose.ui.text.PlaceholderVerticalAlign(align))

/** A placeholder alignment's Int value, as Java holds it. */
fun placeholderAlign(align: androidx.compose.ui.text.PlaceholderVerticalAlign): Int = align.value

/** An inlined Box's node setup, for Java: its measure policy and composition locals ([node] is ComposeUiNode's companion). */
object BoxNodeSupport {
    @JvmStatic
    fun setPolicyAndLocals(node: Any?, composer: Composer, policy: androidx.compose.ui.layout.MeasurePolicy, same: Composer, locals: androidx.compose.runtime.CompositionLocalMap) {
        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    }
}

/** An inlined layout's composite key hash, for Java; it hands back the node's modifier setter, which the caller sets next. */
object NodeKeySupport {
    @JvmStatic
    fun applyKeyHash(node: Any?, composer: Composer, hash: Int, same: Composer): Function2<*, *, *> {
        Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
        return ComposeUiNode.SetModifier
    }
}

/** Modifier.padding(all): PaddingKt.padding-3ABfNKs. */
@JvmName("padding")
fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Modifier.height(dp): SizeKt.height-3ABfNKs. */
@JvmName("height")
fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.size(width, height): SizeKt.size-VpY3zN4. */
@JvmName("size")
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
/** A grid cell's whole-line span, boxed as a Java span lambda hands it back (Dispatcher 0; GridSpans.lineSpan returns it unboxed under a mangled name). */
@JvmName("lineSpanOf")
fun lineSpanOf(scope: androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope): Any =
    androidx.compose.foundation.lazy.grid.GridItemSpan(scope.maxLineSpan)

/** SolidColor of a colour's raw value (its constructor takes the inline Color, which Java cannot call). */
fun solidColor(color: Long) = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

/** RoundedCornerShape of [radius] dp (RoundedCornerShape-0680j_4, which Java cannot call). */
@JvmName("roundedCornerShape")
fun roundedCornerShape(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
