/*
 * Wire ProtoAdapter for TouchEvent.Point, a message of four optional float fields: tag 1 x, 2 y, 3
 * radiusX, 4 radiusY. decode fills a Builder. encode writes each non-null field with its tag, then
 * the retained unknown fields. encodedSize sums the same pieces, and redact drops the unknown
 * fields. encode and encodedSize must cover the same fields, or a length prefix computed from the
 * size will not match the bytes written.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class TouchPointAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        TouchEvent.Point.Builder builder = new TouchEvent.Point.Builder();
        // The token from beginMessage is needed by endMessage to close this nested message.
        // nextTag returns -1 at its end.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                protoReader.endMessage(beginMessage);
                return builder.build();
            }
            // A tag seen more than once keeps its last value.
            if (nextTag == 1) {
                builder.x = ProtoAdapter.FLOAT.decode(protoReader);
            } else if (nextTag == 2) {
                builder.y = ProtoAdapter.FLOAT.decode(protoReader);
            } else if (nextTag == 3) {
                builder.radiusX = ProtoAdapter.FLOAT.decode(protoReader);
            } else if (nextTag != 4) {
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            } else {
                builder.radiusY = ProtoAdapter.FLOAT.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        TouchEvent.Point point = (TouchEvent.Point) value;
        Float x = point.x;
        if (x != null) {
            ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 1, x);
        }
        Float y = point.y;
        if (y != null) {
            ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 2, y);
        }
        Float radiusX = point.radiusX;
        if (radiusX != null) {
            ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 3, radiusX);
        }
        Float radiusY = point.radiusY;
        if (radiusY != null) {
            ProtoAdapter.FLOAT.encodeWithTag(protoWriter, 4, radiusY);
        }
        // Unknown fields are written last, as raw bytes that already include their tags.
        protoWriter.writeBytes(point.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        TouchEvent.Point point = (TouchEvent.Point) value;
        int radiusYSize = 0;
        Float x = point.x;
        int encodedSizeWithTag = x != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, x) : 0;
        Float y = point.y;
        int encodedSizeWithTag2 = encodedSizeWithTag + (y != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, y) : 0);
        Float radiusX = point.radiusX;
        int encodedSizeWithTag3 = encodedSizeWithTag2 + (radiusX != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(3, radiusX) : 0);
        Float radiusY = point.radiusY;
        if (radiusY != null) {
            radiusYSize = ProtoAdapter.FLOAT.encodedSizeWithTag(4, radiusY);
        }
        // Each null field adds 0; unknown fields add their raw byte count.
        return point.unknownFields().size() + encodedSizeWithTag3 + radiusYSize;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object value) {
        // Redaction keeps all four floats and removes only the unknown fields.
        TouchEvent.Point.Builder newBuilder = ((TouchEvent.Point) value).newBuilder();
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    public TouchPointAdapter(FieldEncoding fieldEncoding, Class type) {
        super(fieldEncoding, type);
    }
}
