/*
 * Composable body for a BoxWithConstraints scope. It captures state, navigator, clients,
 * callbacks, factory and flags at construction. When composed, it builds FrameLayout layout params
 * from the box constraints and passes them, with the captured values, to n3c.a.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Constraints;

public final class WebViewContent extends Lambda implements Function3 {
    final boolean captureBackPresses;
    /**
     * Changed flags of the enclosing call, kept so they can be reshaped and forwarded.
     */
    final int dirty;
    final Function1 factory;
    final a3 client;
    final z2 chromeClient;
    final Function1 onCreated;
    final Function1 onDispose;
    final u3c navigator;
    final v3c state;

    public WebViewContent(v3c webViewState, boolean z, u3c webViewNavigator, Function1 function1, Function1 function12, a3 webClient, z2 webViewChromeClient, Function1 function13, int i) {
        super(3);
        this.state = webViewState;
        this.captureBackPresses = z;
        this.navigator = webViewNavigator;
        this.onCreated = function1;
        this.onDispose = function12;
        this.client = webClient;
        this.chromeClient = webViewChromeClient;
        this.factory = function13;
        this.dirty = i;
    }

    public final void invoke(BoxWithConstraintsScope boxWithConstraintsScope, Composer composer, int intValue) {
        int i = intValue;
        boxWithConstraintsScope.getClass();
        // Bits in mask 14 describe the scope. If the caller left them unset, the composer is
        // asked, and 4 (changed) or 2 (same) is recorded.
        if ((intValue & 14) == 0) {
            i |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18, meaning bits 2 and 16 are set
        // and bits 1, 8 and 64 are clear, and the composer also reports skipping.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1052274877, intValue, -1, "com.kevinnzou.web.WebView.<anonymous> (WebView.kt:74)");
            }
            v3c webViewState = this.state;
            Modifier.Companion builder = Modifier.Companion.$$INSTANCE;
            boolean z = this.captureBackPresses;
            u3c webViewNavigator = this.navigator;
            Function1 function1 = this.onCreated;
            Function1 function12 = this.onDispose;
            a3 webClient = this.client;
            z2 webViewChromeClient = this.chromeClient;
            Function1 function13 = this.factory;
            int i2 = this.dirty;
            // Each dimension becomes MATCH_PARENT (-1) when the constraints fix it and
            // WRAP_CONTENT (-2) otherwise, so a box with fixed width and open height yields (-1,
            // -2). The flags keep dirty & 14 in place, shift the other dirty bits up by 3 under
            // fixed masks, and OR in a constant.
            n3c.a(webViewState, new FrameLayout.LayoutParams(Constraints.getHasFixedWidth_impl(boxWithConstraintsScope.getConstraints_msEJaDk()) ? -1 : -2, Constraints.getHasFixedHeight_impl(boxWithConstraintsScope.getConstraints_msEJaDk()) ? -1 : -2), builder, z, webViewNavigator, function1, function12, webClient, webViewChromeClient, function13, composer, ((i2 << 3) & 1879048192) | 150995392 | (i2 & 14) | ((i2 << 3) & 7168) | ((i2 << 3) & 57344) | ((i2 << 3) & 458752) | ((i2 << 3) & 3670016), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Bridges the generic invoke by casting the arguments and unboxing the flags; it always
        // returns Unit.INSTANCE.
        invoke((BoxWithConstraintsScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
