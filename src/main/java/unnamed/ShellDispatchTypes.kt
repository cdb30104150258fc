package unnamed

import android.content.Context
import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * Names the first commit's files use and declare nowhere, written from their callers with only the
 * members those call. Their implementations are not in the first commit.
 */

/** What TypedFunctionDispatcher's kind 18 builds from the Context it is handed: that context, held. */
class ContextHolder(@JvmField val context: Context)

/** The item a feed entry stands for (TypedFunctionDispatcher kind 12): the live room it wraps. */
fun FeedItem.toItem(): LiveFeedItem = raw

/** What ProviderByIndex's kinds 5 to 7 make, each time a new one; no file reads anything of it. */
class Shape2

/** What ProviderByIndex's kind 18 hands out; no file reads anything of it. */
object LiveDefaults

/** LiveRoutes.VideoHost: the video anchor's room (ProviderByIndex's kind 15 serializes it by this name). */
@Serializable @SerialName("c.core.navigation.routes.LiveRoutes.VideoHost") data object VideoHostBody : NavKey
