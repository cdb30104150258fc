/*
 * A singleton navigation key for the conversation list. All instances compare equal, share a
 * constant hash and print as ImConversationList, and serializer() hands out an object serializer
 * created lazily on first request.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ImConversationListKey implements NavKey {
   public static final ImConversationListKey INSTANCE;
   public static final Lazy $cachedSerializer$delegate;

   @Override
   public final String toString() {
      return "ImConversationList";
   }

   @Override
   public final int hashCode() {
      // The hash is fixed because equals treats any two instances of this class as equal.
      return 290926759;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImConversationListKey)) {
         return false;
      } else {
         return true;
      }
   }

   public final KSerializer<ImConversationListKey> serializer() {
      return (KSerializer) $cachedSerializer$delegate.getValue();
   }

   static {
      // INSTANCE is created before the serializer delegate. With PUBLICATION mode, concurrent
      // first callers may each build a serializer, but all of them see one published value.
      INSTANCE = new ImConversationListKey();
      $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ObjectSerializerLambda((byte) 11));
   }
}
