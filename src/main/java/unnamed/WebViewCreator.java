/*
 * Creates the WebView for a host view. It takes a Context, gets a WebView from the optional
 * factory or builds a new one, configures it, and stores it in the shared WebViewState2 before
 * returning it. The same state object supplies any saved Bundle to restore and receives the
 * finished view through its webView holder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebViewCreator extends Lambda implements Function1 {
    final Function1 factory;
    final Function1 onCreated;
    final FrameLayout.LayoutParams layoutParams;
    final WebViewState2 state;
    final WebViewChromeClient chromeClient;
    final WebViewClientWrapper client;

    public WebViewCreator(Function1 function1, Function1 function12, FrameLayout.LayoutParams layoutParams, WebViewState2 webViewState2, WebViewChromeClient webViewChromeClient, WebViewClientWrapper webViewClientWrapper) {
        super(1);
        this.factory = function1;
        this.onCreated = function12;
        this.layoutParams = layoutParams;
        this.state = webViewState2;
        this.chromeClient = webViewChromeClient;
        this.client = webViewClientWrapper;
    }

    public final WebView invoke(Context context) {
        context.getClass();
        Function1 function1 = this.factory;
        WebView webView;
        // A null factory, or a factory that returns null, falls back to new WebView(context).
        if (function1 == null || (webView = (WebView) function1.invoke(context)) == null) {
            webView = new WebView(context);
        }
        Function1 function12 = this.onCreated;
        FrameLayout.LayoutParams layoutParams2 = this.layoutParams;
        WebViewState2 webViewState2 = this.state;
        WebViewChromeClient webViewChromeClient = this.chromeClient;
        WebViewClientWrapper webViewClientWrapper = this.client;
        // onCreated runs before the layout params, state restore and clients are applied, so those
        // later steps replace anything it set for them.
        function12.invoke(webView);
        webView.setLayoutParams(layoutParams2);
        Bundle bundle = webViewState2.savedState;
        // A saved Bundle, when present, restores the view's earlier state. A first creation has
        // none and skips this.
        if (bundle != null) {
            webView.restoreState(bundle);
        }
        webView.setWebChromeClient(webViewChromeClient);
        webView.setWebViewClient(webViewClientWrapper);
        // The view is published last, so anything reading state.webView only sees it once it is
        // fully configured.
        this.state.webView.setValue(webView);
        return webView;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Context) obj);
    }
}
