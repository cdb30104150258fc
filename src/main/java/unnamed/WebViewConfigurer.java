/*
 * Singleton Function1 over a WebView that makes no change and returns Unit, for places that
 * require a configuration callback.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.webkit.WebView;

public final class WebViewConfigurer
extends Lambda
implements Function1 {
    public static final WebViewConfigurer INSTANCE = new WebViewConfigurer();

    public WebViewConfigurer() {
        // The 1 passed to Lambda is this function's arity, matching Function1.
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        // A non-null argument that is not a WebView fails this cast with ClassCastException before
        // the empty body is reached.
        invoke((WebView) object);
        return Unit.INSTANCE;
    }

    public final void invoke(WebView webView) {
        // Leaves the web view unchanged.
    }
}
