/*
 * A generic message envelope with a code, a message type, content, an optional mark, a live log id
 * and a payload of type T, serialized with kotlinx.serialization.
 * Companion.serializer(typeSerial0) builds a SimpleEnvelopeSerializer that uses typeSerial0 for
 * the data element. All six elements are optional. Decoding records the elements it read in a
 * bitmask, and the bitmask constructor fills the rest with 0, an empty string or null. Encoding
 * leaves out elements that still hold those defaults unless the format asks for defaults, so a
 * round trip gives back equal envelopes.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class SimpleEnvelope<T> {
    public static final Companion Companion = new Companion(null);
    public final Object data;
    public final int liveLogId;
    public final String mark;
    public final int type;
    public final int code;
    public final String content;

    static {
        PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.SimpleEnvelope", null, 6);
        descriptor.addElement("code", true);
        descriptor.addElement("message_type", true);
        descriptor.addElement("content", true);
        descriptor.addElement("mark", true);
        descriptor.addElement("live_log_id", true);
        descriptor.addElement("data", true);
    }

    /** The serializer of an envelope whose data is read by [typeSerial0], as Kotlin callers name it on the class. */
    public static <T0> KSerializer<SimpleEnvelope<T0>> serializer(KSerializer<T0> typeSerial0) {
        return Companion.serializer(typeSerial0);
    }

    public static final class Companion {
        public Companion(DefaultMarker marker) {
        }

        /**
         * Each call builds a new serializer with its own descriptor. getClass throws on a null
         * typeSerial0.
         */
        public final <T0> KSerializer<SimpleEnvelope<T0>> serializer(final KSerializer<T0> typeSerial0) {
            typeSerial0.getClass();
            return new SimpleEnvelope.SimpleEnvelopeSerializer((KSerializer) typeSerial0);
        }
    }

    /**
     * Element indices 0 to 5 mean code, message_type, content, mark, live_log_id and data, in that
     * order, in the descriptor, deserialize, serialize and childSerializers. The four must change
     * together.
     */
    public static final class SimpleEnvelopeSerializer implements GeneratedSerializer {
        /**
         * The constructor builds this descriptor with this serializer as its owner, so each
         * payload serializer gets its own descriptor.
         */
        private final SerialDescriptor descriptor;
        public final KSerializer valueSerializer;

        @Override
        public final Object deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor descriptor = this.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // When the format promises all elements in index order, each is read once and the
            // index loop is skipped.
            boolean decodeSequentially = composite.decodeSequentially();
            KSerializer valueSerializer = this.valueSerializer;
            Object data;
            int code;
            int seen;
            String mark;
            int liveLogId;
            String content;
            int type;
            if (decodeSequentially) {
                code = composite.decodeIntElement(descriptor, 0);
                type = composite.decodeIntElement(descriptor, 1);
                content = composite.decodeStringElement(descriptor, 2);
                mark = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                liveLogId = composite.decodeIntElement(descriptor, 4);
                // The payload is decoded with the type argument's serializer and may be null.
                data = composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) valueSerializer, null);
                // 63 sets bits 0 to 5, marking all six elements as read.
                seen = 63;
            } else {
                // Elements otherwise arrive in whatever order the decoder reports, until it
                // returns -1. Each one sets bit 1 << index. For example, input holding only code
                // and data gives seen = 1 | 32 = 33, so type, content, mark and liveLogId get
                // their defaults.
                boolean reading = true;
                code = 0;
                seen = 0;
                liveLogId = 0;
                type = 0;
                data = null;
                mark = null;
                content = null;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            code = composite.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            type = composite.decodeIntElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            content = composite.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The value decoded so far is passed as previousValue, so a repeated
                            // element is decoded with the earlier one in hand.
                            mark = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mark);
                            seen |= 8;
                            break;
                        case 4:
                            liveLogId = composite.decodeIntElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            data = composite.decodeNullableSerializableElement(descriptor, 5, (DeserializationStrategy) valueSerializer, data);
                            seen |= 32;
                            break;
                        default:
                            // An index outside 0 to 5 is reported through
                            // Errors.throwUnknownIndex.
                            Errors.throwUnknownIndex(index);
                            return null;
                    }
                }
            }

            // The structure is closed before the envelope is built, so the decoder finishes its
            // nesting even when elements were skipped.
            composite.endStructure(descriptor);
            // Passing seen lets the constructor swap each unread element for its default.
            return new SimpleEnvelope<>(seen, code, type, content, mark, liveLogId, data, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            SimpleEnvelope envelope = (SimpleEnvelope) value;
            encoder.getClass();
            envelope.getClass();
            Object data = envelope.data;
            int liveLogId = envelope.liveLogId;
            String mark = envelope.mark;
            String content = envelope.content;
            int type = envelope.type;
            int code = envelope.code;
            SerialDescriptor descriptor = this.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // Each element is written only when the format wants defaults or the value differs
            // from what the bitmask constructor would fill in. For example, code 0 is left out,
            // and decoding then restores 0.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || code != 0) {
                composite.encodeIntElement(descriptor, 0, code);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 1) || type != 0) {
                composite.encodeIntElement(descriptor, 1, type);
            }

            // Content is skipped only when it equals the bitmask constructor's default for
            // content.
            if (composite.shouldEncodeElementDefault(descriptor, 2) || !Equality.areEqual(content, "")) {
                composite.encodeStringElement(descriptor, 2, content);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 3) || mark != null) {
                // mark and data are written with nullable encoders, matching the nullable decode
                // calls.
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mark);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 4) || liveLogId != 0) {
                composite.encodeIntElement(descriptor, 4, liveLogId);
            }

            if (composite.shouldEncodeElementDefault(descriptor, 5) || data != null) {
                composite.encodeNullableSerializableElement(descriptor, 5, (SerializationStrategy) this.valueSerializer, data);
            }

            composite.endStructure(descriptor);
        }

        public SimpleEnvelopeSerializer(KSerializer<Object> typeSerial0) {
            typeSerial0.getClass();
            // getClass throws on a null payload serializer before the descriptor is built.
            PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.SimpleEnvelope", this, 6);
            descriptor.addElement("code", true);
            descriptor.addElement("message_type", true);
            descriptor.addElement("content", true);
            descriptor.addElement("mark", true);
            descriptor.addElement("live_log_id", true);
            descriptor.addElement("data", true);
            this.descriptor = descriptor;
            this.valueSerializer = typeSerial0;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = 
                    BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableValue = 
                    BuiltinSerializersKt.getNullable(this.valueSerializer);
            KSerializer[] serializers = new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, nullableString, IntSerializer.INSTANCE, nullableValue};
            return serializers;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            KSerializer[] serializers = new KSerializer[]{this.valueSerializer};
            return serializers;
        }
    }

    /**
     * Bit i of seen means element i was decoded. A clear bit gives the default: 0 for the ints, an
     * empty string for content, and null for mark and data.
     */
    public SimpleEnvelope(int seen, int code, int type, String content, String mark, int liveLogId, Object data, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.code = 0;
        } else {
            this.code = code;
        }

        if ((seen & 2) == 0) {
            this.type = 0;
        } else {
            this.type = type;
        }

        if ((seen & 4) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }

        if ((seen & 8) == 0) {
            this.mark = null;
        } else {
            this.mark = mark;
        }

        if ((seen & 16) == 0) {
            this.liveLogId = 0;
        } else {
            this.liveLogId = liveLogId;
        }

        if ((seen & 32) == 0) {
            this.data = null;
        } else {
            this.data = data;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SimpleEnvelope)) {
                return false;
            }

            if (this.code != ((SimpleEnvelope) other).code) {
                return false;
            }

            if (this.type != ((SimpleEnvelope) other).type) {
                return false;
            }

            if (!Equality.areEqual(this.content, ((SimpleEnvelope) other).content)) {
                return false;
            }

            if (!Equality.areEqual(this.mark, ((SimpleEnvelope) other).mark)) {
                return false;
            }

            if (this.liveLogId != ((SimpleEnvelope) other).liveLogId) {
                return false;
            }

            if (!Equality.areEqual(this.data, ((SimpleEnvelope) other).data)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int codeHash = Integer.hashCode(this.code) * 31;
        int contentHash = ComposeErrors.hashString(HashCombiner.combineInt(this.type, codeHash, 31), 31, this.content);
        String mark = this.mark;
        int markHash = (contentHash + (mark == null ? 0 : mark.hashCode())) * 31;
        int liveLogHash = HashCombiner.combineInt(this.liveLogId, markHash, 31);
        Object data = this.data;
        return liveLogHash + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output names mark as platform and data as extraData, not by their field names.
        StringBuilder builder = HashCombiner.startBuilder("SimpleEnvelope(code=", this.code, ", type=", this.type, ", content=");
        ComposeNodeHelper.appendPair(builder, this.content, ", platform=", this.mark, ", liveLogId=");
        builder.append(this.liveLogId);
        builder.append(", extraData=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    /** The message's payload under the name Kotlin callers read it by (toString labels it so). */
    @SuppressWarnings("unchecked")
    public final T getExtraData() {
        return (T) this.data;
    }

    /**
     * defaults = 63 selects the default for all six elements: code 0, type 0, empty content, null
     * mark, liveLogId 0 and null data.
     */
    public SimpleEnvelope() {
        this(0, 0, null, null, 0, null, 63, null);
    }

    public SimpleEnvelope(int code, int type, String content, String mark, int liveLogId, T data) {
        // content must be non-null, so getClass throws NullPointerException otherwise. mark and
        // data may be null.
        content.getClass();
        this.code = code;
        this.type = type;
        this.content = content;
        this.mark = mark;
        this.liveLogId = liveLogId;
        this.data = data;
    }

    /**
     * Bit i of defaults replaces argument i with its default before delegating. For example,
     * defaults = 4 keeps every argument except content, which becomes empty.
     */
    public SimpleEnvelope(int code, int type, String content, String mark, int liveLogId, Object data, int defaults, DefaultMarker marker) {
        this((defaults & 1) != 0 ? 0 : code, (defaults & 2) != 0 ? 0 : type, (defaults & 4) != 0 ? "" : content,
                (defaults & 8) != 0 ? null : mark, (defaults & 16) != 0 ? 0 : liveLogId, (defaults & 32) != 0 ? null : (T) data);
    }
}
