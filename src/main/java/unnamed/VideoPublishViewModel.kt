/*
 * Backs the video publishing form: on creation it loads the item types for LiveType.VIDEO, and
 * publish() submits the form through repository.doLiveAuth. publish() reads three sources: the
 * form state held here, and statusState and listState from the base class. isSubmitting is set
 * before any check and cleared on every outcome shown. On success it calls startLoading, and
 * dismissSuccessSheetAndExit later calls stopLoading; on failure or a missing agreement it shows
 * an error toast.
 */
package unnamed

import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class VideoPublishViewModel @Inject constructor(
    repository: AuthRepository
) : AddressViewModel(repository) {
    private val _uiState = MutableStateFlow(PublishUiState())
    /** The form's own state, as VideoScreen reads it (its events write it through PublishStateCallback). */
    val uiState2: MutableStateFlow<PublishUiState> get() = _uiState

    /** Closes the success sheet and leaves the page (DismissSuccessSheetFunction): what stopLoading does. */
    fun dismissSuccessSheetAndExit() = stopLoading()

    init {
        BaseViewModel2.launchSafe(this) {
            loadItems(LiveType.VIDEO)
        }
    }

    /**
     * isSubmitting is raised first and lowered on each of the three exits: no agreement, success
     * and failure.
     */
    suspend fun publish() {
        _uiState.update {
            it.copy(
                isSubmitting = true
            )
        }
        // This is the form's own agreement flag. The separate status.isAgreed below only decides
        // whether a guild is sent.
        if (!_uiState.value.agreed) {
            ToastPresenter.show(
                toast = ToastBuilder().apply {
                    text = "请阅读并同意协议"
                    layout = ToastLayout(
                        layoutRes = R.layout.toast_error,
                        gravity = 17
                    )
                }
            )
            _uiState.update {
                it.copy(
                    isSubmitting = false
                )
            }
            return
        }
        val status = statusState.value
        val agreed = status.isAgreed
        val selectedGuild = status.selectedGuild
        val result = listState.value.selectedType
        val selectedChildType = result?.id
        val state = _uiState.value
        val coverUri = state.cover
        val videoUri = state.video
        // A guild id is sent only when both are set. With isAgreed true and no selected guild,
        // guildId is null.
        val guildId = if (agreed && selectedGuild != null) {
            selectedGuild.id
        } else {
            null
        }
        // With no selected type, 0 is sent in its place. Cover and video URIs are passed as the
        // form holds them, with no null check here.
        repository.doLiveAuth(LiveType.VIDEO, guildId, selectedChildType ?: 0, coverUri, videoUri).onSuccess { _ ->
            _uiState.update {
                it.copy(
                    isSubmitting = false
                )
            }
            // Runs after isSubmitting is cleared, so the form is no longer marked busy when this
            // starts.
            startLoading()
        }.onFailure { error ->
            _uiState.update {
                it.copy(
                    isSubmitting = false
                )
            }
            val message = error.errorMessage()
            ToastPresenter.show(
                toast = ToastBuilder().apply {
                    text = message
                    layout = ToastLayout(
                        layoutRes = R.layout.toast_error,
                        gravity = 17
                    )
                }
            )
        }
    }
}
