/*
 * kotlinx.serialization serializer for a structure with one required int element, id, read into
 * and written from ActionRequest. The static block builds a single descriptor and INSTANCE.
 * deserialize tracks which elements it has seen in a bit mask and hands that mask, the id and null
 * to the ActionRequest constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IdRequestSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    public static final IdRequestSerializer INSTANCE;
    static {
        // INSTANCE is assigned first because the descriptor takes the serializer itself. The 1 is
        // the element count, and false in addElement marks id as not optional.
        IdRequestSerializer serializer = new IdRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("c.core.network.runtime.request.base.IdRequest", serializer, 1);
        generated.addElement("id", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[1];
        serializers[0] = IntSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder d) {
        int seen;
        boolean decode;
        int id;
        SerialDescriptor desc = IdRequestSerializer.descriptor;
        CompositeDecoder c = d.beginStructure(desc);
        // Sequential mode reads elements by position, so id is taken as element 0 and marked seen
        // without asking for indices.
        if(c.decodeSequentially()) {
            id = c.decodeIntElement(desc, 0);
            seen = 1;

        }
        else {
            seen = 0;
            id = 0;
            decode = true;
            while (decode) {
                // The loop ends when this returns -1. An id that appears twice keeps the last
                // value, and one that never appears leaves seen at 0 and id at 0.
                int index = c.decodeElementIndex(desc);
                if(index != -1) {
                    if(index != 0) {
                        // Any index other than 0 goes to Errors.throwUnknownField, and deserialize
                        // then returns null without ending the structure.
                        Errors.throwUnknownField(index);
                        return null;
                    }
                    id = c.decodeIntElement(desc, 0);
                    seen = 1;
                    continue;
                }
                decode = false;
            }
        }
        c.endStructure(desc);
        return new ActionRequest(seen, id, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return IdRequestSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder e, Object obj) {
        ActionRequest value = (ActionRequest)obj;
        SerialDescriptor desc = IdRequestSerializer.descriptor;
        CompositeEncoder composite = e.beginStructure(desc);
        composite.encodeIntElement(desc, 0, value.id);
        composite.endStructure(desc);
    }
}
