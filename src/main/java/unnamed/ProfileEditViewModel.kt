/*
 * Loads and saves an agent profile. On creation it fetches the profile for the given type, fills
 * the notice text field, and publishes the name and logo through a state flow. Saving first
 * uploads the chosen avatar, if one is set, then sends the image result with the current notice
 * text and shows a success or error toast.
 */
package unnamed

import android.view.Gravity
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import com.obnolia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ProfileEditViewModel(private val type: Int, private val repository: AgentRepository) :
    BaseViewModel2() {

    val noticeInput = TextFieldState()
    /**
     * The same TextFieldState object sits in the state as announcement, so edits to noticeInput
     * are visible through the state without a new emission.
     */
    private val _state = MutableStateFlow(EditInfoState("", noticeInput, "", null))
    val state: StateFlow<EditInfoState> =_state.asStateFlow()

    init {
        launchSafe {
            loadProfile()
        }

    }

    suspend fun saveAvatar(){
        // A failed upload yields null, and the profile update still goes ahead with a null image.
        val imgUrlCall= state.value.avatar?.let { it ->
            repository.uploadImage(it).getOrNull()
        }
        repository.updateAgent(imgUrlCall, noticeInput.text.toString()).onSuccess {
            ToastBuilder().apply {
                message = "修改成功"
                layout = ToastLayout(R.layout.toast_success)
            }.let(ToastPresenter::show)
            ToastPresenter.dismiss()
        }
        .onFailure { error ->
            ToastBuilder().apply {
                message = error.message()
                layout = ToastLayout(R.layout.toast_error, gravity = Gravity.CENTER)
            }.let(ToastPresenter::show)
        }
    }

    suspend fun loadProfile(){
        repository.updateAgentFlag(type).onSuccess {
                noticeInput.setTextAndPlaceCursorAtEnd(it.notice)
                // Announcement and avatar carry over from the previous state; only the name and
                // logo come from the response.
                _state.update { it1->EditInfoState(it.name, it1.announcement, it.logo, it1.avatar) }
        }
    }
}
