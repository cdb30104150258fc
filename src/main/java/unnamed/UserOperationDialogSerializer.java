/*
 * kotlinx.serialization serializer for UserOperationDialog with four required string elements,
 * uid, avatar, nickname and anchorUid, at indices 0 to 3. The static block creates the singleton
 * and then the descriptor that names those elements. serialize writes them in index order.
 * deserialize reads them either sequentially or by element index, records which ones arrived in a
 * bitmask, and passes that mask with the values to the UserOperationDialog constructor.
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

public final class UserOperationDialogSerializer implements GeneratedSerializer {

    public static final UserOperationDialogSerializer INSTANCE;
    /**
     * Shared by serialize and deserialize; every element index used below must match the
     * addElement order in the static block.
     */
    private static final SerialDescriptor descriptor;

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // One string serializer per element, in the descriptor's index order.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public UserOperationDialogSerializer() {
    }

    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String uid;
        String anchorUid;
        String nickname;
        String avatar;
        int mask;
        // When the decoder reports sequential decoding, all four elements are read in order with
        // no index lookup, and the mask is set to 15, all four bits.
        if (composite.decodeSequentially()) {
            String decodedUid = composite.decodeStringElement(serialDescriptor, 0);
            String decodedAvatar = composite.decodeStringElement(serialDescriptor, 1);
            String decodedNickname = composite.decodeStringElement(serialDescriptor, 2);
            uid = decodedUid;
            anchorUid = composite.decodeStringElement(serialDescriptor, 3);
            nickname = decodedNickname;
            mask = 15;
            avatar = decodedAvatar;
        } else {
            boolean reading = true;
            // Bit n records that element n was read: uid 1, avatar 2, nickname 4, anchorUid 8. For
            // example, input with only uid and nickname ends with mask 1|4 = 5, and the unread
            // fields stay null.
            int seenMask = 0;
            String decodedAnchorUid = null;
            String decodedAvatar = null;
            String decodedNickname = null;
            String decodedUid = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated index overwrites the earlier value; its mask bit is already set,
                    // so the mask does not change.
                    decodedUid = composite.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    decodedAvatar = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else if (index == 2) {
                    decodedNickname = composite.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    // Any index above 3 goes to Errors.unknownField, and the method returns null
                    // without reaching endStructure.
                    if (index != 3) {
                        Errors.unknownField(index);
                        return null;
                    }
                    decodedAnchorUid = composite.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                }
            }
            uid = decodedUid;
            anchorUid = decodedAnchorUid;
            nickname = decodedNickname;
            avatar = decodedAvatar;
            mask = seenMask;
        }
        composite.endStructure(serialDescriptor);
        // The constructor receives the mask alongside the four values, in the order uid, avatar,
        // nickname, anchorUid; the last argument is null.
        return new UserOperationDialog(mask, uid, avatar, nickname, anchorUid, null);
    }

    public void serialize(Encoder encoder, Object obj) {
        // The argument must be a UserOperationDialog, or the cast throws before anything is
        // written.
        UserOperationDialog dialog = (UserOperationDialog) obj;
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0 to 3, so any format that reads sequentially gets
        // them in descriptor order.
        composite.encodeStringElement(serialDescriptor, 0, dialog.uid);
        composite.encodeStringElement(serialDescriptor, 1, dialog.avatar);
        composite.encodeStringElement(serialDescriptor, 2, dialog.nickname);
        composite.encodeStringElement(serialDescriptor, 3, dialog.anchorUid);
        composite.endStructure(serialDescriptor);
    }

    static {
        // The instance is created first because the descriptor is built with a reference to it.
        UserOperationDialogSerializer userOperationDialogSerializer = new UserOperationDialogSerializer();
        INSTANCE = userOperationDialogSerializer;
        // The element count of 4 must match the four addElement calls below; false marks each
        // element as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("live.user.nav.AudienceNavKey.UserOperationDialog", userOperationDialogSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("uid", false);
        pluginGeneratedSerialDescriptor.addElement("avatar", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("anchorUid", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
