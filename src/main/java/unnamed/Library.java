/*
 * Serializable navigation key with a single shared instance. Any two Library objects compare
 * equal, share a fixed hash and print as "Library". Its serializer is built lazily from the
 * provider the first time it is asked for.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Library implements NavKey {
   public static final Library INSTANCE = new Library();
   public static final Lazy serializerLazy;

   static {
      // With PUBLICATION mode, concurrent first calls may each build a value, but every caller
      // then sees the one value that was stored.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      Lazy lazyValue = LazyKt.lazy(mode, new LazyProvider((byte)15));
      serializerLazy = lazyValue;
   }

   public final KSerializer<Library> serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality depends only on type, so any Library instance equals INSTANCE.
         return other instanceof Library ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      // Fixed hash, which agrees with the type-only equality.
      return 379074757;
   }

   @Override
   public final String toString() {
      return "Library";
   }
}
