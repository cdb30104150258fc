/*
 * Serializable ApiRequest model with four int fields: id, state, page and pageSize. The
 * serialization constructor requires all four fields in the decoded input, while the plain
 * constructor is for code that builds requests directly. equals, hashCode and toString all use
 * exactly these four fields, so requests with equal values compare and hash alike. The Companion
 * hands out the serializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GetApplicationListRequest
implements ApiRequest {
    public static final Companion Companion = new Companion(null);
    public final int id;
    public final int state;
    public final int page;
    public final int pageSize;

    public GetApplicationListRequest(int mask, int id, int state, int page, int pageSize, SerializationConstructorMarker marker) {
        // Each field owns one mask bit in declaration order: 1 id, 2 state, 4 page, 8 pageSize.
        // For example, a mask of 7 (pageSize absent) gives 7 & 15 = 7, not 15, so a missing-field
        // exception is thrown using the serializer's descriptor.
        if (15 != (mask & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, GetApplicationListRequestSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.state = state;
        this.page = page;
        this.pageSize = pageSize;
    }

    public GetApplicationListRequest(int id, int state, int page, int pageSize) {
        this.id = id;
        this.state = state;
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof GetApplicationListRequest)) {
            return false;
        }
        GetApplicationListRequest other = (GetApplicationListRequest) object;
        if (this.id != other.id) return false;
        if (this.state != other.state) return false;
        if (this.page != other.page) return false;
        return this.pageSize == other.pageSize;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: id starts the sum, state and page are folded in by
        // HashCombiner, and pageSize is added last without another multiply.
        int result = Integer.hashCode(this.id) * 31;
        int withState = HashCombiner.combineInt(this.state, result, 31);
        int withPage = HashCombiner.combineInt(this.page, withState, 31);
        return Integer.hashCode(this.pageSize) + withPage;
    }

    @Override
    public final String toString() {
        // The literals passed here and below supply the labels for id, state, page and pageSize in
        // that order, ending with a closing parenthesis.
        StringBuilder builder = HashCombiner.startToString("GetApplicationListRequest(id=", this.id, ", state=", this.state, ", page=");
        return ComposeNodeHelper.appendIntsAndBuild(this.page, this.pageSize, ", pageSize=", ")", builder);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final KSerializer<GetApplicationListRequest> serializer() {
            return GetApplicationListRequestSerializer.INSTANCE;
        }
    }
}
