/*
 * Serializable province with a name and a list of City values. Companion.serializer() returns the
 * shared ProvinceSerializer, and the serialization constructor requires both fields to be present.
 * equals, hashCode and toString all use both fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
public final class Province {
    public static final Companion Companion = new Companion(null);
    /**
     * The slots follow the field order: slot 0, for name, is null, and slot 1 lazily builds city's
     * serializer through LazyInitLambdas code 18. PUBLICATION mode lets concurrent initializers
     * run but publishes only one value.
     */
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInitLambdas((byte) 18))};
    public final String name;
    public final List city;

    public Province(String name, List<City> city) {
        // getClass() rejects a null name or city with NullPointerException.
        name.getClass();
        city.getClass();
        this.name = name;
        this.city = city;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Province)) {
            return false;
        }
        Province province = (Province) o;
        if (!Intrinsics.areEqual(this.name, province.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, province.city)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.city.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Province(name=" + this.name + ", city=" + this.city + ")";
    }

    public Province(int seen, String name, List city, SerializationConstructorMarker serializationConstructorMarker) {
        // Mask 3 covers bit 1 for name and bit 2 for city. For example, seen 1 leaves bit 2 clear
        // and triggers the missing-field exception.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ProvinceSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.city = city;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<Province> serializer() {
            return ProvinceSerializer.INSTANCE;
        }
    }
}
