package unnamed

import android.content.Context

/*
 * Names the first commit's files use and declare nowhere, written from their callers with only the
 * members those call. Their implementations are not in the first commit.
 */

/** What TypedFunctionDispatcher's kind 18 builds from the Context it is handed: that context, held. */
class ContextHolder(@JvmField val context: Context)

/** The item a feed entry stands for (TypedFunctionDispatcher kind 12): the live room it wraps. */
fun FeedItem.toItem(): LiveFeedItem = raw
