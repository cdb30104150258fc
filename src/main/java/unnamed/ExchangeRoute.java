/*
 * A serializable navigation key carrying an exchange type and an optional guild id, with equality
 * and hashing over both fields. The serialization constructor reads a seen-field bitmask from the
 * generated serializer: it requires the type and defaults guildId to null. The mask constructor
 * fills in Kotlin default arguments.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class ExchangeRoute implements NavKey {
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   /**
    * Per-property serializers are listed in field order. The type's serializer is built lazily by
    * ServiceFactory on first use; guildId has no entry here.
    */
   public static final Lazy[] $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory((byte) 8)), null};
   public final ExchangeType type;
   public final Integer guildId;

   public ExchangeRoute(int seen0, ExchangeType type, Integer guildId, SerializationConstructorMarker marker) {
      // Bit 0 marks the type as read. Without it decoding throws a missing-field exception; for
      // example, seen0 = 2, where only guildId was present, fails.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, ExchangeRouteSerializer.INSTANCE.getDescriptor());
      }

      this.type = type;
      // A clear bit 1 means guildId was absent from the input, so it takes its default of null.
      if ((seen0 & 2) == 0) {
         this.guildId = null;
      } else {
         this.guildId = guildId;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExchangeRoute)) {
         return false;
      } else {
         ExchangeRoute that = (ExchangeRoute) other;
         if (this.type != that.type) {
            return false;
         } else if (!Intrinsics.areEqual(this.guildId, that.guildId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The fields are combined with a multiplier of 31. A null guildId adds 0, so a route with no
      // guild id hashes to type.hashCode() * 31.
      int result = this.type.hashCode() * 31;
      return result + (this.guildId == null ? 0 : this.guildId.hashCode());
   }

   @Override
   public final String toString() {
      return "Exchange(type=" + this.type + ", guildId=" + this.guildId + ")";
   }

   public ExchangeRoute(ExchangeType type, Integer guildId) {
      // A null type is rejected here, since the type is required.
      type.getClass();
      this.type = type;
      this.guildId = guildId;
   }

   public ExchangeRoute(ExchangeType type, Integer guildId, int mask, DefaultConstructorMarker marker) {
      // When bit 1 of the mask is set, the caller omitted guildId, so it becomes null whatever
      // value was passed.
      this(type, (mask & 2) != 0 ? null : guildId);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final KSerializer<ExchangeRoute> serializer() {
         return ExchangeRouteSerializer.INSTANCE;
      }
   }
}
