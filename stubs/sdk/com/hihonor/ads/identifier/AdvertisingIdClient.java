/*
 * Stand-in for Honor's ads identifier service (com.hihonor.ads.identifier), which is not served on Maven
 * Central: only the members the app calls. This machine has no Honor services, so, as on such a device, the
 * id is not available and asking for it fails.
 */
package com.hihonor.ads.identifier;

import android.content.Context;
import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {}

    public static boolean isAdvertisingIdAvailable(Context context) {
        return false;
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Honor ads identifier service not available");
    }

    public static final class Info {
        public final String id;
        public final boolean isLimit;

        public Info(String id, boolean isLimit) {
            this.id = id;
            this.isLimit = isLimit;
        }
    }
}
