/*
 * kotlinx.serialization serializer for UserOperationDialog with three required string elements,
 * uid, avatar and nickname, at indices 0 to 2. The static block builds the single INSTANCE and its
 * descriptor. deserialize builds a seen bitmask as elements arrive and passes it to the
 * UserOperationDialog constructor, and serialize writes the three strings in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserOperationDialogSerializer2 implements GeneratedSerializer {

    public static final UserOperationDialogSerializer2 INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UserOperationDialogSerializer2 serializer = new UserOperationDialogSerializer2();
        INSTANCE = serializer;
        // The final argument 3 is the element count and must match the three addElement calls
        // below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("live.group.video.nav.VideoHostNavKey.UserOperationDialog", serializer, 3);
        // false marks each element as required rather than optional.
        pluginDescriptor.addElement("uid", false);
        pluginDescriptor.addElement("avatar", false);
        pluginDescriptor.addElement("nickname", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order matches the element indices, and all three use the same string serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String nickname;
        String uid;
        int seen;
        String avatar;
        decoder.getClass();
        SerialDescriptor desc = UserOperationDialogSerializer2.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // A sequential decoder delivers every element in index order, so seen is set to 7, meaning
        // bits 1, 2 and 4 are all present.
        if(composite.decodeSequentially()) {
            uid = composite.decodeStringElement(desc, 0);
            avatar = composite.decodeStringElement(desc, 1);
            nickname = composite.decodeStringElement(desc, 2);
            seen = 7;
        }
        else {
            uid = null;
            avatar = null;
            nickname = null;
            seen = 0;
            int reading = 1;
            // Otherwise elements can arrive in any order or be missing, and each read sets its
            // bit; for example, input with only uid and nickname ends with seen = 5.
            while(reading != 0) {
                int index = composite.decodeElementIndex(desc);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if(index == -1) {
                    reading = 0;
                }
                else if(index == 0) {
                    uid = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                }
                else if(index == 1) {
                    avatar = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                }
                else if(index == 2) {
                    nickname = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                }
                else {
                    // Any other index goes to Errors.unknownIndex, and the null return is reached
                    // only if that call returns normally.
                    Errors.unknownIndex(index);
                    return null;
                }
            }
        }
        // endStructure runs after both branches, before the object is built.
        composite.endStructure(desc);
        // Elements that were never read are still null here, and seen tells the constructor which
        // ones were actually read.
        return new UserOperationDialog(seen, uid, avatar, nickname, null);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UserOperationDialogSerializer2.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserOperationDialog dialog = (UserOperationDialog)value;
        encoder.getClass();
        // Both the encoder and the dialog are null-checked before anything is written.
        dialog.getClass();
        SerialDescriptor desc = UserOperationDialogSerializer2.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, dialog.uid);
        composite.encodeStringElement(desc, 1, dialog.avatar);
        composite.encodeStringElement(desc, 2, dialog.nickname);
        composite.endStructure(desc);
    }
}
