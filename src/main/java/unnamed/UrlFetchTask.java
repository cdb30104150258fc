/*
 * Runs a GET for one URL on the calling thread, reads the whole body into memory and hands it to
 * the consumer as a ByteArrayInputStream, unless the shared cancel flag is set. Any Exception is
 * printed and passed to errorCallback. A connection that is not HTTP returns without calling
 * either callback. Nested try blocks close the body, the buffer and the input stream on both
 * success and failure.
 */
package unnamed;

import android.net.http.HttpResponseCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class UrlFetchTask implements Runnable {
    public final HttpCache2.Client fallback;
    public final URL url;
    public final ErrorCallback errorCallback;
    public final CancelFlag cancelled;
    public final StreamConsumer consumer;

    public UrlFetchTask(HttpCache2.Client fallback, URL url, ErrorCallback errorCallback, CancelFlag cancelled, StreamConsumer consumer) { this.fallback = fallback; this.url = url; this.errorCallback = errorCallback; this.cancelled = cancelled; this.consumer = consumer; }

    @Override
    public final void run() {
        HttpCache2.Client fallback = this.fallback;
        URL url = this.url;
        CancelFlag cancelled = this.cancelled;
        StreamConsumer consumer = this.consumer;
        try {
            int logLevel = HttpLog.level;
            // Without an installed response cache, fallback is only null-checked. A null fallback
            // throws NullPointerException, which the outer catch reports.
            if (HttpResponseCache.getInstalled() == null) {
                fallback.getClass();
            }
            URLConnection connection = url.openConnection();
            HttpURLConnection httpConnection;
            if (connection instanceof HttpURLConnection) {
                httpConnection = (HttpURLConnection) connection;
            } else {
                httpConnection = null;
            }
            // Non-HTTP URLs such as file: end here silently, with no consumer call and no error
            // report.
            if (httpConnection == null) {
                return;
            }
            // A 20000 ms limit applies to connecting and to each read.
            httpConnection.setConnectTimeout(20000);
            httpConnection.setReadTimeout(20000);
            httpConnection.setRequestMethod("GET");
            // "Connection: close" asks the server to close the socket after this response.
            httpConnection.setRequestProperty("Connection", "close");
            httpConnection.connect();
            // HttpURLConnection throws IOException here for error status codes, so those responses
            // go to errorCallback.
            InputStream inputStream = httpConnection.getInputStream();
            try {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    byte[] buffer = new byte[4096];
                    // Read the whole body into memory unless the fetch gets cancelled
                    while (!cancelled.element) {
                        // Cancellation is checked only between reads of up to 4096 bytes. A read
                        // that blocks still waits for data or the read timeout.
                        int read = inputStream.read(buffer, 0, 4096);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    // The flag is checked again so that a cancel during the last read skips the
                    // consumer, and a partial body is never delivered.
                    if (!cancelled.element) {
                        ByteArrayInputStream input = new ByteArrayInputStream(output.toByteArray());
                        try {
                            consumer.invoke(input);
                        } catch (Throwable failure) {
                            // closeFinally closes the stream with the consumer's failure attached,
                            // and the failure is then rethrown to the outer handlers.
                            Closeables.closeFinally(input, failure);
                            throw failure;
                        }
                        input.close();
                    }
                } catch (Throwable failure) {
                    Closeables.closeFinally(output, failure);
                    throw failure;
                }
                output.close();
            } catch (Throwable failure) {
                Closeables.closeFinally(inputStream, failure);
                throw failure;
            }
            // With a null cause, closeFinally simply closes the stream after a normal read.
            Closeables.closeFinally(inputStream, null);
        } catch (Exception e) {
            // Only Exception is caught here. An Error thrown by the consumer leaves run() after
            // the streams close, without reaching errorCallback.
            int logLevel = HttpLog.level;
            e.getMessage();
            e.printStackTrace();
            this.errorCallback.invoke(e);
        }
    }
}
