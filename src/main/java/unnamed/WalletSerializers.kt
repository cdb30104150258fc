/*
 * Hand-written kotlinx serializers for shop, reward, live and nobility models and for two
 * navigation keys. Each one builds a class descriptor that lists the wire names, and the element
 * index in that descriptor ties decode and encode together. Decoding loops on decodeElementIndex
 * until DECODE_DONE and fills locals that start at defaults, then calls the constructor. Encoding
 * writes every element in descriptor order. StringKeySerializer holds the shared one-string loop,
 * and the two key serializers at the end supply only create and read.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializers of the shop's, rewards' and paid room's Java classes, each field under its own name. */
object BuyGoodsRequestSerializer : KSerializer<BuyGoodsRequest> {
    /**
     * Elements 0 to 2 are not marked optional, but the decode loop never checks which elements it
     * saw, so a missing goods_id, channel or combo_pack_id simply decodes as 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("atom.core.model.shop.BuyGoodsRequest") {
        element<Int>("goods_id"); element<Int>("channel"); element<Int>("combo_pack_id")
        element<String>("user_num", isOptional = true); element<String>("uid", isOptional = true)
    }

    /**
     * Fields can arrive in any order because each value goes by its index into its own local. A
     * field the input does not carry keeps its default, so {"goods_id":5} decodes to
     * BuyGoodsRequest(5, 0, 0, "", "").
     */
    override fun deserialize(decoder: Decoder): BuyGoodsRequest = decoder.decodeStructure(descriptor) {
        var goodsId = 0; var channel = 0; var comboPackId = 0; var userNum = ""; var uid = ""
        while (true) {
            // The number returned is the element's position in the descriptor above. Moving an
            // element() line without renumbering these branches and the encode calls would put
            // values into the wrong fields.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> goodsId = decodeIntElement(descriptor, 0)
                1 -> channel = decodeIntElement(descriptor, 1)
                2 -> comboPackId = decodeIntElement(descriptor, 2)
                3 -> userNum = decodeStringElement(descriptor, 3)
                4 -> uid = decodeStringElement(descriptor, 4)
                else -> Errors.unknownField(index)
            }
        }
        // The constructor is called by position, so the argument order must follow
        // BuyGoodsRequest's parameter order and not just the descriptor's.
        BuyGoodsRequest(goodsId, channel, comboPackId, userNum, uid)
    }

    /**
     * Every element is written, including user_num and uid when they are empty strings, so the
     * output always carries all five keys.
     */
    override fun serialize(encoder: Encoder, value: BuyGoodsRequest) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.goodsId); encodeIntElement(descriptor, 1, value.channel)
        encodeIntElement(descriptor, 2, value.comboPackId); encodeStringElement(descriptor, 3, value.userNum)
        encodeStringElement(descriptor, 4, value.uid)
    }
}

