/*
 * Collects a nickname, a gender and a birthday, and sends them to the account repository when the
 * form is saved. The view model's state flow holds the form. The screen collects that state with
 * lifecycle awareness and calls onGender and onSave. Text edits go straight to the field objects
 * held inside the state. After a successful save the navigator moves from CompleteProfileKey to
 * HomeSharedNavKey; a failure shows its message in a toast.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The birthday starts filled with 1990-01-01, whose ten characters exactly reach its maxLength of
 * 10. Gender starts at 1, so the first chip is selected.
 */
data class CompleteProfileState(
    val nickname: TextFieldState3 = TextFieldState3(maxLength = 16),
    val birthday: TextFieldState3 = TextFieldState3("1990-01-01", maxLength = 10),
    val gender: Int = 1,
)

/** View model of the profile form after a first login. */
@HiltViewModel
class CompleteProfileViewModel @Inject constructor(
    private val accountRepository: AuthRepository2,
    private val navigator: PendingNavDispatcher,
) : ViewModel() {
    private val state = MutableStateFlow(CompleteProfileState())
    val uiState = state.asStateFlow()

    /**
     * copy keeps references to the same nickname and birthday field objects, so typed text
     * survives a gender change.
     */
    fun onGender(gender: Int) = state.update { it.copy(gender = gender) }

    fun onSave() {
        // The state is taken before the launch, but currentText() is read inside the coroutine, so
        // the text sent is whatever the fields hold when it runs.
        val s = uiState.value
        viewModelScope.launch {
            // Arguments follow the request's order: nickname, gender, birthday. The avatar keeps
            // its empty default.
            accountRepository.completeUserInfo(CompleteUserInfoRequest(s.nickname.currentText(), s.gender, s.birthday.currentText()))
                .onSuccess { navigator.navigate(HomeSharedNavKey, CompleteProfileKey) }
                .onFailure { ToastPresenter.show(it.message) }
        }
    }
}

@Composable
fun CompleteProfileScreen() {
    val vm = hiltViewModel<CompleteProfileViewModel>()
    val state by vm.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        AppText("完善资料")
        OutlinedTextField(
            value = state.nickname.currentText(),
            onValueChange = state.nickname::updateText,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("昵称") },
            singleLine = true,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Only the values 1 and 2 match a chip; any other gender would leave both chips
            // unselected.
            FilterChip(selected = state.gender == 1, onClick = { vm.onGender(1) }, label = { Text("男") })
            FilterChip(selected = state.gender == 2, onClick = { vm.onGender(2) }, label = { Text("女") })
        }
        OutlinedTextField(
            value = state.birthday.currentText(),
            onValueChange = state.birthday::updateText,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("生日") },
            singleLine = true,
        )
        // Only a blank nickname disables saving; the birthday text is not checked here.
        AppButton(
            text = "完成",
            size = AppButtonSize.FULL,
            enabled = state.nickname.currentText().isNotBlank(),
            onClick = vm::onSave,
        )
    }
}
