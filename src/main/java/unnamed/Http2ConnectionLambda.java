/*
 * Defers a call on an OkHttp Http2Connection. The constructor captures the connection, the stream
 * id and the error code, and invoke later passes all three to the static Http2Connection.Z or
 * Http2Connection.p and returns that result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionLambda implements Function0 {
    public final Http2Connection $connection;
    public final ErrorCode $errorCode;
    public final byte $opcode;
    public final int $streamId;

    public Http2ConnectionLambda(Http2Connection $connection, int $streamId, ErrorCode $errorCode, byte $opcode) {
        this.$opcode = $opcode;
        this.$connection = $connection;
        this.$streamId = $streamId;
        this.$errorCode = $errorCode;
    }

    @Override
    public final Object invoke() {
        byte b = this.$opcode;
        // Opcode 0 selects Z; every other byte, negatives included, selects p.
        switch (b) {
            case 0:
                return Http2Connection.Z(this.$connection, this.$streamId, this.$errorCode);
            default:
                return Http2Connection.p(this.$connection, this.$streamId, this.$errorCode);
        }
    }
}
