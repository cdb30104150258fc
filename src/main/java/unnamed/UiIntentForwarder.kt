/*
 * Exposes CoverUploadViewModel.onUiIntent as a plain CoversUiIntent function value.
 */
package unnamed

internal class UiIntentForwarder(
    private val receiver: CoverUploadViewModel
) : Function1<CoversUiIntent, Unit> {

    override fun invoke(p1: CoversUiIntent) = receiver.onUiIntent(p1)
}
