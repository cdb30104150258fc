/*
 * Handles a web-bridge request to open an app store page from the given Activity, and reports the
 * outcome to the callback. Success goes through CallbackUtils.success. A missing Activity, or a
 * failed open, sends an error message instead.
 */
package unnamed;

import android.app.Activity;

import org.json.JSONObject;

public final class MarketOpener extends com.ss.android.dypay.webview.d {
  @Override
  public final void a(Activity paramActivity, JSONObject paramJSONObject, com.ss.android.dypay.webview.a parama) {
    if (paramActivity == null) {
      parama.a("context is null");
      return;
    } 
    com.ss.android.dypay.utils.c_2 utils = com.ss.android.dypay.utils.c_2.c;
    boolean bool = com.ss.android.dypay.utils.q.a;
    // detect MIUI once and cache the result
    if (!bool) {
      // q.a records that the class probe has run, and q.b holds its result. A failed lookup is
      // swallowed and leaves q.b as it was.
      try {
        com.ss.android.dypay.utils.q.b = (Class.forName("miui.os.Build").getName().length() > 0);
      } catch (Exception exception) {}
      com.ss.android.dypay.utils.q.a = true;
    } 
    if (com.ss.android.dypay.utils.q.b) {
      String str2 = com.ss.android.dypay.utils.c_2.a;
      // When the probe succeeded but c_2.a is empty, c_2.a(activity, true) is called and the
      // result is still treated as failure, so the error callback fires.
      if (str2.length() == 0) {
        bool = false;
        com.ss.android.dypay.utils.c_2.c.getClass();
        com.ss.android.dypay.utils.c_2.a(paramActivity, true);
      } else {
        utils.getClass();
        bool = com.ss.android.dypay.utils.c_2.b(paramActivity, str2);
      } 
    } else {
      // Devices where the probe did not succeed use this fixed market URI.
      String str = "market://details?id=com.ss.android.ugc.aweme";
      utils.getClass();
      bool = com.ss.android.dypay.utils.c_2.b(paramActivity, str);
    } 
    if (bool) {
      CallbackUtils.success(parama, null, 7);
      return;
    } 
    parama.a("open app market failed");
  }
}
