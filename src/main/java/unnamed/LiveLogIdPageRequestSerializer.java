/*
 * Serializes a ChatRecordsRequest with kotlinx.serialization as a three-element structure:
 * live_log_id as a Long, then page and page_size as Ints, at indices 0, 1 and 2. The descriptor is
 * built once in the static block and shared by every call, and childSerializers lists the element
 * serializers in that same index order. serialize writes all three elements in order. deserialize
 * reads them either in one sequential pass or by index, tracking which ones arrived in a bit mask
 * that goes to the request's constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LiveLogIdPageRequestSerializer implements GeneratedSerializer {
   public static final LiveLogIdPageRequestSerializer INSTANCE = new LiveLogIdPageRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The third argument is the element count. Names must be added in index order, since each
      // one's position is its index, and each false marks that element as not optional.
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("c.core.network.runtime.request.base.LiveLogIdPageRequest", INSTANCE, 3);
      descriptorBuilder.addElement("live_log_id", false);
      descriptorBuilder.addElement("page", false);
      descriptorBuilder.addElement("page_size", false);
      descriptor = (SerialDescriptor)descriptorBuilder;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Order must match the descriptor indices: index 0 is Long, 1 and 2 are Int.
      return new KSerializer[]{(KSerializer)LongSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE, (KSerializer)IntSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      decoder.getClass();
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      int pageSize;
      int page;
      int mask;
      long liveLogId;
      // Sequential decoding is allowed only when the format promises elements in declared order.
      // All three are read directly and the mask is 7, that is 1|2|4.
      if (compositeDecoder.decodeSequentially()) {
         liveLogId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
         page = compositeDecoder.decodeIntElement(serialDescriptor, 1);
         pageSize = compositeDecoder.decodeIntElement(serialDescriptor, 2);
         mask = 7;
      } else {
         // Index-driven path: elements may arrive in any order or be absent, and each read sets
         // its bit (1, 2 or 4) while missing ones keep 0. For input with only page and page_size,
         // the mask ends as 6 and liveLogId stays 0L.
         mask = 0;
         int reading = 1;
         pageSize = 0;
         page = 0;
         liveLogId = 0L;

         while(reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and stops the loop.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // Any index other than 0, 1 or 2 goes to Errors.throwUnknownField,
                        // followed by the null return.
                        Errors.throwUnknownField(index);
                        return null;
                     } else {
                        pageSize = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                        mask |= 4;
                     }
                  } else {
                     page = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                     mask |= 2;
                  }
               } else {
                  liveLogId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                  mask |= 1;
               }
            } else {
               reading = 0;
            }
         }
      }

      // endStructure runs after either path and before the object is built.
      compositeDecoder.endStructure(serialDescriptor);
      return new ChatRecordsRequest(mask, liveLogId, page, pageSize, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      ChatRecordsRequest request = (ChatRecordsRequest)value;
      encoder.getClass();
      request.getClass();
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Every element is written each time, with no skipping of values.
      compositeEncoder.encodeLongElement(serialDescriptor, 0, request.liveLogId);
      compositeEncoder.encodeIntElement(serialDescriptor, 1, request.page);
      compositeEncoder.encodeIntElement(serialDescriptor, 2, request.pageSize);
      compositeEncoder.endStructure(serialDescriptor);
   }
}
