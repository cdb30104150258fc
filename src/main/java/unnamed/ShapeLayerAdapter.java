/*
 * Wire protobuf adapter for ShapeLayer using tags 1 alpha (float), 2 layout, 3 transform, 4
 * clipPath (string) and 5 repeated shapes. decode reads tags into a ShapeLayer.Builder until the
 * reader reports the end of the message. encode writes each non-null field under its tag, and
 * encodedSize adds up the same pieces, so the two must stay in step. redact returns a copy with
 * nested messages redacted and unknown fields dropped.
 */
package unnamed;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class ShapeLayerAdapter extends ProtoAdapter {
    public ShapeLayerAdapter(FieldEncoding fieldEncoding, Class type) {
        super(fieldEncoding, type);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        ShapeLayer.Builder builder = new ShapeLayer.Builder();
        // The token from beginMessage is passed back to endMessage once nextTag returns -1, which
        // closes this message's scope in the reader.
        long token = reader.beginMessage();
        while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
                break;
            }
            if(tag == 1) {
                builder.alpha = (Float)ProtoAdapter.FLOAT.decode(reader);
            }
            else if(tag == 2) {
                builder.layout = (Layout)Layout.ADAPTER.decode(reader);
            }
            else if(tag == 3) {
                builder.transform = (Transform)Transform.ADAPTER.decode(reader);
            }
            else if(tag == 4) {
                builder.clipPath = (String)ProtoAdapter.STRING.decode(reader);
            }
            else if(tag == 5) {
                // Each tag 5 occurrence appends one Shape, so shapes keep their order from the
                // input.
                builder.shapes.add((Shape)Shape.ADAPTER.decode(reader));
            }
            else {
                // An unrecognized tag is read with the raw adapter for its wire encoding and kept
                // as an unknown field, which encode later writes back out.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }
        reader.endMessage(token);
        return builder.build();
    }

    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        ShapeLayer layer = (ShapeLayer)value;
        Float alpha = layer.alpha;
        // Null optional fields are skipped, so they do not appear in the output at all.
        if(alpha != null) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 1, alpha);
        }
        Layout layout = layer.layout;
        if(layout != null) {
            Layout.ADAPTER.encodeWithTag(writer, 2, layout);
        }
        Transform transform = layer.transform;
        if(transform != null) {
            Transform.ADAPTER.encodeWithTag(writer, 3, transform);
        }
        String clipPath = layer.clipPath;
        if(clipPath != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 4, clipPath);
        }
        // The repeated adapter writes one tagged entry per shape, and an empty list writes
        // nothing.
        Shape.ADAPTER.asRepeated().encodeWithTag(writer, 5, layer.shapes);
        // Unknown fields captured during decode are written after the known fields.
        writer.writeBytes(layer.unknownFields());
    }

    @Override
    public final int encodedSize(Object value) {
        ShapeLayer layer = (ShapeLayer)value;
        Float alpha = layer.alpha;
        // clipPathSize is kept apart from size but is still added into the final total.
        int clipPathSize = 0;
        int size = (alpha == null ? 0 : ProtoAdapter.FLOAT.encodedSizeWithTag(1, alpha));
        Layout layout = layer.layout;
        if(layout != null) {
            size += Layout.ADAPTER.encodedSizeWithTag(2, layout);
        }
        Transform transform = layer.transform;
        if(transform != null) {
            size += Transform.ADAPTER.encodedSizeWithTag(3, transform);
        }
        String clipPath = layer.clipPath;
        if(clipPath != null) {
            clipPathSize = ProtoAdapter.STRING.encodedSizeWithTag(4, clipPath);
        }
        // Example: a layer with only alpha set, no shapes and no unknown fields sizes to 5 bytes,
        // which is one tag byte plus four float bytes.
        return layer.unknownFields().size() + (Shape.ADAPTER.asRepeated().encodedSizeWithTag(5, layer.shapes) + size + clipPathSize);
    }

    @Override
    public final Object redact(Object value) {
        // Changes are made on a builder copy, so the passed layer is not modified.
        ShapeLayer.Builder builder = ((ShapeLayer)value).newBuilder();
        Layout layout = builder.layout;
        if(layout != null) {
            builder.layout = (Layout)Layout.ADAPTER.redact(layout);
        }
        Transform transform = builder.transform;
        if(transform != null) {
            builder.transform = (Transform)Transform.ADAPTER.redact(transform);
        }
        // Each shape is redacted through Shape.ADAPTER, while alpha and clipPath are kept as they
        // are.
        Internal.redactElements(builder.shapes, Shape.ADAPTER);
        // Unknown fields are removed from the redacted copy.
        builder.clearUnknownFields();
        return builder.build();
    }
}
