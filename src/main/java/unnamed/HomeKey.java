/*
 * A stateless singleton navigation key: every HomeKey equals every other, hashes to one fixed
 * constant and prints as "Home". Its serializer is built lazily by a NavKeySerializerFactory on
 * first request. PUBLICATION mode lets concurrent first callers each run the factory, but all of
 * them get the first stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class HomeKey implements NavKey {
   public static final HomeKey INSTANCE;
   public static final Lazy serializerLazy;

   public final KSerializer<HomeKey> serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "Home";
   }

   @Override
   public final int hashCode() {
      return 544914907;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The type check alone decides equality because the class has no fields.
         return !(other instanceof HomeKey) ? false : true;
      }
   }

   static {
      INSTANCE = new HomeKey();
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new NavKeySerializerFactory((byte) 0));
   }
}
