package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A fan club's page: the club [fanId], its info ([uiState]) and the packages that joining it costs ([configState],
 * the first one chosen); joining pays the chosen package's coins ([updateCount]) and reads the club again.
 * [load] runs both reads side by side (ScopedRunner, LaunchLoadersCoroutine).
 */
class FanClubDetailViewModel(val fanId: String, private val repository: PageRepository) : BaseViewModel2() {
    private val info = MutableStateFlow<Any?>(null)
    val uiState: StateFlow<Any?> = info.asStateFlow()

    private val config = MutableStateFlow<Any?>(ConfigStateHolder(FanClubConfig(emptyList(), null)))
    val configState: StateFlow<Any?> = config.asStateFlow()

    init {
        launchSafe { load(null) }
    }

    /** Reads the club and its packages; [reason] is not read. */
    suspend fun load(reason: Any?) = ScopedRunner(this).run()

    suspend fun loadFirst(fanId: String) {
        repository.queryMembers(fanId).onSuccess { info.value = it }
    }

    suspend fun loadSecond(fanId: String) {
        repository.queryInfo(fanId).onSuccess { combos ->
            val list = (combos as? List<*>).orEmpty().filterIsInstance<FanBaseCombo>()
            config.value = ConfigStateHolder(FanClubConfig(list, list.firstOrNull()))
        }
    }

    suspend fun updateCount(fanClubId: String, coins: String) {
        repository.submitRequest(fanClubId, coins).onSuccess { load(null) }
    }
}

/** What the fan club's join sheet holds: its [config]. */
data class ConfigStateHolder(val config: FanClubConfig)

/** The packages of a fan club ([combos]) and the one [selected]. */
data class FanClubConfig(val combos: List<FanBaseCombo>, val selected: FanBaseCombo?)

/** Runs a fan club's two loads ([LaunchLoadersCoroutine]) and returns when both are done. */
internal suspend fun coroutineScope(loaders: LaunchLoadersCoroutine): Job =
    kotlinx.coroutines.coroutineScope { with(loaders) { invoke() } }

/** A fan club's card (FanBaseInfoComponent): its owner's avatar, its name, how many belong, and its level. */
data class FanInfoState(
    val avatarUrl: String = "",
    val groupName: String = "",
    val memberCount: Int = 0,
    val level: AnimSetting = AnimSetting(0, null, 0L, 0L, 0L, null, 63, null),
)
