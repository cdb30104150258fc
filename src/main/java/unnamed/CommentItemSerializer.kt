/*
 * A serializer for CommentItem written by hand: a class descriptor with seven optional elements, a
 * decode loop that fills locals by element index and records in a bit mask which ones arrived, and
 * an encode pass that writes the fields in descriptor order. The mask and the values go to
 * CommentItem's constructor together.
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

/** Reads and writes [CommentItem] (posts_comment_list); a field missing from the input takes CommentItem's default. */
object CommentItemSerializer : KSerializer<CommentItem> {
    /**
     * The element order fixes the indexes used below, so inserting an element shifts every index
     * after it.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("atom.core.model.posts.CommentItem") {
        element<String>("content", isOptional = true)
        element<Int>("create_time", isOptional = true)
        element<Int>("id", isOptional = true)
        element<Int>("is_del", isOptional = true)
        element<Int>("posts_id", isOptional = true)
        element<String>("user_id", isOptional = true)
        // user_info nests BasicUser's own descriptor.
        element("user_info", BasicUser.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): CommentItem = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i is read: content and id present give 0b101, that is 5.
        var seen = 0
        var content: String? = null
        // Ints start at 0 and the strings and user at null; these stand for any absent element.
        var createTime = 0
        var id = 0
        var isDel = 0
        var postsId = 0
        var userId: String? = null
        var userInfo: BasicUser? = null
        while (true) {
            // Elements arrive in input order, not descriptor order; DECODE_DONE ends the object.
            val index = decodeElementIndex(descriptor)
            when (index) {
                0 -> content = decodeStringElement(descriptor, 0)
                1 -> createTime = decodeIntElement(descriptor, 1)
                2 -> id = decodeIntElement(descriptor, 2)
                3 -> isDel = decodeIntElement(descriptor, 3)
                4 -> postsId = decodeIntElement(descriptor, 4)
                5 -> userId = decodeStringElement(descriptor, 5)
                6 -> userInfo = decodeSerializableElement(descriptor, 6, BasicUser.serializer())
                CompositeDecoder.DECODE_DONE -> break
                else -> Errors.throwUnknownField(index)
            }
            // Reached only for a known index; the break and the unknown-field throw skip it.
            seen = seen or (1 shl index)
        }
        // The trailing null fills the constructor's last parameter.
        CommentItem(seen, content, createTime, id, isDel, postsId, userId, userInfo, null)
    }

    /**
     * Every element is written, zeros included, except user_info.
     */
    override fun serialize(encoder: Encoder, value: CommentItem) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.content)
        encodeIntElement(descriptor, 1, value.createTime)
        encodeIntElement(descriptor, 2, value.id)
        encodeIntElement(descriptor, 3, value.isDel)
        encodeIntElement(descriptor, 4, value.postsId)
        encodeStringElement(descriptor, 5, value.userId)
        // A null user_info is left out, so decoding the output gives null again.
        value.userInfo?.let { encodeSerializableElement(descriptor, 6, BasicUser.serializer(), it) }
    }
}
