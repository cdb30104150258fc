/*
 * Stand-in for Google Play services' ads identifier (com.google.android.gms:play-services-ads-identifier),
 * which is not served on Maven Central: only the member the app calls. This machine has no Google Play
 * services, so, as on such a device, asking for the id fails.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;
import java.io.IOException;

public final class AdvertisingIdClient {
    private AdvertisingIdClient() {}

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("Google Play services not available");
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
