package unnamed

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

// Names that the guild's create page (CreateScreen.kt) calls and no file declared: its state, actions and
// view model over the agent API (create_agent, with the pictures uploaded first), its text field and the
// small pieces it draws with.

/** The create form; the contact is a phone number and the introduction 10 to 200 characters, as its hints say. */
data class CreateScreenState(
    val name: String = "",
    val type: OrganizationType = OrganizationType.Company,
    val contact: String = "",
    val desc: String = "",
    val avatar: Uri? = null,
    val businessLicense: Uri? = null,
    val showTypeDialog: Boolean = false,
    val showDialog: Boolean = false,
) {
    val isContactValid: Boolean get() = contact.isNotEmpty() && contact.all { it.isDigit() }
    val isDescValid: Boolean get() = desc.length in 10..200
}

sealed interface CreateScreenAction {
    data object Back : CreateScreenAction
    data object ShowTypeDialog : CreateScreenAction
    data object Submit : CreateScreenAction
    data class SetName(val name: String) : CreateScreenAction
    data class SetType(val type: OrganizationType) : CreateScreenAction
    data class SetContact(val contact: String) : CreateScreenAction
    data class SetDesc(val desc: String) : CreateScreenAction
    data class SetAvatar(val uri: Uri) : CreateScreenAction
    data class SetBusinessLicense(val uri: Uri) : CreateScreenAction
    data class InputBoxOnFocusChanged(val title: String) : CreateScreenAction
}

/** The create form's state; submitting uploads both pictures and applies for the guild, then goes back. */
@HiltViewModel
class CreateScreenViewModel @Inject constructor(
    private val repository: AgentRepository,
    private val api: ApiService,
) : BaseViewModel2() {
    private val mutableState = MutableStateFlow(CreateScreenState())
    val stateFlow: StateFlow<CreateScreenState> = mutableState.asStateFlow()

    fun onAction(action: CreateScreenAction) {
        when (action) {
            CreateScreenAction.Back -> ToastPresenter.back()
            CreateScreenAction.ShowTypeDialog -> mutableState.update { it.copy(showTypeDialog = true) }
            CreateScreenAction.Submit -> launchSafe { submit() }
            is CreateScreenAction.SetName -> mutableState.update { it.copy(name = action.name) }
            is CreateScreenAction.SetType -> mutableState.update { it.copy(type = action.type, showTypeDialog = false) }
            is CreateScreenAction.SetContact -> mutableState.update { it.copy(contact = action.contact) }
            is CreateScreenAction.SetDesc -> mutableState.update { it.copy(desc = action.desc) }
            is CreateScreenAction.SetAvatar -> mutableState.update { it.copy(avatar = action.uri) }
            is CreateScreenAction.SetBusinessLicense -> mutableState.update { it.copy(businessLicense = action.uri) }
            is CreateScreenAction.InputBoxOnFocusChanged -> Unit
        }
    }

    private suspend fun submit() {
        val state = mutableState.value
        mutableState.update { it.copy(showDialog = true) }
        val result = runCatching {
            val avatar = repository.uploadImage(state.avatar!!).getOrThrow()
            val license = repository.uploadImage(state.businessLicense!!).getOrThrow()
            val payload = BodyPayload(state.name, state.type.ordinal, state.contact, state.desc, avatar, license)
            api.postPayloadNothing(payload).also { if (!it.isSuccess()) throw ApiException(it.code, it.message, ToastType.TOAST) }
        }
        mutableState.update { it.copy(showDialog = false) }
        result.onSuccess {
            ToastPresenter.show("申请已提交")
            ToastPresenter.back()
        }.onFailure { ToastPresenter.show(it.message) }
    }
}

/** What a form field holds: its [value], the [hint] shown while it is empty, and where a change goes. */
class InputFieldValue(val value: String, val hint: String, val onValueChange: (String) -> Unit) : TextFieldState2

fun TextFieldState2(value: String, hint: String, onValueChange: (String) -> Unit): TextFieldState2 =
    InputFieldValue(value, hint, onValueChange)

val TextFieldState2.value: String get() = (this as InputFieldValue).value

val TextFieldState2.hint: String get() = (this as InputFieldValue).hint

/** The plain text field over an [InputFieldValue]. */
@Composable
fun BasicTextField2(
    state: TextFieldState2,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit,
    textStyle: TextStyle,
) = BasicTextField(
    value = state.value,
    onValueChange = (state as InputFieldValue).onValueChange,
    textStyle = textStyle,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = true,
    decorationBox = decorationBox,
)

/** The app's shapes under the name the create page reads them by. */
val LocalInkRadius = ThemeLocals.LocalShapes

/** A drawable resource as an image. */
@Composable
fun ResImage(resId: Int, modifier: Modifier, contentDescription: String? = null, contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit) =
    Image(painterResource(resId), contentDescription, modifier, contentScale = contentScale)

/** The dialog shown while the application is sent: the loading indicator. */
@Composable
fun QchatAlertDialog() {
    Dialog(onDismissRequest = {}) {
        Box(Modifier.size(120.dp), contentAlignment = Alignment.Center) { RoseLoadingIndicator() }
    }
}
