package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

// 编辑资料 (EditInfoScreen): the own profile's fields, each saved to the server (user/edit_info under the field's
// key) and then stored in t_user_info, and the dialogs that edit them.

/** The edit page's view model under the name its coroutine helpers give it. */
typealias NickNameRepository = EditInfoViewModel

/** The fields the edit page shows, from t_user_info. */
data class EditInfoUiState(
    val avatar: String = "",
    val nickname: String = "",
    val bio: String = "",
    val gender: Gender = Gender.Female,
    val birthday: String = "",
    val hometown: String = "",
    val job: String = "",
)

/** The edit page's dialogs, in the order the page's switch numbers them (1 to 7). */
enum class EditDialogType { TEXT_INPUT, CONFIRM, CHOICE, PHOTO, DISCARD, NOTICE, PICKER }

/** A dialog's [title] and its [items] to choose from (none for a date). */
data class DialogOptions(val title: String = "", val items: List<String> = emptyList())

/** The open dialog ([visible]): its [type], the profile field [key] it edits and what it starts with. */
data class EditDialogState(
    @JvmField val visible: Boolean = false,
    @JvmField val type: EditDialogType? = null,
    val key: String = "",
    @JvmField val text: String = "",
    @JvmField val textOptions: DialogOptions = DialogOptions(),
    @JvmField val choiceOptions: DialogOptions = DialogOptions(),
    @JvmField val pickerOptions: DialogOptions = DialogOptions(),
)

/** What the edit page sends its view model. */
sealed interface EditInfoUiIntent {
    data object Back : EditInfoUiIntent
    /** A row of the page: opens the dialog that edits profile field [key]. */
    data class Edit(val key: String) : EditInfoUiIntent
    /** A picked avatar. */
    data class PickAvatar(val uri: Uri) : EditInfoUiIntent
    /** Profile field [key] saved as [text] from its sheet (签名, 职业). */
    data class Save(val key: String, val text: String) : EditInfoUiIntent
}

/** Another gender chosen on the edit page. */
data class SelectGender(val gender: Gender) : EditInfoUiIntent {
    /** The gender field's value: 1 male, 2 female. */
    val value: String get() = if (gender == Gender.Male) "1" else "2"
}

typealias ProfileIntent = EditInfoUiIntent

/** The emotional status chosen on the edit page ([EmotionLoadCoroutine] saves it as the "emotion" field). */
data class SetEmotionIntent(val value: String) : EditInfoUiIntent

typealias EmotionIntent = EditInfoUiIntent

private val GENDERS = listOf(Gender.Male, Gender.Female)

@HiltViewModel
class EditInfoViewModel @Inject constructor(
    private val api: UserRemoteApi,
    private val store: UserSessionManager,
    private val uploader: ApiRepository2,
) : BaseViewModel2() {
    val nickNameInput = TextFieldState3()
    val jobInput = TextFieldState3()

    @JvmField
    val uiState: StateFlow<EditInfoUiState> = store.observeUserDb { db ->
        val dao = db.userInfoDao()
        fun text(field: UserField) = dao.observeString(field)
        combine(
            combine(text(UserField.AVATAR), text(UserField.NICKNAME), text(UserField.BIO), dao.observeInt(UserField.GENDER)) { avatar, name, bio, gender ->
                EditInfoUiState(avatar.orEmpty(), name.orEmpty(), bio.orEmpty(), if (gender == 1) Gender.Male else Gender.Female)
            },
            combine(text(UserField.BIRTHDAY), text(UserField.HOMETOWN), text(UserField.JOB)) { birthday, hometown, job ->
                listOf(birthday, hometown, job).map { it.orEmpty() }
            },
        ) { state, more -> state.copy(birthday = more[0], hometown = more[1], job = more[2]) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EditInfoUiState())

    private val mutableDialogState = MutableStateFlow(EditDialogState())

    @JvmField
    val dialogState: StateFlow<EditDialogState> = mutableDialogState.asStateFlow()

    fun onUiIntent(intent: EditInfoUiIntent) {
        when (intent) {
            EditInfoUiIntent.Back -> ToastPresenter.back()
            is EditInfoUiIntent.PickAvatar -> launchSafe { handleUri(intent.uri) }
            is EditInfoUiIntent.Save -> saveText(intent.key, intent.text)
            is SelectGender -> launchSafe { GenderUpdateCoroutine(this@EditInfoViewModel, intent).invoke() }
            is SetEmotionIntent -> launchSafe { with(EmotionLoadCoroutine) { loadEmotion(intent) } }
            is EditInfoUiIntent.Edit -> mutableDialogState.value = uiState.value.let { state ->
                when (intent.key) {
                    "nick_name" -> textDialog(intent.key, "昵称", state.nickname)
                    "gender" -> EditDialogState(true, EditDialogType.CHOICE, intent.key, choiceOptions = DialogOptions("性别", listOf("男", "女")))
                    else -> EditDialogState(true, EditDialogType.PICKER, intent.key, pickerOptions = DialogOptions("生日"))
                }
            }
        }
    }

    private fun textDialog(key: String, title: String, text: String) =
        EditDialogState(true, EditDialogType.TEXT_INPUT, key, text, textOptions = DialogOptions(title))

    /** The text dialog's answer: null when it is cancelled. */
    fun onTextResult(text: String?) {
        val key = closeDialog()
        if (text != null) saveText(key, text)
    }

    private fun saveText(key: String, text: String) {
        when (key) {
            "nick_name" -> nickNameInput.updateText(text).also { launchSafe { saveNickName() } }
            "job" -> jobInput.updateText(text).also { launchSafe(JobSubmitContinuation(this)) }
            else -> launchSafe { updateField(key, text) }
        }
    }

    /** The gender dialog's answer: the index of the chosen item, null when it is cancelled. */
    fun onChoiceResult(index: Int?) {
        val key = closeDialog()
        if (index == null) return
        onUiIntent(SelectGender(GENDERS[index]))
    }

    /** The picker's answer (a date as yyyy-MM-dd), null when it is cancelled. */
    fun onPickerResult(value: String?) {
        val key = closeDialog()
        if (value != null) launchSafe { updateField(key, value) }
    }

    /** The answer of a dialog that only asks to go on. */
    fun onDialogResult(confirmed: Boolean) {
        closeDialog()
    }

    private fun closeDialog(): String {
        val key = mutableDialogState.value.key
        mutableDialogState.value = EditDialogState()
        return key
    }

    /** Saves profile field [key] on the server, then in t_user_info. */
    suspend fun updateField(key: String, value: String) {
        val response = api.postMap(mapOf(key to value))
        if (!response.isSuccess) {
            throw ApiException(response.code, response.msg, if (response.alert == 2) ToastType.ALERT else ToastType.TOAST)
        }
        store.withUserDb { it.updateUserProfileField(key, value) }
        ToastPresenter.show("修改成功")
    }

    suspend fun updateUserField(key: String, value: String) = updateField(key, value)
    suspend fun saveProfileField(key: String, value: String) = updateField(key, value)
    suspend fun load(key: String, value: String) = updateField(key, value)
    suspend fun updateProfile(key: String, value: String) = updateField(key, value)

    /** Uploads a picked avatar and saves its address as the avatar field. */
    suspend fun handleUri(uri: Uri) = updateField("avatar", uploader.uploadFile(uri, UploadScene.Avatar).getOrThrow())
}
