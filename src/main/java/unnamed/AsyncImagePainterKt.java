/*
 * Composable helper that keeps one painter per composition slot and refreshes its settings on
 * every recomposition. The request and input are rebuilt on each call. The painter object and a
 * coroutine scope tied to the composition are created once through composer.rememberedValue and
 * then reused. Each call then copies the callbacks, content scale and quality onto the painter and
 * passes the new input to c.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.os.Trace;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.ContentScale;

import kotlinx.coroutines.CoroutineScope;

public abstract class AsyncImagePainterKt {

    public static final AsyncImagePainter rememberAsyncImagePainter(Object data, my4 loader, Function1 stateTransform, Function1 stateListener, ContentScale contentScale, int quality, Composer composer, int changed) {
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1066092719, changed, -1, "coil3.compose.rememberAsyncImagePainter (AsyncImagePainter.kt:118)");
        }
        y10 imageState = new y10(data, ((k10)composer.consume(m06.a)), loader);
        // Shifts the caller's changed bits right by three and masks them with 0xFFF0 to get the
        // flags traced for the inner replace group; for example, changed 0x80 gives 0x10.
        int groupChanged = changed >> 3 & 0xFFF0;
        composer.startReplaceGroup(-1242991349);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1242991349, groupChanged, -1, "coil3.compose.rememberAsyncImagePainter (AsyncImagePainter.kt:133)");
        }
        Trace.beginSection("rememberAsyncImagePainter");
        AsyncImagePainter asyncImagePainter;
        try {
            ry4 request = zkb.c(composer, imageState.a);
            zkb.g(request);
            AsyncImagePainter.b input = new AsyncImagePainter.b(imageState.c, request, imageState.b);
            // The two rememberedValue reads walk consecutive slots, so this painter read must stay
            // before the scope read; reordering them would swap what each slot holds.
            Object remembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if(remembered == companion.getEmpty()) {
                remembered = new AsyncImagePainter(input);
                composer.updateRememberedValue(remembered);
            }
            asyncImagePainter = (AsyncImagePainter)remembered;
            Object rememberedScope = composer.rememberedValue();
            if(rememberedScope == companion.getEmpty()) {
                // The scope is created once per slot and kept across recompositions, so the
                // painter is handed the same scope every time rather than a new one per call.
                rememberedScope = EffectsKt.createCompositionCoroutineScope(bc3.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            asyncImagePainter.g = (CoroutineScope)rememberedScope;
            asyncImagePainter.h = stateTransform;
            asyncImagePainter.i = stateListener;
            asyncImagePainter.j = contentScale;
            asyncImagePainter.k = quality;
            asyncImagePainter.l = zkb.a(composer);
            asyncImagePainter.c(input);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // endReplaceGroup sits inside the try, so an exception thrown earlier skips it, while
            // Trace.endSection in finally closes the trace section on every path.
            composer.endReplaceGroup();
        }
        finally {
            Trace.endSection();
        }
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return asyncImagePainter;
    }
}
