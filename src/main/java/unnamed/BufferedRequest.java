/*
 * Immutable holder for a request tag, payload bytes and a timeout; the no-argument form leaves tag
 * and payload null and uses a timeout of 1000.
 */
package unnamed;

public class BufferedRequest {
    public final int timeout;
    public final String tag;
    public final byte[] payload;

    public BufferedRequest() {
        this.tag = null;
        this.payload = null;
        this.timeout = 1000;
    }

    public BufferedRequest(String requestTag, String data, byte[] requestPayload, int timeoutMs) {
        // Delegates to the five-argument form with a null response array.
        this(requestTag, data, requestPayload, timeoutMs, null);
    }

    public BufferedRequest(String requestTag, String data, byte[] requestPayload, int timeoutMs, byte[] responseData) {
        this.tag = requestTag;
        this.payload = requestPayload;
        this.timeout = timeoutMs;
    }
}
