/*
 * A serializable request value that carries a start time and an end time as strings, with value
 * equality, hashing and text form. Direct construction rejects null strings. The serialization
 * plugin builds it through the marker constructor, which requires both fields to be present.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class IncomeByDayRangeRequest {

    public static final Companion Companion = new Companion(null);

    public final String startTime;

    public final String endTime;

    public IncomeByDayRangeRequest(int i, String str, String str2, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 marks startTime as seen and bit 2 marks endTime. Both are required, so a mask such
        // as 1, where only the start was seen, throws a missing-field exception naming the
        // serializer's descriptor.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, IncomeByDayRangeRequestSerializer.INSTANCE.getDescriptor());
        }
        this.startTime = str;
        this.endTime = str2;
    }

    public IncomeByDayRangeRequest(String str, String str2) {
        // getClass() acts as a null check, so a null start or end throws NullPointerException.
        str.getClass();
        str2.getClass();
        this.startTime = str;
        this.endTime = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IncomeByDayRangeRequest)) {
            return false;
        }
        IncomeByDayRangeRequest incomeByDayRangeRequest = (IncomeByDayRangeRequest) obj;
        return Intrinsics.areEqual(this.startTime, incomeByDayRangeRequest.startTime) && Intrinsics.areEqual(this.endTime, incomeByDayRangeRequest.endTime);
    }

    public final int hashCode() {
        // The hash is the end hash plus 31 times the start hash. For example, start hash 2 and end
        // hash 5 give 5 + 62 = 67.
        return this.endTime.hashCode() + (this.startTime.hashCode() * 31);
    }

    public final String toString() {
        return ComposeErrors.concat("IncomeByDayRangeRequest(startTime=", this.startTime, ", endTime=", this.endTime, ")");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }

        /**
         * Gives the generated serializer used to encode and decode this request.
         */
        public final KSerializer<IncomeByDayRangeRequest> serializer() {
            return IncomeByDayRangeRequestSerializer.INSTANCE;
        }
    }
}
