package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/*
 * The keys and list bodies that SerializerProvider2 builds serializers for, named there by their serial
 * names: the notices home (NotificationRoute.Home), the radio anchor room's pages and dialogs
 * (live.group.radio.nav3.RadioAnchorNavKey.*, which DispatchLambda6 pushes), and the list bodies whose item
 * serializers it builds. No file reads the bodies' items.
 */

/** NotificationRoute.Home: the notices home (DescriptorBuilder tells it apart from every other key). */
@Serializable data object RootKey : NavKey

/** RadioAnchorNavKey.Charge */
@Serializable data object HomeEntry : NavKey

/** RadioAnchorNavKey.DayHourRank */
@Serializable data object NavRouteSearch : NavKey

/** RadioAnchorNavKey.DragonLotteryDialog */
@Serializable data object NavRouteBack : NavKey

/** RadioAnchorNavKey.GamesList */
@Serializable data object NavRouteProfile : NavKey

/** RadioAnchorNavKey.Home */
@Serializable data object RadioHomeKey : NavKey

/** RadioAnchorNavKey.Management */
@Serializable data object ManagementScopeB : NavKey

/** A list body (SerializerProvider2's kind 0 builds the serializer of its items). */
@Serializable class ListPayload(val items: List<Item> = emptyList()) {
    @Serializable class Item
}

/** A list body (kind 10). */
@Serializable class EntryListPayload(val items: List<Entry> = emptyList()) {
    @Serializable class Entry
}

/** A play list (kind 11). */
@Serializable class Playlist(val items: List<Item> = emptyList()) {
    @Serializable class Item
}

/** A list of records (kind 17). */
@Serializable class RecordListPayload(val items: List<Record> = emptyList()) {
    @Serializable class Record
}

/** A list of the address picker's cities (kind 18). */
@Serializable class CityListPayload(val items: List<@Serializable(with = CitySerializer::class) City> = emptyList())

/** A list of options (kind 19). */
@Serializable class OptionListPayload(val items: List<Option> = emptyList()) {
    @Serializable class Option
}
