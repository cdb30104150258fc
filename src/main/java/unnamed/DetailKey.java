/*
 * Serializable navigation key that identifies a detail destination by an int id. Equality, hash
 * and toString use only that id.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class DetailKey implements NavKey {

   public final int id;

   public static final DetailKey.Companion Companion = new DetailKey.Companion((DefaultConstructorMarker)null);

   /**
    * Bit value 1 of seenFields records whether id was read. If it is clear,
    * throwMissingFieldException throws, because id has no default. For example, seenFields 0 fails
    * and seenFields 1 succeeds.
    */
   public DetailKey(int seenFields, int id, SerializationConstructorMarker marker) {
      if (1 != (seenFields & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DetailKeySerializer.INSTANCE.getDescriptor());
      }

      this.id = id;
   }

   public DetailKey(int id) {
      this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DetailKey)) {
         return false;
      } else {
         DetailKey key = (DetailKey)other;
         return this.id == key.id;
      }
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.id);
   }

   @Override
   public String toString() {
      // For id 7 this prints Detail(id=7), not the class name.
      return "Detail(id=" + this.id + ")";
   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
      }

      public final KSerializer<DetailKey> serializer() {
         return DetailKeySerializer.INSTANCE;
      }
   }
}
