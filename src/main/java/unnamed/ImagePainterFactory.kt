/*
 * Turns an ImageSource into a Compose Painter, honouring the requested filter quality; sources
 * that are neither bitmaps nor drawables go to FallbackPainter.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

import com.google.accompanist.drawablepainter.DrawablePainter

fun createPainter(source: ImageSource, context: Context, filterQuality: FilterQuality): Painter {
    return when (source) {
        is BitmapSource -> BitmapPainter(
            source.bitmap.asImageBitmap(),
            filterQuality = filterQuality
        )

        is DrawableSource -> {
            // mutate keeps the filter change from leaking into other drawables that share the same
            // state.
            val drawable = createDrawable(source, context.resources).mutate()
            // Filtering is off only for None.
            drawable.isFilterBitmap = (filterQuality != FilterQuality.None)
            DrawablePainter(drawable)
        }

        else -> FallbackPainter(source)
    }
}