object BuyGoodsDialogKeySerializer : KSerializer<BuyGoodsDialogKey> {
    /**
     * The single id is required in the descriptor, yet an input without it still decodes as
     * BuyGoodsDialogKey(0) because the loop tracks nothing.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("c.core.navigation.routes.ShopRoute.BuyGoodsDialog") {
        element<Int>("id")
    }

    override fun deserialize(decoder: Decoder): BuyGoodsDialogKey = decoder.decodeStructure(descriptor) {
        // 0 is what a dialog key gets when the id is absent.
        var id = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeIntElement(descriptor, 0)
                else -> Errors.unknownField(index)
            }
        }
        BuyGoodsDialogKey(id)
    }

    override fun serialize(encoder: Encoder, value: BuyGoodsDialogKey) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id)
    }
}

object LastPayRoomInfoDtoSerializer : KSerializer<LastPayRoomInfoDto> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("atom.core.model.live.LastPayRoomInfo") {
        // All three fields are optional, and each defaults to 0 when absent, so {"price":30} gives
        // close and start times of 0.
        element<Int>("close_time", isOptional = true); element<Int>("price", isOptional = true); element<Int>("start_time", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): LastPayRoomInfoDto = decoder.decodeStructure(descriptor) {
        var closeTime = 0; var price = 0; var startTime = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> closeTime = decodeIntElement(descriptor, 0)
                1 -> price = decodeIntElement(descriptor, 1)
                2 -> startTime = decodeIntElement(descriptor, 2)
                else -> Errors.unknownField(index)
            }
        }
        // The arguments are in descriptor order (close_time, price, start_time), which is also the
        // order LastPayRoomInfoDto's constructor is called with.
        LastPayRoomInfoDto(closeTime, price, startTime)
    }

    override fun serialize(encoder: Encoder, value: LastPayRoomInfoDto) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.closeTime); encodeIntElement(descriptor, 1, value.price); encodeIntElement(descriptor, 2, value.startTime)
    }
}

object RewardInfoSerializer : KSerializer<RewardInfo> {
    /**
     * Seven optional elements: strings default to "" and ints to 0 when the input leaves them out.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("atom.core.model.reward.RewardInfo") {
        element<Int>("id", isOptional = true); element<String>("img_url", isOptional = true); element<Int>("level_id", isOptional = true)
        element<String>("name", isOptional = true); element<Int>("reward_id", isOptional = true); element<Int>("reward_num", isOptional = true)
        element<Int>("reward_type", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): RewardInfo = decoder.decodeStructure(descriptor) {
        var id = 0; var imgUrl = ""; var levelId = 0; var name = ""; var rewardId = 0; var rewardNum = 0; var rewardType = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> id = decodeIntElement(descriptor, 0)
                1 -> imgUrl = decodeStringElement(descriptor, 1)
                2 -> levelId = decodeIntElement(descriptor, 2)
                3 -> name = decodeStringElement(descriptor, 3)
                4 -> rewardId = decodeIntElement(descriptor, 4)
                5 -> rewardNum = decodeIntElement(descriptor, 5)
                6 -> rewardType = decodeIntElement(descriptor, 6)
                else -> Errors.unknownField(index)
            }
        }
        // This positional call passes seven values, two of them strings at positions 2 and 4.
        // Swapping an Int and a String would fail to compile, but swapping two Ints would silently
        // mix fields.
        RewardInfo(id, imgUrl, levelId, name, rewardId, rewardNum, rewardType)
    }

    override fun serialize(encoder: Encoder, value: RewardInfo) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.id); encodeStringElement(descriptor, 1, value.imgUrl); encodeIntElement(descriptor, 2, value.levelId)
        encodeStringElement(descriptor, 3, value.name); encodeIntElement(descriptor, 4, value.rewardId); encodeIntElement(descriptor, 5, value.rewardNum)
        encodeIntElement(descriptor, 6, value.rewardType)
    }
}

object ScoreBonusDurationPayloadSerializer : KSerializer<ScoreBonusDurationPayload> {
    /**
     * anchor_uid is read as a string and duration as an int, and both fall back to "" and 0.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("atom.core.model.live.ScoreBonusDurationPayload") {
        element<String>("anchor_uid", isOptional = true); element<Int>("duration", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): ScoreBonusDurationPayload = decoder.decodeStructure(descriptor) {
        var anchorUid = ""; var duration = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> anchorUid = decodeStringElement(descriptor, 0)
                1 -> duration = decodeIntElement(descriptor, 1)
                else -> Errors.unknownField(index)
            }
        }
        ScoreBonusDurationPayload(anchorUid, duration)
    }

    override fun serialize(encoder: Encoder, value: ScoreBonusDurationPayload) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.anchorUid); encodeIntElement(descriptor, 1, value.duration)
    }
}

object VipInfoSerializer : KSerializer<VipInfo> {
    /**
     * vip_time and vip_type both default to 0, so an empty object decodes to VipInfo(0, 0).
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("atom.core.model.live.VipInfo") {
        element<Int>("vip_time", isOptional = true); element<Int>("vip_type", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): VipInfo = decoder.decodeStructure(descriptor) {
        var vipTime = 0; var vipType = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> vipTime = decodeIntElement(descriptor, 0)
                1 -> vipType = decodeIntElement(descriptor, 1)
                else -> Errors.unknownField(index)
            }
        }
        VipInfo(vipTime, vipType)
    }

    override fun serialize(encoder: Encoder, value: VipInfo) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.vipTime); encodeIntElement(descriptor, 1, value.vipType)
    }
}

object OwnedPrivilegeSerializer : KSerializer<OwnedPrivilege> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("atom.core.model.nobility.OwnedPrivilege") {
        // Element 0 is the wire name nobility_privilege_id, which decode holds in privilegeId and
        // encode reads from value.nobilityPrivilegeId.
        element<Int>("nobility_privilege_id", isOptional = true); element<Int>("reward_id", isOptional = true)
        element<Int>("reward_type", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): OwnedPrivilege = decoder.decodeStructure(descriptor) {
        var privilegeId = 0; var rewardId = 0; var rewardType = 0
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> privilegeId = decodeIntElement(descriptor, 0)
                1 -> rewardId = decodeIntElement(descriptor, 1)
                2 -> rewardType = decodeIntElement(descriptor, 2)
                else -> Errors.unknownField(index)
            }
        }
        // privilegeId goes first, matching element 0. Reward id and type follow in descriptor
        // order.
        OwnedPrivilege(privilegeId, rewardId, rewardType)
    }

    override fun serialize(encoder: Encoder, value: OwnedPrivilege) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.nobilityPrivilegeId); encodeIntElement(descriptor, 1, value.rewardId)
        encodeIntElement(descriptor, 2, value.rewardType)
    }
}

/** The serializer of a navigation key that holds one string, under [serialName] and [field]. */
abstract class StringKeySerializer<T : Any>(serialName: String, private val field: String) : KSerializer<T> {
    /**
     * The descriptor has one required string element, named by field, at index 0. Subclasses pick
     * the serial name and field name through the constructor.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) { element<String>(field) }
    /**
     * create builds the key from the decoded string, and read is its inverse for encoding. A
     * subclass must keep read(create(s)) equal to s so that a key survives a round trip.
     */
    abstract fun create(value: String): T
    abstract fun read(value: T): String

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        // Unlike the model serializers above, this starts as null rather than a default, so
        // absence can be detected.
        var value: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> value = decodeStringElement(descriptor, 0)
                else -> Errors.unknownField(index)
            }
        }
        // A payload without the field throws MissingFieldException naming the field and the serial
        // name, for example logId under PayRoomDetail, instead of building a key from an empty
        // string.
        create(value ?: throw kotlinx.serialization.MissingFieldException(field, descriptor.serialName))
    }

    /**
     * Only the one string is written, so the encoded form is an object with just that key.
     */
    override fun serialize(encoder: Encoder, value: T) = encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, read(value)) }
}

/**
 * PayRoomDetail is carried as {"logId": ...}, and create and read map that string to and from the
 * key's logId.
 */
object PayRoomDetailSerializer : StringKeySerializer<PayRoomDetail>("c.core.navigation.routes.PayRoute.PayRoomDetail", "logId") {
    override fun create(value: String) = PayRoomDetail(value)
    override fun read(value: PayRoomDetail) = value.logId
}

/**
 * VipDetailDialogKey is carried as {"key": ...}, and read hands back the key's own key property.
 */
object VipDetailDialogKeySerializer : StringKeySerializer<VipDetailDialogKey>("c.core.navigation.routes.VipRoute.VipDetailDialog", "key") {
    override fun create(value: String) = VipDetailDialogKey(value)
    override fun read(value: VipDetailDialogKey) = value.key
}
