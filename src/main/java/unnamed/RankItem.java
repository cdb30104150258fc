/*
 * A serializable value holding three ints, giftId, maxLimit and used, each defaulting to 0. It can
 * be built through the plain constructor, the default-mask constructor used by the no-argument
 * form, or the deserialization constructor driven by a seen-fields mask. Equality, hashing and the
 * text form all cover the three fields, and the Companion supplies the serializer.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class RankItem {
   public static final Companion Companion = new Companion(null);
   public final int giftId;
   public final int maxLimit;
   public final int used;

   public RankItem() {
      // Mask 7 sets bits 0-2, so all three fields take their default of 0.
      this(0, 0, 0, 7, (DefaultConstructorMarker) null);
   }

   // Applies defaults to the fields whose bit is set in mask
   public RankItem(int giftId, int maxLimit, int used, int mask, DefaultConstructorMarker marker) {
      // For example, mask 2 with (5, 9, 1) keeps giftId 5, resets maxLimit to 0 and keeps used at
      // 1.
      this((mask & 1) != 0 ? 0 : giftId, (mask & 2) != 0 ? 0 : maxLimit, (mask & 4) != 0 ? 0 : used);
   }

   // Deserialization: a field whose bit in seen is clear keeps its default
   public RankItem(int seen, int giftId, int maxLimit, int used, SerializationConstructorMarker marker) {
      // For example, seen 5 (bits 0 and 2) with (4, 8, 2) gives giftId 4, maxLimit 0 and used 2.
      if ((seen & 1) == 0) {
         this.giftId = 0;
      } else {
         this.giftId = giftId;
      }

      if ((seen & 2) == 0) {
         this.maxLimit = 0;
      } else {
         this.maxLimit = maxLimit;
      }

      if ((seen & 4) == 0) {
         this.used = 0;
         return;
      }
      this.used = used;
   }

   public RankItem(int giftId, int maxLimit, int used) {
      this.giftId = giftId;
      this.maxLimit = maxLimit;
      this.used = used;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RankItem)) {
         return false;
      } else {
         RankItem item = (RankItem) other;
         if (this.giftId != item.giftId) {
            return false;
         } else if (this.maxLimit != item.maxLimit) {
            return false;
         } else {
            return this.used == item.used;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier combine over giftId, maxLimit and used in that order, so reordering the
      // steps changes every hash; HashCombiner.addInt folds in maxLimit.
      int hash = Integer.hashCode(this.giftId) * 31;
      int combined = HashCombiner.addInt(this.maxLimit, hash, 31);
      return Integer.hashCode(this.used) + combined;
   }

   @Override
   public final String toString() {
      return ComposeNodeHelper.appendLast(HashCombiner.startToString("GiftItemDto(giftId=", this.giftId, ", maxLimit=", this.maxLimit, ", used="), ")", this.used);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final KSerializer<RankItem> serializer() {
         return LocalDateSerializer.INSTANCE;
      }
   }
}
