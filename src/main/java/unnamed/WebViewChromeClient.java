/*
 * Copies WebView progress, title and icon callbacks into the matching holders of state, which must
 * be assigned before the WebView reports anything.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewChromeClient extends WebChromeClient {
  public static final int INITIAL_VALUE = 0;

  public WebViewState state;

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // Once loading has finished, later progress reports are ignored.
    if ((LoadState) state.loadState.getValue() instanceof LoadedState) {
      return;
    }
    // Progress from 0 to 100 is scaled to a fraction, so 45 becomes 0.45f.
    state.loadState.setValue(new LoadState.ProgressValue(newProgress / 100f));
  }

  @Override
  public void onReceivedTitle(WebView view, String title) {
    super.onReceivedTitle(view, title);
    // Each new title overwrites the previous one.
    state.pageTitle.setValue(title);
  }

  @Override
  public final void onReceivedIcon(WebView view, Bitmap icon) {
    super.onReceivedIcon(view, icon);
    state.pageIcon.setValue(icon);
  }
}
