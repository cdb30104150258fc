/*
 * Wraps viewModel.disableMinorMode() as a suspend (CoroutineScope) -> Unit and ignores the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ShowSheetEffect(private val viewModel: MinorModeViewModel) : suspend (CoroutineScope)->Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.disableMinorMode()
	}
}
