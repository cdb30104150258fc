package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * The address picker's places (city.json): a [Province] with its cities, a [City] with its areas. Their Java
 * classes name these serializers through their companions, and their element serializers through the lazy
 * tables (SerializerLambda for a city's areas, LazyInitLambdas for a province's cities).
 */

/** [City]: name and area, both required. */
object CitySerializer : KSerializer<City> {
    @Serializable
    private class Fields(val name: String, val area: List<String>)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): City =
        Fields.serializer().deserialize(decoder).let { City(it.name, it.area) }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: City) =
        Fields.serializer().serialize(encoder, Fields(value.name, value.area as List<String>))
}

/** [Province]: name and city, both required. */
object ProvinceSerializer : KSerializer<Province> {
    @Serializable
    private class Fields(val name: String, val city: List<@Serializable(with = CitySerializer::class) City>)

    override val descriptor = Fields.serializer().descriptor

    override fun deserialize(decoder: Decoder): Province =
        Fields.serializer().deserialize(decoder).let { Province(it.name, it.city) }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Province) =
        Fields.serializer().serialize(encoder, Fields(value.name, value.city as List<City>))
}

/** City's element serializers, built lazily: its callers pass case 8, a city's list of area names. */
class SerializerLambda(private val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(String.serializer())
}

/** Province's element serializers, built lazily: its callers pass case 18, a province's list of cities. */
class LazyInitLambdas(private val kind: Byte) : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> = ListSerializer(CitySerializer)
}
