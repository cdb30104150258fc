package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.KSerializer

/**
 * The rich-text page's key (CommonRoute.RichText): its [title] and the [content] it shows. Its serializer is the
 * first commit's RichTextSerializer, which builds it with the fields it read.
 */
data class RichText(@JvmField val title: String, @JvmField val content: String) : NavKey {
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, title: String?, content: String?, marker: Any?) :
        this(title.orEmpty(), content.orEmpty())

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<RichText> = RichTextSerializer.instance as KSerializer<RichText>
    }
}
