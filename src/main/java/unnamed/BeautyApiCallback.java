/*
 * Builds the beauty kit when the SDK's API object is created, restores a saved effect list into
 * it, attaches the manager's listeners and stores it on the manager. When the API is destroyed,
 * the manager's reference is cleared. Saved parameters come from shared preferences as a JSON list
 * that Gson parses. The kit's own exported in-use parameters are the fallback.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.effect.adapter.ITEBeautyAdapter;
import com.tencent.effect.beautykit.TEBeautyKit;
import com.tencent.xmagic.XmagicApi;

import java.lang.reflect.Type;
import java.util.List;

public final class BeautyApiCallback implements ITEBeautyAdapter.CallBack {
    public final TencentBeautyManager this$0;

    public BeautyApiCallback(TencentBeautyManager tencentBeautyManager) {
        this.this$0 = tencentBeautyManager;
    }

    @Override
    public final void onCreatedTEBeautyApi(XmagicApi xmagicApi) {
        int defaultFlags = TencentBeautyManager.defaultIndex;
        // The log level is set only for a non-null API, but the kit below is still built from
        // whatever was passed.
        if (xmagicApi != null) {
            xmagicApi.setXmagicLogLevel(6);
        }
        TEBeautyKit tEBeautyKit = new TEBeautyKit(xmagicApi);
        TencentBeautyManager tencentBeautyManager = this.this$0;
        String string = tencentBeautyManager.context.getSharedPreferences("beauty_settings", 0).getString("current_beauty_params", "");
        ForestLogger forestLogger = LogHolder.logger;
        forestLogger.setTag("TencentBeautyManager");
        forestLogger.error("storedParams=" + string);
        String exportedParams = tEBeautyKit.exportInUseSDKParam();
        forestLogger.setTag("TencentBeautyManager");
        forestLogger.error("exportedParams=" + exportedParams);
        // The stored value wins; the exported parameters are used only when the preferences read
        // yields null.
        String str;
        if (string != null) {
            str = string;
        } else {
            str = exportedParams;
        }
        // An empty string applies no effect list at all.
        if (!TextUtils.isEmpty(str)) {
            Type type = new ItemListTypeToken().getType();
            try {
                Gson gson = new Gson();
                List mList = gson.fromJson(str, type);
                forestLogger.setTag("TencentBeautyManager");
                forestLogger.error("params=" + mList);
                tEBeautyKit.setEffectList(mList);
            } catch (Exception e) {
                ForestLogger errorLogger = LogHolder.logger;
                errorLogger.setTag("TencentBeautyManager");
                errorLogger.error("JSON parsing failed, please check the json string");
                e.printStackTrace();
            }
        }
        // The listeners are attached before the kit is stored on the manager, so the manager never
        // holds a kit without them.
        tEBeautyKit.setTipsListener(tencentBeautyManager.cacheStore);
        tEBeautyKit.setAIDataListener(tencentBeautyManager.settingsStore);
        tencentBeautyManager.beautyKit = tEBeautyKit;
    }

    @Override
    public final void onDestroyTEBeautyApi() {
        this.this$0.beautyKit = null;
    }
}
