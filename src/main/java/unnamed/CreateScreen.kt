/*
 * Builds a guild application form in Jetpack Compose and wires it to a Hilt view model. The
 * parameterless CreateScreen gets the view model, collects its stateFlow with lifecycle awareness,
 * and passes the state and viewModel::onAction to the stateless CreateScreen. That stateless
 * screen reads every shown value from CreateScreenState and turns each edit, tap or picked image
 * into a CreateScreenAction, so the form keeps no state of its own. The helper composables each
 * draw one card-shaped control: a text input, a type selector, an image picker, or the
 * bottom-sheet list of types, and each reports back through a callback or an action.
 */
package unnamed

import androidx.compose.material3.Text
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.obnolia.app.R

/**
 * Stateless form: every field value comes from state and every change leaves as an action, so the
 * caller's state must change before the screen shows anything new.
 */
@Composable
fun CreateScreen(
    state: CreateScreenState,
    onAction: (CreateScreenAction) -> Unit
) {
    titledAppScaffold(
        title = "创建公会",

        onBackClick = { onAction(CreateScreenAction.Back) },

        windowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars)


    ) {
        Card(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxSize(),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {
            // The Box stacks two layers: the scrolling list and the submit button, which is
            // aligned to the bottom and drawn over the list.
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                LazyColumn(
                    modifier = Modifier.padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(23.dp)
                ) {

                    item {
                        Column(modifier = Modifier.padding(top = 15.dp)) {
                            Header()
                        }
                    }

                    SingleInputItem(
                        title = "公会名称",
                        field = TextFieldState2(
                            state.name,
                            hint = "请输入公会名称",
                            onValueChange = { onAction(CreateScreenAction.SetName(it)) }
                        ),
                        onAction = onAction
                    )

                    // This literal key shares the key space with the titles that SingleInputItem
                    // uses as keys, so it must differ from all of them.
                    item("选择类型") {
                        OrganizationSelector(
                            selectedType = state.type,
                            onClick = { onAction(CreateScreenAction.ShowTypeDialog) }
                        )
                    }

                    // The phone keyboard only changes which keyboard appears and does not filter
                    // input; the submit check relies on state.isContactValid.
                    SingleInputItem(
                        title = "联系方式",
                        field = TextFieldState2(
                            value = state.contact,
                            hint = "联系方式",
                            onValueChange = { onAction(CreateScreenAction.SetContact(it)) }
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                        onAction = onAction
                    )


                    // The hint's 10 to 200 character range is not checked here; the submit button
                    // reads state.isDescValid for it.
                    SingleInputItem(
                        title = "公会简介",
                        field = TextFieldState2(
                            value = state.desc,
                            hint = "限制10-200个字符",
                            onValueChange = { onAction(CreateScreenAction.SetDesc(it)) }
                        ),
                        onAction = onAction
                    )

                    item("上传图片") {
                        // IntrinsicSize.Min gives the row the height of its tallest child, and
                        // weight(1f) on both selectors gives each half of the width that remains
                        // after the 20dp gap.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Min),
                            horizontalArrangement = Arrangement.spacedBy(20.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            PictureSelector(
                                title = "公会头像",
                                modifier = Modifier.weight(1f),
                                uri = state.avatar,
                                onSelect = { onAction(CreateScreenAction.SetAvatar(it)) }
                            )

                            PictureSelector(
                                title = "营业执照",
                                modifier = Modifier.weight(1f),
                                uri = state.businessLicense,
                                onSelect = { onAction(CreateScreenAction.SetBusinessLicense(it)) }
                            )
                        }

                    }

                    // Extra empty space at the end of the list, added to the 23dp item spacing,
                    // lets the last picture row scroll up and away from the bottom, where the
                    // button is drawn over the list.
                    item { Spacer(modifier = Modifier.height(22.dp)) }
                }

                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 24.dp)
                        .padding(horizontal = 24.dp)
                ) {
                    // Enabled only when all five checks pass. For example, with a name of "a", a
                    // valid contact, a valid description and an avatar but no license picked,
                    // businessLicense is null and the button stays disabled.
                    AppButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        text = "立即申请",
                        enabled = state.isContactValid
                                && state.isDescValid
                                && state.avatar != null
                                && state.businessLicense != null
                                && state.name.isNotEmpty()
                    ) { onAction(CreateScreenAction.Submit) }
                }
            }
        }
    }
}

/**
 * Entry point that needs no arguments. It must be composed under a ViewModelStoreOwner, which it
 * uses to get or create the view model.
 */
@Composable
fun CreateScreen() {
    // checkNotNull throws IllegalStateException with this message when no owner is provided,
    // instead of passing null to hiltViewModel.
    val viewModel = hiltViewModel<CreateScreenViewModel>(
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // value triggers recomposition through the by delegate.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    CreateScreen(
        state,
        viewModel::onAction
    )

    // Composed after the form, so when showDialog is true the dialog appears on top of it.
    if (state.showDialog) {
        QchatAlertDialog()
    }

}





