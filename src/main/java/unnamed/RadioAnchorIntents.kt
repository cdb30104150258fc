package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The radio anchor page's intents (live.group.radio.home.intents.AnchorUiIntent), which AnchorIntentHandlerRef hands
// to RadioAnchorViewModel, and the suspend blocks it launches for the two that carry a value.

/** An intent of the radio anchor's page: load, refresh ([RefreshAction]), a new announcement or background. */
interface AnchorUiIntent

object LoadAction : AnchorUiIntent, ShowItem

/** The anchor's new announcement for the room. */
data class UpdateAnnouncementAction(val content: String) : AnchorUiIntent

/** The picture's address of the room's new background. */
data class UpdateBackgroundAction(val url: String) : AnchorUiIntent

/** Sends [intent]'s announcement to the room ([announce]). */
class AnnouncementCoroutine(
    private val viewModel: RadioAnchorViewModel,
    private val intent: AnchorUiIntent,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.announce(Intent2.Announce((intent as UpdateAnnouncementAction).content))
}

/** Sends [intent]'s background to the room ([setBackground]). */
class SetBackgroundCoroutine(
    private val viewModel: RadioAnchorViewModel,
    private val intent: AnchorUiIntent,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        setBackground(viewModel, BackgroundUpdate((intent as UpdateBackgroundAction).url))
}
