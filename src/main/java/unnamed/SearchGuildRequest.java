/*
 * Serializable request holding one keyword string, with equality, hashing and toString based on
 * that field. SerializerCompanion hands out the SearchGuildRequestSerializer singleton.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class SearchGuildRequest {
    public static final SerializerCompanion Companion = new SerializerCompanion(null);

    public final String keyword;

    /**
     * Deserialization constructor. Bit 1 of seen1 records that keyword was present; if it is
     * clear, a missing-field exception naming the descriptor is thrown. For example, seen1 0
     * throws and seen1 1 proceeds.
     */
    public SearchGuildRequest(int seen1, String keyword, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, SearchGuildRequestSerializer.INSTANCE.getDescriptor());
        }
        this.keyword = keyword;
    }

    public SearchGuildRequest(String keyword) {
        // The public constructor rejects a null keyword.
        keyword.getClass();
        this.keyword = keyword;
    }

    @Override
    public String toString() {
        return StringHelper.concat("SearchGuildRequest(keyword=", this.keyword, ")");
    }

    @Override
    public int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchGuildRequest)) {
            return false;
        }
        // areEqual treats two null keywords as equal and otherwise compares them with equals.
        return Intrinsics.areEqual(this.keyword, ((SearchGuildRequest) other).keyword);
    }

    public static final class SerializerCompanion {
        public SerializerCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * Always returns the same serializer singleton.
         */
        public final KSerializer<SearchGuildRequest> serializer() {
            return SearchGuildRequestSerializer.INSTANCE;
        }
    }
}
