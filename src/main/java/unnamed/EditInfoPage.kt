package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obnolia.app.R

/**
 * The edit page's body: the avatar, then a row per field; a row's tap opens the dialog that edits it, 签名's and
 * 职业's the first commit's sheets ([EditBioDialog], [EditJobDialog]) over a field of their own.
 */
@Composable
fun EditInfoPage(state: EditInfoUiState, onIntent: (EditInfoUiIntent) -> Unit, padding: PaddingValues) {
    var sheet by remember { mutableStateOf("") }
    val field = remember(sheet) { TextFieldState3(if (sheet == "job") state.job else state.bio) }
    val open: (EditInfoUiIntent) -> Unit = { intent -> if (intent is EditInfoUiIntent.Edit && intent.key in SHEETS) sheet = intent.key else onIntent(intent) }
    val save: () -> Unit = { onIntent(EditInfoUiIntent.Save(sheet, field.currentText())); sheet = "" }
    Column(
        Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EditInfoScreenKt.EditAvatarComponent(state.avatar, { uri: android.net.Uri -> onIntent(EditInfoUiIntent.PickAvatar(uri)) }, currentComposer, 0)
        EditRow("nick_name", onIntent) { infoListItem("昵称", state.nickname, R.drawable.user_info_ic_nickname) }
        EditRow("user_remark", open) { infoListItem("签名", state.bio, R.drawable.user_info_ic_edit) }
        EditRow("gender", onIntent) { infoListItem("性别", if (state.gender == Gender.Male) "男" else "女", R.drawable.user_info_ic_relation) }
        EditRow("birthday", onIntent) { infoListItem("生日", state.birthday, R.drawable.user_info_ic_birth) }
        EditRow("job", open) { infoListItem("职业", state.job, R.drawable.user_info_ic_career) }
    }
    // The bio sheet edits the field itself, and hands on an empty text when it is saved or dismissed: then what was typed is saved.
    if (sheet == "user_remark") EditBioDialog(field) { if (field.currentText() != state.bio) save() else sheet = "" }
    if (sheet == "job") EditJobDialog(field) { event ->
        when (event) {
            is EditJobEvent.JobChanged -> field.updateText(event.job)
            EditJobEvent.Save -> save()
            EditJobEvent.Dismiss -> sheet = ""
        }
    }
}

private val SHEETS = setOf("user_remark", "job")

@Composable
private fun EditRow(key: String, onIntent: (EditInfoUiIntent) -> Unit, content: @Composable () -> Unit) =
    Column(Modifier.clickable { onIntent(EditInfoUiIntent.Edit(key)) }) { content() }
