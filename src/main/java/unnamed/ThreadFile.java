/*
 * Holds one picture or video entry of a post, built directly or by the serializer's masked
 * constructor. That constructor checks the seen bits before assigning anything.
 * Companion.serializer hands out ThreadFileSerializer.INSTANCE, and the same serializer supplies
 * the descriptor named in the missing-field error.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A picture or video of a post; ThreadFileSerializer reads and writes it, all four fields required. */
@Serializable
public final class ThreadFile {
    public static final Companion Companion = new Companion();
    public final String fileUrl;
    public final int postsId;
    public final int sort;
    public final String coverUrl;

    public ThreadFile(final String fileUrl, final int postsId, final int sort, final String coverUrl) {
        this.fileUrl = fileUrl;
        this.postsId = postsId;
        this.sort = sort;
        this.coverUrl = coverUrl;
    }

    /** Deserialization constructor: bits 0 to 3 of seen tell which fields were read. */
    public ThreadFile(final int seen, final String fileUrl, final int postsId, final int sort, final String coverUrl,
            final SerializationConstructorMarker marker) {
        // One unset bit fails the whole read: seen 0b0111 gives 7, which is not 15, so
        // throwMissingFieldException throws against the expected mask 15 before any field is set.
        if ((seen & 0xF) != 0xF) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ThreadFileSerializer.INSTANCE.getDescriptor());
        }
        this.fileUrl = fileUrl;
        this.postsId = postsId;
        this.sort = sort;
        this.coverUrl = coverUrl;
    }

    @Override
    public final String toString() {
        return "ThreadFile(fileUrl=" + this.fileUrl + ", postsId=" + this.postsId + ", sort=" + this.sort + ", coverUrl=" + this.coverUrl + ")";
    }

    public static final class Companion {
        public KSerializer<ThreadFile> serializer() {
            return ThreadFileSerializer.INSTANCE;
        }
    }
}
