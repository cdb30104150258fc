/*
 * kotlinx.serialization serializer for a structure of four ints, named first_win, combo_win,
 * kill_combo and combo_fail, read into and written from PkExpInfo. Decoding collects the values
 * along with a bit mask of which fields appeared, and passes both to PkExpInfo's mask-taking
 * constructor. Encoding writes each field only when it is nonzero or when the encoder asks for
 * defaults.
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
import kotlinx.serialization.internal.SerializationConstructorMarker;

public final class StPkSuccessComboExtraSerializer implements GeneratedSerializer {

    public static final StPkSuccessComboExtraSerializer INSTANCE = new StPkSuccessComboExtraSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The elements are registered at indices 0 to 3 in this order. The true flag marks each
        // one as optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("c.core.model.ws.battle.StPkSuccessComboExtra", INSTANCE, 4);
        serialDescriptor.addElement("first_win", true);
        serialDescriptor.addElement("combo_win", true);
        serialDescriptor.addElement("kill_combo", true);
        serialDescriptor.addElement("combo_fail", true);
        descriptor = serialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Zero is the value kept for any field the input omits.
        int firstWin = 0;
        int comboWin = 0;
        int killCombo = 0;
        int comboFail = 0;
        int seen1 = 0;
        // Sequential decoding reads every element in order, so all four bits are set: 1|2|4|8 =
        // 15.
        if (composite.decodeSequentially()) {
            firstWin = composite.decodeIntElement(serialDescriptor, 0);
            comboWin = composite.decodeIntElement(serialDescriptor, 1);
            killCombo = composite.decodeIntElement(serialDescriptor, 2);
            comboFail = composite.decodeIntElement(serialDescriptor, 3);
            seen1 = 15;
        } else {
            boolean finished = false;
            while (!finished) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Each index sets its own
                // bit; for example, input holding only combo_win and combo_fail gives seen1 = 2|8
                // = 10.
                int elementIndex = composite.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        finished = true;
                        break;
                    case 0:
                        firstWin = composite.decodeIntElement(serialDescriptor, 0);
                        seen1 |= 1;
                        break;
                    case 1:
                        comboWin = composite.decodeIntElement(serialDescriptor, 1);
                        seen1 |= 2;
                        break;
                    case 2:
                        killCombo = composite.decodeIntElement(serialDescriptor, 2);
                        seen1 |= 4;
                        break;
                    case 3:
                        comboFail = composite.decodeIntElement(serialDescriptor, 3);
                        seen1 |= 8;
                        break;
                    default:
                        // An index outside 0..3 is passed to Errors.fail, and decoding stops
                        // without calling endStructure.
                        Errors.fail(elementIndex);
                        return null;
                }
            }
        }
        // endStructure comes only after all elements are read, and closes the composite decoder.
        composite.endStructure(serialDescriptor);
        // The mask travels with the values to PkExpInfo; the null marker argument selects its
        // serialization constructor.
        return new PkExpInfo(seen1, firstWin, comboWin, killCombo, comboFail, (SerializationConstructorMarker) null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object o) {
        PkExpInfo value = (PkExpInfo) o;
        encoder.getClass();
        value.getClass();
        // The local names do not match the fields. hp holds comboFail, mp holds killCombo, sp
        // holds comboWin and p_kill_cnt holds firstWin, and each is written at its own field's
        // index.
        int hp = value.comboFail;
        int mp = value.killCombo;
        int sp = value.comboWin;
        int p_kill_cnt = value.firstWin;
        SerialDescriptor serialDesc = this.getDescriptor();
        CompositeEncoder builder = encoder.beginStructure(serialDesc);
        // A field equal to 0 is skipped unless the encoder asks for defaults. For example, with
        // firstWin 0 and comboWin 3 and defaults declined, only element 1 is written.
        if (builder.shouldEncodeElementDefault(serialDesc, 0) || p_kill_cnt != 0) {
            builder.encodeIntElement(serialDesc, 0, p_kill_cnt);
        }
        if (builder.shouldEncodeElementDefault(serialDesc, 1) || sp != 0) {
            builder.encodeIntElement(serialDesc, 1, sp);
        }
        if (builder.shouldEncodeElementDefault(serialDesc, 2) || mp != 0) {
            builder.encodeIntElement(serialDesc, 2, mp);
        }
        if (builder.shouldEncodeElementDefault(serialDesc, 3) || hp != 0) {
            builder.encodeIntElement(serialDesc, 3, hp);
        }
        // endStructure closes the structure opened by beginStructure, after all four checks.
        builder.endStructure(serialDesc);
    }
}