@Composable
fun Header() {
    // SpaceBetween pushes the two-line text column to the left and the image to the right. The
    // 12dp padding adds to the list's own 24dp side padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "请填写以下信息完成入住申请:",
                style = TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            )
            Text(
                text = "信息需认证填写",
                style = TextStyle(
                    color = LocalAppColors.current.textSecondary,
                    fontSize = 12.sp
                )
            )
        }

        ResImage(
            R.drawable.guild_ic_hi,
            Modifier.size(width = 73.dp, height = 67.5.dp),
            null
        )
    }
}


/**
 * Uses a fixed grey instead of a LocalAppColors value, so theme colors do not change it.
 */
@Composable
fun TitleText(text: String) {
    Text(
        text = text,
        style = TextStyle(
            color = Color(0xFF4E4E4E),
            fontSize = 14.sp
        ),
    )
}

/**
 * A LazyListScope extension rather than a composable: it must be called inside a LazyColumn
 * builder, where it adds one item per call.
 */
fun LazyListScope.SingleInputItem(
    title: String,
    field: TextFieldState2,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onAction: (CreateScreenAction) -> Unit
) {
    // Default keyboard actions, so pressing the IME action key triggers nothing specific to this
    // form.
    val keyboardActions = KeyboardActions.Default

    // Because the key is the title, the item keeps its remembered state across recompositions.
    // Titles must be unique within the list, including against the literal keys of the other
    // items, or LazyColumn throws on duplicate keys.
    item(
        key = title, // 当文本内容变化时，会重新创建item
        contentType = "SingleInput" // 指定内容类型，“相同类型的item尽量写在一起”
    ) {
        InputBoxComponent(
            title,
            field,
            Modifier.height(51.dp),
            keyboardActions,
            keyboardOptions,
            onAction
        )
    }


}

/**
 * Draws one text input card. The hint is shown over the field while the field is empty, and each
 * focus change is reported as an action that carries the field's title.
 */
@Composable
fun InputBoxComponent(
    title: String,
    field: TextFieldState2,
    modifier: Modifier,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    onAction: (CreateScreenAction) -> Unit
) {
    val shape = LocalInkRadius.current.cardShape
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp),
        content = {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .onFocusChanged { onAction.invoke(CreateScreenAction.InputBoxOnFocusChanged(title)) }
                    .padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    BasicTextField2(
                        state = field,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        decorationBox = { innerTextField ->
                            if (field.value.isEmpty()) {
                                Text(
                                    text = field.hint, style = TextStyle(
                                        color = LocalAppColors.current.textSecondary,
                                        fontSize = 12.sp,
                                    )

                                )
                            }
                            innerTextField()
                        },
                        textStyle = TextStyle(
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 12.sp,
                        )
                    )
                }
            }
        },
    )

}

/**
 * Shows the title of the currently selected type with a down arrow. A tap anywhere on the card
 * calls onClick, and the caller decides what opens.
 */
@Composable
fun OrganizationSelector(
    selectedType: OrganizationType,
    onClick: () -> Unit,
) {
    val shape = LocalInkRadius.current.cardShape
    Card(
        onClick = onClick,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp),
        content = { Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Column(
                Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = selectedType.title, style = TextStyle(
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 12.sp
                    )
                )
            }

            Icon(
                modifier = Modifier.size(16.dp),
                painter = painterResource(R.drawable.guild_down),
                contentDescription = null,
            )
        }

    } },
    )


}

/**
 * Lists one row for each OrganizationType entry, in declaration order. A tap sends SetType but
 * does not call onDismiss, so closing the sheet depends on how the action is handled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganizationTypeDialog(
    state: SheetState,
    onAction: (CreateScreenAction) -> Unit,
    onDismiss: () -> Unit
) {

    AppBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        shape = LocalInkRadius.current.cardShape,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            OrganizationType.entries.forEach { type ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onAction(CreateScreenAction.SetType(type)) }
                        .padding(16.dp)
                ) {
                    Text(
                        text = type.title,
                        style = TextStyle(
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }
    )


}

/**
 * Image picker card. A tap opens the system content picker, and the card shows the chosen image's
 * last path segment below the title.
 */
@Composable
fun PictureSelector(
    title: String,
    uri: Uri?,
    modifier: Modifier = Modifier,
    onSelect: (Uri) -> Unit
) {
    val shape = LocalInkRadius.current.cardShape
    Card(
        modifier = modifier,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp),
        content = {
            val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { picked ->
                if (picked != null) onSelect(picked)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { launcher.launch("image/*") }
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                TitleText(title)
                // Only the last path segment is shown, so a uri ending in /images/42 displays
                // "42". orEmpty shows blank text when the uri has no path segment.
                if (uri != null) {
                    Text(
                        text = uri.lastPathSegment.orEmpty(),
                        style = TextStyle(
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 12.sp
                        )
                    )
                }
            }
        },
    )

}
