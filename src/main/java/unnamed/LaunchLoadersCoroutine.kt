/*
 * Starts loadFirst and loadSecond for the view model's fanId as two concurrent child coroutines;
 * only the second one's Job is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LaunchLoadersCoroutine(
    private val viewModel: FanClubDetailViewModel,
) {
    operator fun CoroutineScope.invoke(): Job {

        launch { viewModel.loadFirst(viewModel.fanId) }

        return launch { viewModel.loadSecond(viewModel.fanId) }
    }
}
