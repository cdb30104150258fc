/*
 * Converts a report request with four string fields to and from kotlinx.serialization encoders and
 * decoders. One static descriptor fixes the field order, and both serialize and deserialize
 * address fields by the indices 0 to 3 of that order. Deserialize reads all four fields directly
 * when the decoder allows sequential decoding; otherwise it loops over element indices in any
 * order and records which fields it saw in a bit mask passed to the ReportRequest constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ReportRequestSerializer implements GeneratedSerializer {
   public static final ReportRequestSerializer INSTANCE = new ReportRequestSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Each of the four elements is added as not optional (false); the order of these calls
      // defines indices 0 to 3 and the field names used in both directions.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "c.core.network.runtime.request.common.ReportRequest", INSTANCE, 4
      );
      serialDescriptor.addElement("report_content", false);
      serialDescriptor.addElement("report_uid", false);
      serialDescriptor.addElement("img_url", false);
      serialDescriptor.addElement("video_url", false);
      descriptor = serialDescriptor;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Returns one string serializer per element, in the same index order as the descriptor.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder c = decoder.beginStructure(descriptor);
      String reportContent;
      String reportUid;
      String imgUrl;
      String videoUrl;
      // Bit set of the elements that were read
      int mask;
      // In sequential mode the format delivers every element in declaration order, so the four
      // fields are read directly without index lookups.
      if (c.decodeSequentially()) {
         reportContent = c.decodeStringElement(descriptor, 0);
         reportUid = c.decodeStringElement(descriptor, 1);
         imgUrl = c.decodeStringElement(descriptor, 2);
         videoUrl = c.decodeStringElement(descriptor, 3);
         // 15 is binary 1111, one bit for each of the four fields, meaning all were read.
         mask = 15;
      } else {
         reportContent = null;
         reportUid = null;
         imgUrl = null;
         videoUrl = null;
         mask = 0;
         boolean reading = true;

         while (reading) {
            // Elements can arrive in any order or be missing, and -1 ends the structure; for
            // example, reading uid and then content gives mask 2 | 1 = 3 and leaves both url
            // fields null.
            int index = c.decodeElementIndex(descriptor);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               reportContent = c.decodeStringElement(descriptor, 0);
               mask |= 1;
            } else if (index == 1) {
               reportUid = c.decodeStringElement(descriptor, 1);
               mask |= 2;
            } else if (index == 2) {
               imgUrl = c.decodeStringElement(descriptor, 2);
               mask |= 4;
            } else if (index == 3) {
               videoUrl = c.decodeStringElement(descriptor, 3);
               mask |= 8;
            } else {
               // An index beyond the four declared fields is passed to Errors.unknownField, and
               // null is returned without building a request.
               Errors.unknownField(index);
               return null;
            }
         }
      }

      c.endStructure(descriptor);
      // The mask tells the constructor which of the four fields were actually read.
      return new ReportRequest(mask, reportContent, reportUid, imgUrl, videoUrl, null);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object o) {
      ReportRequest value = (ReportRequest) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder c = encoder.beginStructure(descriptor);
      // Fields are written in descriptor index order, and all four are always written.
      c.encodeStringElement(descriptor, 0, value.reportContent);
      c.encodeStringElement(descriptor, 1, value.reportUid);
      c.encodeStringElement(descriptor, 2, value.imgUrl);
      c.encodeStringElement(descriptor, 3, value.videoUrl);
      c.endStructure(descriptor);
   }
}
