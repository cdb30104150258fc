/*
 * Serializable payload with a gift id and a level. Both are optional in serialized form and
 * default to 0, and equality, hash and toString use both fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class RocketUpgradePayload {

   public final int giftId;

   public final int level;

   public static final RocketUpgradePayload.Companion Companion = new RocketUpgradePayload.Companion((DefaultConstructorMarker)null);

   /**
    * Mask 1 of seenFields marks giftId as read and mask 2 marks level. A clear bit stores 0
    * instead of the passed value. For example, seenFields 2 with giftId 5 and level 3 gives giftId
    * 0 and level 3.
    */
   public RocketUpgradePayload(int seenFields, int giftId, int level, SerializationConstructorMarker marker) {
      if ((seenFields & 1) == 0) {
         this.giftId = 0;
      } else {
         this.giftId = giftId;
      }

      if ((seenFields & 2) == 0) {
         this.level = 0;
      } else {
         this.level = level;
      }

   }

   public RocketUpgradePayload(int giftId, int level) {
      this.giftId = giftId;
      this.level = level;
   }

   public RocketUpgradePayload() {
      // Mask 3 sets both default bits, so this constructor always yields giftId 0 and level 0.
      this(0, 0, 3, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RocketUpgradePayload)) {
         return false;
      } else {
         RocketUpgradePayload payload = (RocketUpgradePayload)other;
         if (this.giftId != payload.giftId) {
            return false;
         } else {
            return this.level == payload.level;
         }
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.giftId) * 31 + Integer.hashCode(this.level);
   }

   @Override
   public String toString() {
      return "RocketUpgradePayload(giftId=" + this.giftId + ", level=" + this.level + ")";
   }

   /**
    * Each set bit in defaultsMask replaces its argument with 0: mask 1 for giftId and mask 2 for
    * level.
    */
   public RocketUpgradePayload(int giftId, int level, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 0 : giftId, (defaultsMask & 2) != 0 ? 0 : level);
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
      }

      public final KSerializer<RocketUpgradePayload> serializer() {
         return RocketUpgradePayloadSerializer.INSTANCE;
      }
   }
}
