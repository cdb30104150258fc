/*
 * Exposes the stored FONT size as a Float state flow and writes new sizes back through
 * RefreshUseCase. Repeated values are dropped, and sharing stops five seconds after the last
 * collector leaves. Until a value arrives, the flow starts at 14f.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FontSizeViewModel @Inject constructor(
    private val repository: RefreshUseCase
) : BaseViewModel2() {
    val fontScale = repository.dataSource.observe { it[FontSizeType.FONT] }
        .distinctUntilChanged().map { it.toFloat() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = 14f,
        )

    fun updateFontSize(value: Float) {
        // toInt truncates toward zero, so 15.7f is stored as 15.
        launchSafe { repository(FontSizeType.FONT, value.toInt()) }
    }
}
