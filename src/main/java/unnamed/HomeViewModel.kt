/*
 * Loads the profile, settings and paged categories from DemoProfileRepository in parallel when the
 * view model is created. Each result is merged into one ProfileState, exposed as a read-only
 * StateFlow. Each loader writes only its own fields through update, so concurrent writes do not
 * overwrite each other.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    val repository: DemoProfileRepository,
    dispatcher: CoroutineDispatcher
): BaseViewModel2() {

    private val mutableState = MutableStateFlow(ProfileState())
    val state: StateFlow<ProfileState> = mutableState.asStateFlow()

    init {
        launchSafe {
            // coroutineScope keeps launchSafe waiting until all three loads finish, and a failure
            // in one cancels the others.
            coroutineScope {
                launch { refreshProfile() }
                launch { refreshSettings() }
                launch { loadCategories() }
            }
        }
    }

    suspend fun refreshProfile() {
        // A failed result is ignored, leaving the previous profile in place.
        repository.fetchHome()
            .onSuccess { data -> mutableState.update { it.copy(profile = data.profile) } }
    }

    suspend fun refreshSettings() {
        repository.fetchAll()
            .onSuccess { settings ->
                mutableState.update {
                    it.copy(
                        settings = SettingsMapper.map(settings, false, false)
                    )
                }
            }
    }

    suspend fun loadCategories() {
        repository.fetchPaged(Period.ALL)
            .onSuccess { list ->
                val primary = CartMapper.fromList(list.take(3).map { SettingsMapper.map(it, false, false) })
                val secondary = CartMapper.fromList(list.drop(3).map { SettingsMapper.map(it, false, false) })

                mutableState.update {
                    it.copy(
                        primaryCategories = primary,
                        secondaryCategories = secondary
                    )
                }
            }
    }
}
