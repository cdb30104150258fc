/*
 * Converts AnimationMessage values to and from the protobuf wire format through the Wire runtime.
 * Tags 1 and 2 carry the view box width and height as floats, and tags 3 and 4 carry fps and frame
 * count as int32. decode fills a builder tag by tag. encode and encodedSize write or measure only
 * the non-null fields, then the preserved unknown fields. redact drops those unknown fields.
 * encode and encodedSize must stay in step, because the size reported for a value has to equal the
 * bytes written for the same tags.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

public final class AnimationProtoAdapter extends ProtoAdapter<AnimationMessage> {
    public AnimationProtoAdapter(FieldEncoding fieldEncoding, Class<AnimationMessage> javaType) {
        super(fieldEncoding, javaType);
    }

    @Override
    public final AnimationMessage decode(ProtoReader reader) throws IOException {
        AnimationMessage.Builder builder = new AnimationMessage.Builder();
        // beginMessage returns a token that endMessage needs in order to check the message ended
        // where it should, so the two calls bracket every field read.
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up, and that is the only way
            // out of the loop.
            if (nextTag == -1) {
                reader.endMessage(token);
                return builder.build();
            }
            switch (nextTag) {
                case 1:
                    builder.viewBoxWidth = FLOAT.decode(reader);
                    break;
                case 2:
                    builder.viewBoxHeight = FLOAT.decode(reader);
                    break;
                case 3:
                    builder.fps = INT32.decode(reader);
                    break;
                case 4:
                    builder.frames = INT32.decode(reader);
                    break;
                default:
                    // Unknown tags are decoded with the raw adapter for their wire encoding and
                    // stored, so fields from a newer schema survive a decode and encode round
                    // trip.
                    FieldEncoding fieldEncodingPeekFieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, fieldEncodingPeekFieldEncoding, fieldEncodingPeekFieldEncoding.rawProtoAdapter().decode(reader));
                    break;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter writer, AnimationMessage value) throws IOException {
        // Null means absent: an unset field writes no bytes, so a message with no fields and no
        // unknown fields encodes to zero bytes.
        if (value.viewBoxWidth != null) {
            FLOAT.encodeWithTag(writer, 1, value.viewBoxWidth);
        }
        if (value.viewBoxHeight != null) {
            FLOAT.encodeWithTag(writer, 2, value.viewBoxHeight);
        }
        if (value.fps != null) {
            INT32.encodeWithTag(writer, 3, value.fps);
        }
        if (value.frames != null) {
            INT32.encodeWithTag(writer, 4, value.frames);
        }
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public final int encodedSize(AnimationMessage value) {
        // Sums the same terms that encode writes. For example, with only fps = 30 set, tag 3 takes
        // one byte and the varint 30 takes one, giving 2 plus the unknown-field byte count.
        return value.unknownFields().size() + (value.viewBoxWidth != null ? FLOAT.encodedSizeWithTag(1, value.viewBoxWidth) : 0) + (value.viewBoxHeight != null ? FLOAT.encodedSizeWithTag(2, value.viewBoxHeight) : 0) + (value.fps != null ? INT32.encodedSizeWithTag(3, value.fps) : 0) + (value.frames != null ? INT32.encodedSizeWithTag(4, value.frames) : 0);
    }

    @Override
    public final AnimationMessage redact(AnimationMessage value) {
        // Keeps all four known fields as they are and removes only the unknown-field bytes.
        AnimationMessage.Builder builderNewBuilder = value.newBuilder();
        builderNewBuilder.clearUnknownFields();
        return builderNewBuilder.build();
    }
}
