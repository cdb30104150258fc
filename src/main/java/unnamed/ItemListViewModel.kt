/*
 * Keeps the item list screen's state (current page and snackbar message) in an internal mutable
 * flow and exposes two repository streams turned into display lists. Each list starts a repository
 * fetch when collection begins, maps every upstream emission into display models in an immutable
 * list, and caches the result in viewModelScope, holding an empty list until the first value
 * arrives. UI events come in through onIntent, which either starts repository work or updates the
 * state by copying it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Holds the item list state and exposes the repository lists mapped for display.
 */
@HiltViewModel(assistedFactory = ItemListViewModelFactory::class)
class ItemListViewModel @AssistedInject constructor(
    @Assisted initialPage: Int,
    val repository: NobilityRepository,
) : BaseViewModel2() {

    /**
     * Only this module can write it, and the page starts at the assisted-injected initialPage.
     */
    internal val mutableState = MutableStateFlow(ItemListState(page = initialPage))

    /**
     * This is the read-only view for the UI, and changes go through onIntent.
     */
    val state: StateFlow<ItemListState> = mutableState.asStateFlow()


    /**
     * The onStart block runs each time the upstream starts, and with WhileSubscribed(5_000) the
     * upstream stops 5 seconds after the last collector leaves, so a later collector triggers
     * fetchOffline again. mapLatest drops an unfinished mapping when a newer list arrives.
     */
    val buffer: StateFlow<List<REDIRECT>> = repository.buffer
        .onStart {
            launchSafe {
                repository.fetchOffline()
            }
        }
        .mapLatest { items ->
            items.map { REDIRECT(id = it.id, name = it.name, level = it.level, icon = it.icon) }
                .let(CartMapper::toImmutable)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ImmutableLists.empty())


    /**
     * It is shared the same way as buffer, but it starts a syncList call and turns each member
     * into a CardModel.
     */
    val summaries: StateFlow<List<CardModel>> = repository.membersFlow
        .onStart {
            launchSafe {
                repository.syncList()
            }
        }
        .mapLatest { items ->
            items
                .map { item ->
                    val photoHeader = item.tags as? SectionHeader
                    // Reuse an already immutable collection or a builder's result, otherwise copy into an empty one
                    val subCategory: SectionHeader = photoHeader
                        ?: (item.tags as? SectionHeaderBuilder)?.let { summary -> summary.build() }
                        ?: CartMapper.plusAll(CharacterFilter.EMPTY, item.tags)
                    // Fields are copied across unchanged, and only tags is normalized, into sku.
                    CardModel(
                        banned = item.id,
                        accessToken = item.avatar,
                        loginType = item.personaId,
                        description = item.handle,
                        unit = item.guildId,
                        privacyPolicy = item.voiceChatConfig,
                        uidLabel = item.telemetryVisible,
                        sku = subCategory,
                        resetId = item.marketplaceSlot,
                        userHash = item.inventoryPointer,
                        viewerIsFollowed = item.mountSlot,
                        background = item.badge,
                        mixer = item.titleBannerId,
                        monetizationAware = item.emblemId,
                        trophyCount = item.mastery,
                        backgroundColor = item.reputationColor,
                        extraCount = item.extraCount,
                        primaryLabel = item.primaryLabel,
                        secondaryLabel = item.secondaryLabel,
                    )
                }
                .let(CartMapper::toImmutable)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ImmutableLists.empty())

    fun onIntent(intent: ItemListEvent) {
        when (intent) {
            // Load and the onStart hook of summaries both call syncList, so loading while
            // summaries is first collected can start two syncs.
            ItemListEvent.Load -> launchSafe { repository.syncList() }

            ItemListEvent.Refresh -> refresh()

            is ItemListEvent.SetSnackbarMessage -> {
                mutableState.update { it.copy(snackbarMessage = intent.message) }
            }

            ItemListEvent.ClearSnackbarMessage -> {
                // Clearing writes 0, which is the value this state uses for no message.
                mutableState.update { it.copy(snackbarMessage = 0) }
            }

            is ItemListEvent.SetCurrentPage -> {
                mutableState.update { it.copy(page = intent.page) }
            }
        }
    }

    /**
     * Refresh does not call the repository directly and instead delegates entirely to
     * grindSensorClient.
     */
    private fun refresh() {
        grindSensorClient()
    }

}
