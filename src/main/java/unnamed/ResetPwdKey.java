/*
 * A stateless singleton navigation key: every ResetPwdKey equals every other, hashes to one fixed
 * constant and prints as "ResetPwd". Its serializer comes lazily from a ProviderSwitch built with
 * 5. PUBLICATION mode may run that supplier more than once under contention, but every caller
 * receives the first stored value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation3.runtime.NavKey;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ResetPwdKey implements NavKey {
   public static final ResetPwdKey INSTANCE;
   public static final Lazy serializerLazy;

   public final KSerializer<ResetPwdKey> serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "ResetPwd";
   }

   @Override
   public final int hashCode() {
      return 2137427982;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Having no fields, the class bases equality on the type check alone.
         return !(other instanceof ResetPwdKey) ? false : true;
      }
   }

   static {
      INSTANCE = new ResetPwdKey();
      serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderSwitch((byte)5));
   }
}
