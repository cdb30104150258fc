package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonElement

/**
 * One of the account's props (shop/my_toy_list, the t_user_toys row): its id, credit, image, name, expiry
 * (out_time), price, animation (svga_id), type, days it lasts (unit_time), whether it is worn (use_state), the
 * nobility it needs and its group_info, which no file reads a field of (kept as the JSON it came as).
 * [PropertyItemSerializer] reads and writes it.
 */
class PropertyItem(
    @JvmField val id: Int = 0,
    @JvmField val credit: Int = 0,
    @JvmField val imgUrl: String = "",
    @JvmField val name: String = "",
    @JvmField val outTime: Int = 0,
    @JvmField val price: Int = 0,
    @JvmField val svgaId: Int = 0,
    @JvmField val toyTypeId: Int = 0,
    @JvmField val unitTime: Int = 0,
    @JvmField val useState: Int = 0,
    @JvmField val toyNobility: Int = 0,
    @JvmField val groupInfo: List<JsonElement> = emptyList(),
) {
    /** The decoder's constructor: bit i of [seen] set when element i was read, else its default. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        seen: Int, id: Int, credit: Int, imgUrl: String?, name: String?, outTime: Int, price: Int, svgaId: Int,
        toyTypeId: Int, unitTime: Int, useState: Int, toyNobility: Int, groupInfo: List<*>?, marker: Any?,
    ) : this(
        id, credit, imgUrl.takeIf { seen and 4 != 0 } ?: "", name.takeIf { seen and 8 != 0 } ?: "", outTime, price, svgaId,
        toyTypeId, unitTime, useState, toyNobility, (groupInfo.takeIf { seen and 2048 != 0 } ?: emptyList<JsonElement>()) as List<JsonElement>,
    )

    companion object {
        /** The element serializers the generated serializer takes lazily: only group_info (11) has one. */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, null, null, null, null, null, null, null, null, null, null, lazy { ListSerializer(JsonElement.serializer()) })
    }
}
