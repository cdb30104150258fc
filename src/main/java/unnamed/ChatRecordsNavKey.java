/*
 * Serializable navigation key that carries one long logId, shown as "ChatRecords(logId=…)".
 * Equality and hashing depend on logId alone, so two keys with the same logId are interchangeable.
 * The companion returns ChatRecordsNavKeySerializer.INSTANCE, and the decoding constructor uses
 * that serializer's descriptor when it reports a missing field.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ChatRecordsNavKey implements NavKey {
    public static final Companion Companion = new Companion(null);
    public final long logId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<ChatRecordsNavKey> serializer() {
            return ChatRecordsNavKeySerializer.INSTANCE;
        }
    }

    /**
     * Decoding path: bit 0 of seenMask records whether logId was read. If that bit is clear,
     * throwMissingFieldException is called with expected mask 1. For example, seenMask 0 reports
     * logId as missing, and seenMask 1 stores the value.
     */
    public ChatRecordsNavKey(int seenMask, long logId, SerializationConstructorMarker marker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ChatRecordsNavKeySerializer.INSTANCE.getDescriptor());
        }
        this.logId = logId;
    }

    public ChatRecordsNavKey(long logId) {
        this.logId = logId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRecordsNavKey)) {
            return false;
        }
        ChatRecordsNavKey chatRecordsNavKey = (ChatRecordsNavKey) obj;
        if (this.logId != chatRecordsNavKey.logId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes on logId only, which matches equals.
        return Long.hashCode(this.logId);
    }

    @Override
    public final String toString() {
        return AspectRatioValue.concat("ChatRecords(logId=", this.logId, ")");
    }
}
