package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/*
 * Classes that only ServiceFactory's serializer cases name (7, 9, 19, 20 and 22): the class each case
 * touches first and the serializer of its list's items. No file of the first commit builds, sends or
 * reads them, so their fields are not in it: each holds what its case's serializer shows, a list's item
 * as its JSON object.
 */

/** A holder of a wallet account type (c.core.enums.AccountType), as the exchange page's key holds one. */
@Serializable
class AccountTypeHolder(val type: ExchangeType)

/** The wallet home's key (c.core.navigation.routes.AccountRoute.Home); HomeKey is the audio anchor's home. */
@Serializable @SerialName("c.core.navigation.routes.AccountRoute.Home")
data object AccountHomeKey : NavKey

@Serializable
class RewardsResponse(val list: List<JsonObject> = emptyList())

object RewardItemSerializer : KSerializer<JsonObject> by JsonObject.serializer()

@Serializable
class ItemsResponse(val list: List<JsonObject> = emptyList())

object ItemSerializer : KSerializer<JsonObject> by JsonObject.serializer()

@Serializable
class TagsResponse(val list: List<JsonObject> = emptyList())

object TagSerializer : KSerializer<JsonObject> by JsonObject.serializer()
