/*
 * Value holder for an IM connection setup: a websocket URL, an HTTP API URL and an app id. Two
 * shared instances, one for production and one for test, are built when the class loads, and the
 * companion returns them. equals, hashCode and toString all use the three strings.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImConfig {

    public static final Companion companion = new Companion(null);
    public static final ImConfig production = new ImConfig("wss://im-api.example/im", "https://im-api.example", "YOUR_APP_ID");
    public static final ImConfig test = new ImConfig("wss://im-t.example/ws", "https://im-t.example", "YOUR_TEST_APP_ID");
    public final String wsUrl;
    public final String apiUrl;
    public final String appId;


    public ImConfig(String wsUrl, String apiUrl, String appId) {
        // Rejects a null in any of the three arguments before any field is set.
        ComposeNodeHelper.requireNonNull3(wsUrl, apiUrl, appId);
        this.wsUrl = wsUrl;
        this.apiUrl = apiUrl;
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be an ImConfig that
        // matches on all three strings.
        if (this != other) {

            if (other instanceof ImConfig) {
                ImConfig that = (ImConfig) other;

                if (this.wsUrl.equals(that.wsUrl) && this.apiUrl.equals(that.apiUrl) && this.appId.equals(that.appId)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds the strings in the same order that equals checks them, so equal configs give equal
        // hashes.
        int result = ComposeErrors.mixHash(this.wsUrl.hashCode() * 31, 31, this.apiUrl);
        return this.appId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ComposeErrors.appendAndBuild(ComposeNodeHelper.builderOf("ImConfig(ws=", this.wsUrl, ", api=", this.apiUrl, ", appId="), this.appId, ")");
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public static ImConfig testConfig() { return test; }
        public static ImConfig productionConfig() { return production; }
    }
}
