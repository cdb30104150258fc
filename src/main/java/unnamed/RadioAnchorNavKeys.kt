package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/*
 * The radio anchor room's own pages and dialogs (SerializerProvider names each by its serial name,
 * live.group.radio.nav3.RadioAnchorNavKey.*; DispatchLambda6 pushes them), the two world rank
 * pages, and the serializable bodies whose list serializers SerializerProvider builds.
 */

/** RadioAnchorNavKey.More */
@Serializable data object NavRouteOrder : NavKey

/** RadioAnchorNavKey.Rocket */
@Serializable data object NavRouteSearchResult : NavKey

/** RadioAnchorNavKey.RoomRank */
@Serializable data object NavRouteCart : NavKey

/** RadioAnchorNavKey.SelectCover */
@Serializable data object CoverDialogData : NavKey

/** RadioAnchorNavKey.SetWishDialog */
@Serializable data object SetWishDialogKey : NavKey

/** RadioAnchorNavKey.Share */
@Serializable data object ShareKey : NavKey

/** RadioAnchorNavKey.VipDialog */
@Serializable data object NavRouteRefresh : NavKey

/** RankRoute.WorldRank: the world rank page. */
@Serializable data object RankRoute : NavKey

/** RankRoute.WorldFamous: the world famous page. */
@Serializable data object RankDetailRoute : NavKey

/** The rank pager's settings, handed down through a composition local (SerializerProvider's id 20 is its default). */
data class RankPagerConfig @JvmOverloads constructor(
    val showControls: Boolean = false,
    val showMySection: Boolean = false,
) {
    /** ComposeScopeLambda kind 6 copies the theme through it (RoomListPageParts.kt's copyWith). */
    companion object
}

/** A list of tags (SerializerProvider's id 25 builds the serializer of its items); no file reads its fields. */
@Serializable class TagList(val items: List<TagItem> = emptyList())

/** One tag of a [TagList]. */
@Serializable class TagItem

/** The bag's items (UserDatabaseTransactionLambda stores them through ItemMapper). */
@Serializable
class ItemSource(val items: List<Item> = emptyList()) {
    /** One bag item: the gift, how many and until when (ItemMapper reads these). */
    @Serializable
    data class Item(val giftId: Int, val giftNum: Int, val validTime: String)
}

/** A websocket message's body (JsonDecodeSuspend decodes SimpleEnvelope<MessageBody>): the playbill's programmes (PlayBillHandler). */
@Serializable class MessageBody(val items: List<BillEntry>? = null)

/** The PK's top spenders, a socket message (JsonDecodeAction decodes DecodedHolder<PkTopSpenders>); no file reads its fields. */
@Serializable class PkTopSpenders

/** A co-stream socket message (DecodeAltJob decodes AltHolder<AltItem>): the guest it is about and the guests on stage. */
@Serializable class AltHolder<T>(
    val items: List<T> = emptyList(),
    @SerialName("data") val user: AltItem = AltItem(),
    val members: AltHolder<AltItem>? = null,
)

/** A guest of a co-stream message: who, and whether their voice is on (1). */
@Serializable class AltItem(@SerialName("uid") val userId: String = "", val state: Int = 0)
