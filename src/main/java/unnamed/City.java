/*
 * Serializable value pairing a name string with a list of area strings. It compares and hashes
 * both fields. The four-argument constructor is the deserialization entry, and it rejects input
 * that lacks either field.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class City {
   public static final City.Companion Companion = new City.Companion(null);
   /**
    * The index 0 slot is null, so name needs no custom child serializer. The list serializer for
    * area is built lazily on first use.
    */
   public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 8))};
   public final String name;
   public final List area;

   public City(String name, List<String> area) {
      this.name = name;
      this.area = area;
   }

   /**
    * seen is a bit mask of decoded fields: bit 0 is name and bit 1 is area. Example: seen = 1
    * means area is missing, (1 & 3) != 3, and a missing-field exception is thrown.
    */
   public City(int seen, String name, List area, SerializationConstructorMarker marker) {
      // Both fields are required
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, CitySerializer.INSTANCE.getDescriptor());
      }

      this.name = name;
      this.area = area;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof City)) {
         return false;
      }

      City city = (City) other;
      if (!EqualityChecks.areEqual(this.name, city.name)) {
         return false;
      }

      if (!EqualityChecks.areEqual(this.area, city.area)) {
         return false;
      }

      return true;
   }

   /**
    * Combines the two field hashes as 31 * name + area, so equal cities hash alike. A null field
    * throws here.
    */
   @Override
   public final int hashCode() {
      return this.name.hashCode() * 31 + this.area.hashCode();
   }

   @Override
   public final String toString() {
      return "City(name=" + this.name + ", area=" + this.area + ")";
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final KSerializer<City> serializer() {
         return CitySerializer.INSTANCE;
      }
   }
}
