/*
 * A serializable navigation key that carries one int, index. Keys with the same index are equal
 * and hash alike. The companion's serializer() returns NobilityHomeRouteSerializer. Alongside the
 * plain one-argument constructor, a second constructor takes a seen-fields bit mask and rejects
 * input that lacks index.
 */
package unnamed;

import androidx.navigation3.runtime.NavKey;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * Navigation key of the nobility home page; index is the tab it opens on (required in the
 * serialized form, see NobilityHomeRouteSerializer).
 */
@Serializable
public final class NobilityHomeRoute implements NavKey {

   public final int index;

   public static final NobilityHomeRoute.Companion Companion = new NobilityHomeRoute.Companion((DefaultConstructorMarker)null);

   public NobilityHomeRoute(int seenFields, int index, SerializationConstructorMarker marker) {
      // Bit 0 of seenFields marks index as read. If that bit is clear (for example, seenFields 0),
      // a missing-field exception is thrown, so index has no default.
      if (1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, NobilityHomeRouteSerializer.INSTANCE.getDescriptor());
      }
      this.index = index;
   }

   public NobilityHomeRoute(int index) {
      this.index = index;
   }

   @Override
   public boolean equals(Object other) {
      return this == other || other instanceof NobilityHomeRoute && this.index == ((NobilityHomeRoute)other).index;
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.index);
   }

   @Override
   public String toString() {
      // Prints under the name Home, for example Home(index=2), not the class name.
      return "Home(index=" + this.index + ")";
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
      }

      public final KSerializer<NobilityHomeRoute> serializer() {
         return NobilityHomeRouteSerializer.INSTANCE;
      }
   }
}
