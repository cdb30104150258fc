package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadCoroutine private constructor(
    private val manager: GiftBoxManager?,
    private val owner: Refreshable?,
) : suspend (CoroutineScope) -> Unit {
    constructor(manager: GiftBoxManager) : this(manager, null)

    /** The radio anchor's first load of its room (AnchorIntentHandlerRef's LoadAction), read as its refresh reads it. */
    constructor(owner: Refreshable, completion: Continuation<*>?) : this(null, owner)

    /**
     * Exceptions from reload are not caught and reach the caller.
     */
    suspend fun run() {
        manager!!.reload()
    }

    override suspend fun invoke(scope: CoroutineScope) = owner!!.refresh()
}
