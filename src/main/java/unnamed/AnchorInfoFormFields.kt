package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

// Names that the anchor's information form (InfoPage.kt) calls and no file declared: its fields' labels
// and look, the form's fields under the names it reads them by, and its image pickers.

/** The form's focused label colour (the level page's purple) and its fields' shape. */
object ButtonColors2 {
    fun purple(): Color = Color(0xFF9B69FF)

    fun shape(): Shape = RoundedCornerShape(8.dp)
}

/** The colours of the form: the app's palette. */
val InfoTheme = LocalAppColors

val ColorScheme2.hintText: Color get() = hint

/** The labels of the form's fields. */
object IdCardUploadContent {
    const val realNameLabel = "姓名"
    const val idCardNumberLabel = "身份证号码"
    const val aliAccountLabel = "支付宝账号"
    const val accountNumberLabel = "账号"
    const val phoneNumberLabel = "手机号"
}

/** The labels of the ID card pictures. */
object ImageDesc {
    const val idCardFront = "身份证正面"
    const val documentContent = "身份证国徽面"
    const val idCardBack = "身份证反面"
}

/** The form's fields under the names the information page reads them by. */
val FormState.realName: EditJobState get() = realNameState
val FormState.idCardNumber: EditJobState get() = idCardState
val FormState.aliAccount: EditJobState get() = alipayState
val FormState.accountNumber: EditJobState get() = bankCardState
val FormState.phoneNumber: EditJobState get() = bankPhoneState

/** The ID card's data as a section of the form: each field's label and the field it edits. */
object ConstantValue {
    val idCardDateList: List<Pair<String, (FormState) -> EditJobState>> = listOf(
        IdCardUploadContent.realNameLabel to { form -> form.realName },
        IdCardUploadContent.idCardNumberLabel to { form -> form.idCardNumber },
    )
}

/**
 * A field of the form: [label] before it ([focusedLabelColor] while it has focus), the text aligned by [alignment]; what is
 * typed goes into [state] (the view model's field) and on to [onEvent].
 */
@Composable
fun appTextField(
    state: EditJobState,
    onEvent: (String) -> Unit,
    options: KeyboardOptions = KeyboardOptions.Default,
    alignment: Alignment,
    label: String,
    focusedLabelColor: Color,
    shape: Shape,
) = appTextField(
    state = state,
    modifier = Modifier.fillMaxWidth().clip(shape),
    onValueChange = { state.updateText(it); onEvent(it) },
    keyboardOptions = options,
    contentAlignment = alignment,
    leadingIcon = { focused ->
        AppText(label, style = TextStyle(if (focused) focusedLabelColor else Color(0xFF78849E), 14.sp))
    },
)

/** A section of the form's fields, each with its label before it when [isLeading]. */
@Composable
fun TextFieldSection(
    section: List<Pair<String, (FormState) -> EditJobState>>,
    isLeading: Boolean,
    form: FormState,
    onValueChange: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        for ((label, field) in section) {
            appTextField(
                state = field(form),
                onEvent = onValueChange,
                alignment = Alignment.CenterEnd,
                label = if (isLeading) label else "",
                focusedLabelColor = ButtonColors2.purple(),
                shape = ButtonColors2.shape(),
            )
        }
    }
}

/** A picker of one picture: a tap opens the device's picker, and [onFileSelected] is told how many were picked (1) and the first one's index (0). */
@Composable
fun ImageSelectorContainer(onFileSelected: suspend (Int, Int) -> Unit, previewContent: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    ImageSelectorContainer(Modifier.size(96.dp), onImageSelected = { _, _ -> scope.launch { onFileSelected(1, 0) } }) {
        previewContent()
    }
}

/** The picture at [uri] as a picker's preview: the first commit's HandHeldSection preview (UploadMediaPreview 1, the upload icon until a picture is picked). */
@Composable
fun UploadMediaPreview(uri: Uri?) {
    Box { UploadMediaPreview(uri, 1).invoke(this, currentComposer, 0) }
}

/** The sample picture at [uri] of the ID card's side [index] as its picker's preview. */
@Composable
fun ComposeBlock(uri: Uri?, index: Int) = UploadMediaPreview(uri)
