/*
 * Reads and writes single HTTP headers on holders, responses and message builders. Each reader
 * looks up one header by name and parses it, returning null, or an empty list for Cache-Control,
 * when the header is absent. The one writer stores a content type's string form under
 * Content-Type.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

import java.util.List;

public abstract class HttpHeaderUtils {
    public static final List parseCacheControl(HeadersHolder headersHolder) {
        // Calling getClass on the argument makes a null holder throw NullPointerException before
        // any lookup.
        headersHolder.getClass();
        String str = headersHolder.getHeaders().get("Cache-Control");
        if (str != null) {
            List parse = CacheControlParser.parse(str);
            // A null parse result is treated like a missing header, so this method returns a list
            // in every case and never null.
            if (parse != null) {
                return parse;
            }
        }
        return EmptyList.INSTANCE;
    }

    public static final Long getContentLength(HttpResponse httpResponse) {
        httpResponse.getClass();
        String str = httpResponse.getHeaders().get("Content-Length");
        if (str != null) {
            return LongParser.parseLong(str);
        }
        return null;
    }

    public static final io.ktor.http.ContentType getContentType(HeadersHolder headersHolder) {
        headersHolder.getClass();
        String str = headersHolder.getHeaders().get("Content-Type");
        if (str != null) {
            io.ktor.http.ContentType.Companion.getClass();
            // A malformed value makes ktor's ContentType.parse throw instead of returning null.
            return io.ktor.http.ContentType.Companion.parse(str);
        }
        return null;
    }

    public static final io.ktor.http.ContentType getContentTypeFromBuilder(HttpMessageBuilder httpMessageBuilder) {
        httpMessageBuilder.getClass();
        String str = httpMessageBuilder.getHeaders().get("Content-Type");
        if (str != null) {
            io.ktor.http.ContentType.Companion.getClass();
            return io.ktor.http.ContentType.Companion.parse(str);
        }
        return null;
    }

    /**
     * Both arguments are checked for null through getClass before the header is written.
     */
    public static final void setContentType(HttpMessageBuilder httpMessageBuilder, io.ktor.http.ContentType contentType2) {
        httpMessageBuilder.getClass();
        contentType2.getClass();
        httpMessageBuilder.getHeaders().set("Content-Type", contentType2.toString());
    }
}
