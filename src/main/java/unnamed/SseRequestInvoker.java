/*
 * Function applied to a Ktor HttpRequestBuilder. It forwards the stored host, path, port, protocol
 * and block, together with the builder, to one of four Ktor SSE builder helpers chosen by the byte
 * type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.ktor.client.plugins.sse.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;

public final class SseRequestInvoker implements Function1 {
    public final byte type;

    public final String host;

    public final String path;

    /**
     * port is a boxed Integer, so it may be null and is passed along unchanged.
     */
    public final Integer port;

    public final String protocol;

    public final Function1 block;

    public SseRequestInvoker(
            final String host,
            final String path,
            final Integer port,
            final String protocol,
            final Function1 block,
            final byte type
    ) {
        this.type = type;
        this.host = host;
        this.path = path;
        this.port = port;
        this.protocol = protocol;
        this.block = block;
    }

    /**
     * Every branch casts the argument to HttpRequestBuilder, so any other type throws
     * ClassCastException. The helper's result is returned as is.
     */
    @Override
    public Object invoke(Object p1) {
        switch ((int)this.type) {
            case 0: {
                HttpRequestBuilder builder = (HttpRequestBuilder) p1;
                return BuildersKt.c(this.host, this.path, this.port, this.protocol, this.block, builder);
            }
            case 1: {
                HttpRequestBuilder builder = (HttpRequestBuilder) p1;
                return BuildersKt.p(this.host, this.path, this.port, this.protocol, this.block, builder);
            }
            case 2: {
                HttpRequestBuilder builder = (HttpRequestBuilder) p1;
                return BuildersKt.b(this.host, this.path, this.port, this.protocol, this.block, builder);
            }
            // Type 3, any larger value and any negative value all go here.
            default: {
                HttpRequestBuilder builder = (HttpRequestBuilder) p1;
                return BuildersKt.l(this.host, this.path, this.port, this.protocol, this.block, builder);
            }
        }
    }
}
