package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * This class exposes the forecast and details states to the ui layer
 * using a repository
 */
class ForecastViewModel(
    /** Flag passed on construction; not used by this class */
    flag: Boolean,
    /** Query used for retrieving the correct forecasts */
    private val query: String,
    /** Repository the forecasts and details are requested from */
    private val repository: ApiCaller
) : BaseViewModel2() {
    /** State regarding the forecasts that this fetches */
    private val _mutableState = MutableStateFlow(ForecastState())

    /** @see _mutableState */
    val state: StateFlow<ForecastState> = _mutableState.asStateFlow()

    // Load the first period on start
    init {
        // Runs during construction, so the day forecast and details start loading as soon as the
        // model exists.
        refresh(0)
    }

    /** Load the forecast for the given index into the state */
    suspend fun loadForecast(index: Int) {
        // Loading is set before the request so the slot shows no old result while it runs.
        val tempLoading = ForecastLoading
        _mutableState.update {
            // Index 0 is day, 1 is week, and any other value, negative included, is month.
            when(index) {
                0 -> { it.copy(forecastDay = tempLoading) }
                1 -> { it.copy(forecastWeek = tempLoading) }
                else -> { it.copy(forecastMonth = tempLoading) }
            }
        }

        val period = when(index) {
            0 -> { Period.DAY }
            1 -> { Period.WEEK }
            else -> { Period.MONTH }
        }
        val result = repository.requestWithArgument(period, query)
        if (result.isFailure) {
            // On failure exceptionOrNull is never null, so the assertion holds.
            val message = ForecastError(result.exceptionOrNull()!!.toAppException().message)
            _mutableState.update {
                when(index) {
                    0 -> { it.copy(forecastDay = message) }
                    1 -> { it.copy(forecastWeek = message) }
                    else -> { it.copy(forecastMonth = message) }
                }
            }
        }

        // Failure and success exclude each other, so exactly one of these branches replaces the
        // loading state.
        if (result.isSuccess) {
            val message = ForecastSuccess(
                SettingsMapper.map(result.getOrThrow(), true, false)
            )
            _mutableState.update {
                when(index) {
                    0 -> { it.copy(forecastDay = message) }
                    1 -> { it.copy(forecastWeek = message) }
                    else -> { it.copy(forecastMonth = message) }
                }
            }
        }
    }

    suspend fun loadDetails(index: Int) {
        val tempLoading = DetailsLoading

        // Change to loading state (before anything)
        _mutableState.update {
            when(index) {
                0 -> { it.copy(detailsDay = tempLoading) }
                1 -> { it.copy(detailsWeek = tempLoading) }
                else -> { it.copy(detailsMonth = tempLoading) }
            }
        }

        // Same index mapping as the state slots, so the request matches the slot it fills.
        val period = when(index) {
            0 -> { Period.DAY }
            1 -> { Period.WEEK }
            else -> { Period.MONTH }
        }
        val result = repository.requestWithoutArgument(period)

        if (result.isFailure) {
            val message = DetailsError(result.exceptionOrNull()!!.toAppException().message)
            _mutableState.update {
                when(index) {
                    0 -> { it.copy(detailsDay = message) }
                    1 -> { it.copy(detailsWeek = message) }
                    else -> { it.copy(detailsMonth = message) }
                }
            }
        }

        // Change to success state
        if (result.isSuccess) {
            // Map response from domain to UI level
            val mapped = result.getOrThrow().map { SettingsMapper.map(it, true, false) }
            // Mapped items are prepared, then turned into the list the state holds.
            val details = DetailsSuccess(toStateList(prepareDetails(mapped)))

            // Mutate status state
            _mutableState.update {
                when(index) {
                    0 -> { it.copy(detailsDay = details) }
                    1 -> { it.copy(detailsWeek = details) }
                    else -> { it.copy(detailsMonth = details) }
                }
            }
        }
    }

    /** Load the forecast and the details for the given index */
    fun refresh(index: Int) {
        // Forecast completes before details start; both run in one coroutine.
        launchSafe {
            loadForecast(index)
            loadDetails(index)
        }
    }
}
