package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/** A report of a user or a room: what is reported, whom, and an image or video; ReportRequestSerializer reads and writes it. */
@Serializable
public final class ReportRequest {
    public static final Companion Companion = new Companion();
    public final String reportContent;
    public final String reportUid;
    public final String imgUrl;
    public final String videoUrl;

    public ReportRequest(String reportContent, String reportUid, String imgUrl, String videoUrl) {
        this.reportContent = reportContent;
        this.reportUid = reportUid;
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
    }

    /** Deserialization constructor: all four fields are required (seen 15). */
    public ReportRequest(int seen, String reportContent, String reportUid, String imgUrl, String videoUrl, SerializationConstructorMarker marker) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ReportRequestSerializer.INSTANCE.getDescriptor());
        }
        this.reportContent = reportContent;
        this.reportUid = reportUid;
        this.imgUrl = imgUrl;
        this.videoUrl = videoUrl;
    }

    public static final class Companion {
        public KSerializer<ReportRequest> serializer() {
            return ReportRequestSerializer.INSTANCE;
        }
    }
}
