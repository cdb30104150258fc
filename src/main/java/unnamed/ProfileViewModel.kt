/*
 * Backs a profile screen with header data and a paged search. On creation, launchSafe loads the
 * avatar and nickname into profileState. pagingFlow turns each change of pagingState's text or
 * count into a fresh Pager over SearchSourceFactory, mapping every item to a SearchResult.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class ProfileViewModel @Inject constructor(
    val repository: SearchRepository
) : BaseViewModel2() {
    val textState = TextFieldState3()

    val pagingState = MutableStateFlow(
        PagingState2(textState = textState)
    )

    val pagingStateFlow: StateFlow<PagingState2> = pagingState.asStateFlow()

    val _profileState = MutableStateFlow(ProfileState())
    val profileState: StateFlow<ProfileState> = _profileState.asStateFlow()

    init {
        launchSafe {
            loadProfile()
        }
    }

    suspend fun loadProfile() {
        // A null read becomes an empty string, so the state never holds a null avatar or nickname.
        val avatar = repository.api.read(LoadAvatarBlock(null)) ?: ""
        val nickname = repository.api.read(FetchNicknameBlock(null)) ?: ""
        _profileState.update { ProfileState(avatarUrl = avatar, nickname = nickname) }
    }

    /**
     * Each state is paired with its text snapshot so that distinctUntilChanged skips emissions
     * whose text and count both match. transformLatest cancels the previous pager's collection
     * when a new pair passes. cachedIn keeps loaded pages in viewModelScope across collectors.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow = pagingState
        .map { it to it.textState.getText().toString() }
        .distinctUntilChanged { old, new ->
            old.second == new.second &&
                old.first.count == new.first.count
        }
        .transformLatest { (pagingState, _) ->
            val text = pagingState.textState.getText()
            val count = pagingState.count

            // Pages of 20 items are requested, and each loaded item keeps only its title and
            // subtitle.
            emitAll(
                Pager(
                    PagingConfig(20),
                    pagingSourceFactory = SearchSourceFactory(text, count, repository, 4.toByte())
                ).flow
                    .map { pagingData ->
                        pagingData.map { item ->
                            SearchResult(title = item.title, subtitle = item.subtitle)
                        }
                    }
            )
        }
        .cachedIn(viewModelScope)
}
