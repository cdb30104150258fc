package unnamed;

import com.hihonor.ads.identifier.AdvertisingIdClient;

/**
 * The device-id fetch that AdIdProvider runs off the main thread (its creator passes kind 5): reads the
 * advertising id and hands it to the callback on the main thread, then reports the fetch done; a failed read
 * reports only done.
 */
public final class IdFetchTask implements Runnable {
    public final AdIdProvider provider;
    public final Callback callback;
    public final byte kind;

    public IdFetchTask(AdIdProvider provider, Callback callback, byte kind) {
        this.provider = provider;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        String id = null;
        try {
            id = AdvertisingIdClient.getAdvertisingIdInfo(this.provider.context).id;
        } catch (Exception e) {
            // no id on this device: only done is reported
        }
        final String value = id;
        this.provider.mainHandler.post(() -> {
            if (value != null) {
                this.callback.onValue(value);
            }
            this.callback.onDone();
        });
    }
}
