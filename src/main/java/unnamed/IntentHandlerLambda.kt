package unnamed

import kotlinx.coroutines.CoroutineScope

internal class IntentHandlerLambda(
    private val viewModel: PushSettingsViewModel,
    private val intent: PushSettingsEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        with(scope) {
            // Casts intent; any event other than EnablePush throws ClassCastException.
            viewModel.setPushEnabled((intent as PushSettingsEvent.EnablePush).enabled)
        }
}
