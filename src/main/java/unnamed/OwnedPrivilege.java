/*
 * A serializable value holding three integer ids, with equality, hashing and toString over all
 * three fields. Every field is optional when decoding: the serialization constructor uses 0 for
 * any field whose seen0 bit is clear. The no-argument constructor produces all zeros through the
 * default-mask constructor, and the three-argument constructor sets the fields directly.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class OwnedPrivilege {
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   public final int nobilityPrivilegeId;
   public final int rewardId;
   public final int rewardType;

   /**
    * Bits 0, 1 and 2 of seen0 mark nobilityPrivilegeId, rewardId and rewardType as present. For
    * example, seen0 = 5 keeps the decoded first and third values and sets rewardId to 0.
    */
   public OwnedPrivilege(int seen0, int nobilityPrivilegeId, int rewardId, int rewardType, SerializationConstructorMarker marker) {
      if ((seen0 & 1) == 0) {
         this.nobilityPrivilegeId = 0;
      } else {
         this.nobilityPrivilegeId = nobilityPrivilegeId;
      }

      if ((seen0 & 2) == 0) {
         this.rewardId = 0;
      } else {
         this.rewardId = rewardId;
      }

      if ((seen0 & 4) == 0) {
         this.rewardType = 0;
      } else {
         this.rewardType = rewardType;
      }
   }

   @Override
   public final String toString() {
      return "OwnedPrivilege(nobilityPrivilegeId=" + this.nobilityPrivilegeId + ", rewardId=" + this.rewardId + ", rewardType=" + this.rewardType + ")";
   }

   @Override
   public final int hashCode() {
      // The fields are folded with a multiplier of 31 in declaration order. Integer.hashCode
      // returns the int itself, so (1, 2, 3) hashes to (1*31+2)*31+3 = 1026.
      int result = Integer.hashCode(this.nobilityPrivilegeId);
      result = result * 31 + Integer.hashCode(this.rewardId);
      result = result * 31 + Integer.hashCode(this.rewardType);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OwnedPrivilege)) {
         return false;
      } else {
         OwnedPrivilege that = (OwnedPrivilege) other;
         // The fields are compared in declaration order, and the first mismatch returns false.
         if (!(this.nobilityPrivilegeId == that.nobilityPrivilegeId)) {
            return false;
         } else if (!(this.rewardId == that.rewardId)) {
            return false;
         } else {
            return this.rewardType == that.rewardType;
         }
      }
   }

   public OwnedPrivilege(int nobilityPrivilegeId, int rewardId, int rewardType) {
      this.nobilityPrivilegeId = nobilityPrivilegeId;
      this.rewardId = rewardId;
      this.rewardType = rewardType;
   }

   public OwnedPrivilege() {
      // Mask 7 sets all three default bits, so the zeros passed here are replaced by each field's
      // default of 0.
      this(0, 0, 0, 7, (DefaultConstructorMarker) null);
   }

   public OwnedPrivilege(int nobilityPrivilegeId, int rewardId, int rewardType, int mask, DefaultConstructorMarker marker) {
      // Each set mask bit replaces the matching argument with 0; for example, mask 2 with (5, 6,
      // 7) gives (5, 0, 7).
      this((mask & 1) != 0 ? 0 : nobilityPrivilegeId, (mask & 2) != 0 ? 0 : rewardId, (mask & 4) != 0 ? 0 : rewardType);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final KSerializer<OwnedPrivilege> serializer() {
         return OwnedPrivilegeSerializer.INSTANCE;
      }
   }
}
