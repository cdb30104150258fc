package unnamed

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A fan club's sheet: the club [fanId], its info and the packages that joining it costs, the first one chosen
 * ([uiState], which the count refresh reads as [configState]); joining pays the chosen package's coins
 * ([updateCount]) and reads the club again. [load] runs both reads side by side (ScopedRunner, LaunchLoadersCoroutine).
 */
@HiltViewModel(assistedFactory = FanClubDetailViewModelFactory::class)
class FanClubDetailViewModel @AssistedInject constructor(@Assisted val fanId: String, private val repository: PageRepository) : BaseViewModel2() {
    private val sheet = MutableStateFlow(ConfigStateHolder(FanClubConfig(emptyList(), null)))
    val uiState: StateFlow<ConfigStateHolder> = sheet.asStateFlow()
    val configState: StateFlow<Any?> get() = uiState

    init {
        launchSafe { load(null) }
    }

    /** Reads the club and its packages; [reason] is not read. */
    suspend fun load(reason: Any?) = ScopedRunner(this).run()

    suspend fun loadFirst(fanId: String) {
        repository.queryMembers(fanId).onSuccess { info -> sheet.update { it.copy(info = info) } }
    }

    suspend fun loadSecond(fanId: String) {
        repository.queryInfo(fanId).onSuccess { combos ->
            val list = (combos as? List<*>).orEmpty().filterIsInstance<FanBaseCombo>()
            sheet.update { it.copy(config = FanClubConfig(list, list.firstOrNull())) }
        }
    }

    suspend fun updateCount(fanClubId: String, coins: String) {
        repository.submitRequest(fanClubId, coins).onSuccess { load(null) }
    }
}

/**
 * What the fan club's sheet holds: its packages ([config]), the club's [info] once read and its members' pages
 * ([membersFlow], none until given); the room's sheet (FanClubInfoDialog) reads the card and packages as flows.
 */
data class ConfigStateHolder(
    val config: FanClubConfig,
    val info: Any? = null,
    val membersFlow: PagingFlowWrapper<MemberData> = PagingFlowWrapper(emptyFlow()),
) {
    val fanBaseInfoFlow: StateFlow<FanInfoState> = MutableStateFlow(fanInfoOf(info))
    val buyState = FanClubBuyState(MutableStateFlow(ShopDetail(config.selected, config.combos.toImmutableList())), MutableStateFlow(false))
}

/** The packages of a fan club ([combos]) and the one [selected]. */
data class FanClubConfig(val combos: List<FanBaseCombo>, val selected: FanBaseCombo?)

/** Runs a fan club's two loads ([LaunchLoadersCoroutine]) and returns when both are done. */
internal suspend fun coroutineScope(loaders: LaunchLoadersCoroutine): Job =
    kotlinx.coroutines.coroutineScope { with(loaders) { invoke() } }

/**
 * A fan club's card (FanBaseInfoComponent): its owner's avatar, its name, how many belong, and its level; the detail
 * page ([ShopViewModel.loadDetail]) fills it from [FanBaseInfo], whose name, avatar and member count the card shows.
 */
data class FanInfoState(
    val displayName: String = "",
    val cost: String = "",
    val duration: Int = 0,
    val members: Int = 0,
    val vip: Int = 0,
    val location: String = "",
    val city: String = "",
    val state: Int = 0,
    val avatarUrl: String = cost,
    val groupName: String = displayName,
    val memberCount: Int = members,
    val level: AnimSetting = AnimSetting(0, null, 0L, 0L, 0L, null, 63, null),
)
