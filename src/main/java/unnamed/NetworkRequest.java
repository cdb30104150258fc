/*
 * Immutable request value with url, method, headers and extras; every constructor accepts a body
 * argument, but none keeps it. The default-argument constructors replace each argument whose flag
 * bit is set, and the four-argument constructor uses them to fill extras with th3.b.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest {

    public final String url;
    public final String method;
    public final yw6 headers;
    public final th3 extras;

    // Fills in the default for each argument whose bit is set in flags
    public NetworkRequest(String url, String method, yw6 headers, cx6 body, th3 extras,
                          int flags, DefaultConstructorMarker marker) {
        // Bit 2 gives method GET, bit 4 gives headers yw6.b, bit 8 gives a null body and bit 0x10
        // gives extras th3.b; url is always taken as given.
        this(url, (flags & 2) != 0 ? "GET" : method, (flags & 4) != 0 ? yw6.b : headers, (flags & 8) != 0 ? null : body,
                (flags & 0x10) != 0 ? th3.b : extras);
    }

    public NetworkRequest(String url, String method, yw6 headers, cx6 body, th3 extras) {
        super();
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.extras = extras;
    }

    public NetworkRequest(String url, String method, yw6 headers, cx6 body,
                          int flags, DefaultConstructorMarker marker) {
        // Uses the same bits as above but has no extras; the result goes to the four-argument
        // constructor, which fills extras itself.
        this(url, (flags & 2) != 0 ? "GET" : method, (flags & 4) != 0 ? yw6.b : headers, (flags & 8) != 0 ? null : body);
    }

    @ku2
    public NetworkRequest(String url, String method, yw6 headers, cx6 body) {
        // Passes flags 16, which is 0x10, so only extras takes its default th3.b while the passed
        // method, headers and body stay; the null fills the extras slot that the flag overrides.
        this(url, method, headers, body, null, 16, null);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NetworkRequest)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.url, ((NetworkRequest)other).url)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.method, ((NetworkRequest)other).method)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.headers, ((NetworkRequest)other).headers)) {
            return false;
        }
        return Intrinsics.areEqual(this.extras, ((NetworkRequest)other).extras);
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared. Headers enter through their field a and extras are added last through
        // theirs, so neither may be null.
        int val = (ComposeErrors.mixHash(this.url.hashCode() * 0x1f, 0x1f, this.method) + this.headers.a.hashCode()) * 961;
        return this.extras.a.hashCode() + val;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ComposeNodeHelper.builderOf("NetworkRequest(url=", this.url, ", method=", this.method, ", headers=");
        sb.append(this.headers);
        // toString writes body as the fixed text null, whatever was passed.
        sb.append(", body=null, extras=");
        sb.append(this.extras);
        sb.append(")");
        return sb.toString();
    }
}
