/*
 * Serializable request holding a list type plus page and pageSize. It has value equality over all
 * three fields. The companion hands out the generated serializer, whose synthetic constructor
 * requires every field to be present.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class GetListRequest implements ApiRequest {
	public static final Companion Companion = new Companion(null);
	public final int type;
	public final int page;
	public final int pageSize;
	/**
	 * Used by deserialization. Bits 0–2 of seen0 mark which of the three fields were read, and 7
	 * means all three. For example, seen0 = 5 (type and pageSize only) gives 5 & 7 = 5, so the
	 * missing-field exception is thrown.
	 */
	public GetListRequest(int seen0, int type, int page, int pageSize, SerializationConstructorMarker serializationConstructorMarker) {
		if ((7 != (seen0 & 7))) {
			PluginExceptionsKt.throwMissingFieldException(seen0, 7, GetListRequestSerializer.INSTANCE.getDescriptor());
		}
		this.type = type;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GetListRequest)) {
			return false;
		}
		GetListRequest that = (GetListRequest) obj;
		if (this.type != that.type) {
			return false;
		}
		if (this.page != that.page) {
			return false;
		}
		return this.pageSize == that.pageSize;
	}
	
	@Override
	public int hashCode() {
		int result = Integer.hashCode(this.type);
		// Combines the three fields with the usual multiply-by-31 scheme, in field order, to match
		// equals.
		return (((result * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.pageSize);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("GetListRequest(type=");
		sb.append(this.type);
		sb.append(", page=");
		sb.append(this.page);
		sb.append(", pageSize=");
		sb.append(this.pageSize);
		sb.append(")");
		return sb.toString();
	}
	
	/**
	 * Direct constructor used in code; unlike the serialization constructor it checks nothing.
	 */
	public GetListRequest(int type, int page, int pageSize) {
		this.type = type;
		this.page = page;
		this.pageSize = pageSize;
	}
	
	public static final class Companion {
		public Companion(DefaultConstructorMarker $constructor_marker) {
		}
		public final KSerializer<GetListRequest> serializer() {
			return GetListRequestSerializer.INSTANCE;
		}
	}
}
