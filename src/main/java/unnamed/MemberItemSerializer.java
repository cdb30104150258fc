/*
 * kotlinx.serialization serializer for MemberItem. The four elements, in order, are avatar,
 * nick_name, out_time and user_id. Their indices 0 to 3 link the descriptor, childSerializers,
 * deserialize and serialize. Decoding records which elements were read in a bit mask and passes it
 * to the MemberItem constructor together with the values.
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
import kotlinx.serialization.internal.StringSerializer;

public final class MemberItemSerializer implements GeneratedSerializer {
   public static final MemberItemSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MemberItemSerializer serializer = new MemberItemSerializer();
      INSTANCE = serializer;
      // Passing false to addElement marks each element as not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("atom.core.model.live.vip.MemberItem", serializer, 4);
      generated.addElement("avatar", false);
      generated.addElement("nick_name", false);
      generated.addElement("out_time", false);
      generated.addElement("user_id", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // This array's order must match the descriptor indices: two strings, then two ints.
      KSerializer[] serializers = new KSerializer[4];
      serializers[0] = StringSerializer.INSTANCE;
      serializers[1] = StringSerializer.INSTANCE;
      serializers[2] = IntSerializer.INSTANCE;
      serializers[3] = IntSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // In sequential mode, elements arrive in index order with no index lookups.
      boolean sequential = composite.decodeSequentially();
      int userId = 0;
      String avatar;
      String nickName;
      int outTime;
      // Bit mask of the elements that were read
      int seen;
      if (sequential) {
         avatar = composite.decodeStringElement(desc, 0);
         nickName = composite.decodeStringElement(desc, 1);
         outTime = composite.decodeIntElement(desc, 2);
         userId = composite.decodeIntElement(desc, 3);
         // 15 is binary 1111, meaning all four elements were read.
         seen = 15;
      } else {
         boolean reading = true;
         nickName = null;
         avatar = null;
         outTime = 0;
         seen = 0;

         // Reads until decodeElementIndex returns -1. Each element sets its bit 1 << index.
         // Example: input with only avatar and user_id gives seen = 1 | 8 = 9.
         while (reading) {
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index != 0) {
               if (index == 1) {
                  nickName = composite.decodeStringElement(desc, 1);
                  seen |= 2;
               } else if (index == 2) {
                  outTime = composite.decodeIntElement(desc, 2);
                  seen |= 4;
               } else {
                  // Any index outside 0 to 3 goes to Errors.throwUnknownField.
                  if (index != 3) {
                     Errors.throwUnknownField(index);
                     return null;
                  }

                  userId = composite.decodeIntElement(desc, 3);
                  seen |= 8;
               }
            } else {
               avatar = composite.decodeStringElement(desc, 0);
               seen |= 1;
            }
         }
      }

      composite.endStructure(desc);
      // The trailing null fills the serialization marker parameter.
      return new MemberItem(seen, avatar, nickName, outTime, userId, null);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MemberItem item = (MemberItem) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Writes all four fields in index order, with none skipped.
      composite.encodeStringElement(desc, 0, item.avatar);
      composite.encodeStringElement(desc, 1, item.nickName);
      composite.encodeIntElement(desc, 2, item.outTime);
      composite.encodeIntElement(desc, 3, item.userId);
      composite.endStructure(desc);
   }
}
