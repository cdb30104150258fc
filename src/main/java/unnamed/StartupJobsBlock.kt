/*
 * Starts profile, category and settings loads concurrently; only the settings Job is returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private fun HomeViewModel.StartupJobsBlock(scope: CoroutineScope): Job {
    scope.launch { refreshProfile() }
    scope.launch { loadCategories() }
    return scope.launch { refreshSettings() }
}
