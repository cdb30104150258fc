/*
 * Handles a web-view request carrying a need_show flag by passing it to the hosting H5 activity on
 * the UI thread.
 */
package unnamed;

import android.app.Activity;

import com.ss.android.dypay.activity.DyPayH5Activity;

import org.json.JSONObject;

public final class DyPayNeedShowHandler extends com.ss.android.dypay.webview.d {
    @Override
    public final void a(Activity activity, JSONObject params, com.ss.android.dypay.webview.a callback) {
        // A missing need_show reads as false.
        boolean optBoolean = params.optBoolean("need_show", false);
        // An activity without the expected interface gets an error through the callback, and
        // nothing else happens.
        if (!(activity instanceof com.ss.android.dypay.webview.f)) {
            callback.a("can not handle");
            return;
        }
        DyPayH5Activity dyPayH5Activity = (DyPayH5Activity) ((com.ss.android.dypay.webview.f) activity);
        dyPayH5Activity.getClass();
        dyPayH5Activity.runOnUiThread(new com.ss.android.dypay.activity.d(dyPayH5Activity, optBoolean));
        // Success is reported right after runOnUiThread, so off the UI thread it can reach the
        // callback before the posted task runs.
        DyPayCallbacks.succeed(callback, null, 7);
    }
}
