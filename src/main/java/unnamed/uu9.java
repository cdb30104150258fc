/*
 * Draws an image for model as a composable. It builds a y10 from the model, the value of
 * composition local m06.a and the result of xu9.a on the LocalContext, then hands it to i10.a. The
 * call uses center alignment, the default filter quality and the fixed transform l10.s, and
 * applies contentScale unless the defaults mask replaces it with Fit. The changed flags are
 * shifted into the layout i10.a expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class uu9 {
  public static final void a(Comparable model, String contentDescription, Modifier modifier, ContentScale contentScale,
      Composer composer, int changed, int defaults) {
    l10.r.getClass();
    k6 transform = l10.s;
    Alignment alignment = Alignment.Companion.getCenter();
    // Bit 0x40 of defaults marks contentScale as omitted; for example, defaults 0x40 gives
    // ContentScale.Fit whatever was passed.
    ContentScale scale = (defaults & 0x40) != 0 ? ContentScale.Companion.getFit() : contentScale;
    int filterQuality = DrawScope.Companion.getDefaultFilterQuality_f_v9h1I();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1976030921, changed, 0, "coil3.compose.AsyncImage (SingletonAsyncImage.kt:117)");
    }

    my4 imageLoader = xu9.a(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    int shifted = changed << 3;
    // The flags of model and contentDescription (0x7e) stay in place, while the later parameters
    // move up three bits, freeing slot 0x380 for the inserted argument; for example, 0x100 becomes
    // 0x800. Bit 0 is not carried over.
    int changed1 = changed & 0x7e | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000
        | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000;
    // Takes the top flag bits, which no longer fit after the shift, into a second flag word.
    int changed2 = changed >> 27 & 0xe;
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(40041566, changed1, changed2, "coil3.compose.AsyncImage (AsyncImage.kt:125)");
    }

    int shiftedBack = changed1 >> 3;
    // Shifting back by 3 undoes the move, so 0x800 in changed1 returns to 0x100, and changed2
    // restores the top bits at 0x70000000.
    i10.a(new y10(model, (k10) composer.consume(m06.a), imageLoader), contentDescription, modifier, transform,
        alignment, scale, filterQuality, composer,
        changed1 & 0x70 | shiftedBack & 0x380 | shiftedBack & 0x1c00 | shiftedBack & 0xe000 | shiftedBack & 0x70000
            | shiftedBack & 0x380000 | shiftedBack & 0x1c00000 | shiftedBack & 0xe000000
            | changed2 << 27 & 0x70000000, 0);
    // Two ends close the two trace sections opened above, innermost first.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
  }
}
