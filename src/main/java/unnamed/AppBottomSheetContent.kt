package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider

/**
 * The sheet content of BottomSheetContainerKt.AppBottomSheet (its creator passes kind 12): the caller's content
 * under the sheet's [colors] as [LocalValue]. A name of its own: ComposableContentLambda, the name the decompiled
 * call gives it, is the restart lambda of the single-text composables, whose kind 12 is another body.
 */
@Suppress("UNCHECKED_CAST")
class AppBottomSheetContent(
    private val colors: ColorScheme3,
    private val content: Function3<ColumnScope, Composer, Int, Unit>,
    private val kind: Byte,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (@Composable {
            CompositionLocalProvider(LocalValue provides colors) {
                (content as @Composable ColumnScope.() -> Unit)(scope)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}
