package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obnolia.app.R

/**
 * Account field with a right-aligned label and a purple focused label; the keyboard options ask
 * for number keys and also set character capitalization.
 */
@Composable
fun AliAccountView(
    name: EditJobState,
    onEvent: (String) -> Unit
) {
    val purple = ButtonColors2.purple()
    val shape = ButtonColors2.shape()
    // These options are rebuilt on every recomposition; AccountNumberView and PhoneNumberView use
    // the same combination.
    val state = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
        keyboardType = KeyboardType.Number
    )
    appTextField(
        state = name,
        onEvent =  onEvent, options = state, alignment = Alignment.CenterEnd, label = IdCardUploadContent.aliAccountLabel, focusedLabelColor = purple, shape = shape,)
}

/**
 * 渲染手持身份证上传和示例展示区域
 *
 */
@Composable
fun HandHeldSection(
    previewUri: Uri?,
    onEvent: (String) -> Unit
) {
    // Title on top, then a row holding the picker on the left and the sample image on the right;
    // Top arrangement keeps the title against the upper edge.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 12.dp), verticalArrangement = Arrangement.Top,     // 确保容器内元素顶部对齐
        horizontalAlignment = Alignment.Start)

    {
        TextComposable2(
            text = "手持身份证照片",
            modifier = Modifier.padding(bottom = 12.dp),
            style = TextStyle(
                fontSize = 14.sp,
                color = Color.Black,
                fontWeight = FontWeight.Bold
            )
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // Only the uri, the second lambda argument, is passed on; the first is dropped, and
            // the dispatcher is called with null as its second argument.
            ImageSelectorContainer(
                onImageSelected = { _, uri -> LambdaDispatcher5(onEvent as (Any?) -> Unit, 13).invoke(uri, null) },
                previewContent = {
                    UploadMediaPreview(uri = previewUri)
                }
            )

            // --- 右侧示例 ---
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                // A fixed 120dp square with Crop scaling fills the square whatever the drawable's
                // aspect ratio, and the clip rounds its corners by 4dp.
                ImageComposable2(
                    id = R.drawable.auth_ic_id_card_hand,
                    modifier = Modifier
                        .size(120.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop
                )
                // Keeps a 4dp gap between the sample image and its caption, which takes its colour
                // from the theme's hint text.
                Spacer(modifier = Modifier.height(4.dp))
                TextComposable2(
                    text = "示例",
                    style = TextStyle(fontSize = 12.sp, color = InfoTheme.current.hintText)
                )
            }
        }
    }
}
// 单个子项组件
@Composable
fun IdCardUploadItem(
    previewUri: Uri?,
    label: String,
    index: Int,
    onEvent: suspend (Int,Int) -> Unit)
{
    // The slot's onEvent goes straight to onFileSelected. Because it is a suspend function, the
    // container can only call it from a coroutine. The index is passed to ComposeBlock so the
    // preview knows which slot it shows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageSelectorContainer(
            onFileSelected = onEvent,
            previewContent = {
                ComposeBlock(uri = previewUri, index = index)
            }
        )
        // An 8dp gap, then the label in the theme's label colour.
        Spacer(modifier = Modifier.height(8.dp))
        TextComposable2(
            text = label,
            style =TextStyle(
               fontSize = 13.sp,
                color = InfoTheme.current.labelText,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
/**
 * Real-name field with no options argument, so appTextField's default keyboard applies.
 */
@Composable
internal fun RealNameUiView(
    name: EditJobState,
    onEvent: (String) -> Unit
) {
    appTextField(
        state = name,
        onEvent =  onEvent, alignment = Alignment.CenterEnd, label = IdCardUploadContent.realNameLabel, focusedLabelColor = ButtonColors2.purple(), shape = ButtonColors2.shape(),)
}
/**
 * Uses a fixed grey-blue colour, not a theme colour, so it does not follow InfoTheme.
 */
@Composable
fun LeadingTitle(label: String) {
    TextComposable2(
        text = label,
        style = TextStyle(
            fontSize = 14.sp,
            color = Color(0xFF78849E)
        )
    )
}

/**
 * Phone field: same look as the others, but its keyboard options are passed inline as number keys
 * with character capitalization.
 */
@Composable
fun PhoneNumberView(
    name: EditJobState,
    onEvent: (String) -> Unit
) {
    appTextField(
        state = name,
        onEvent =  onEvent,
        alignment = Alignment.CenterEnd, label = IdCardUploadContent.phoneNumberLabel, focusedLabelColor = ButtonColors2.purple(), shape = ButtonColors2.shape(),
        options =  KeyboardOptions(
            capitalization = KeyboardCapitalization.Characters,
            keyboardType = KeyboardType.Number
        ),
    )
}
/**
 * Account-number field built the same way as AliAccountView, with only the label changed.
 */
@Composable
fun AccountNumberView(
    name: EditJobState,
    onEvent: (String) -> Unit
) {
    val purple = ButtonColors2.purple()
    val shape = ButtonColors2.shape()
    val state = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
        keyboardType = KeyboardType.Number
    )
    appTextField(
        state = name,
        onEvent =  onEvent, options = state, alignment = Alignment.CenterEnd, label = IdCardUploadContent.accountNumberLabel, focusedLabelColor = purple, shape = shape,)
}
/**
 * ID-number field with the default keyboard; any character limits are left to appTextField.
 */
@Composable
fun IdCardNumber(
    name: EditJobState,
    onEvent: (String) -> Unit
) {
    appTextField(
        state = name,
        onEvent =  onEvent, alignment = Alignment.CenterEnd, label = IdCardUploadContent.idCardNumberLabel, focusedLabelColor = ButtonColors2.purple(), shape = ButtonColors2.shape(),)
}
@Composable
fun InfoSection(
    state: FormState,
    modifier: Modifier,
    onEvent: (String) -> Unit
)
{
    // The field order here is the order on screen. A 0.5dp light divider sits only between
    // neighbouring fields, so five fields get four dividers and nothing follows the phone field.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top, // 保持文本等子项顶部对齐
        horizontalAlignment = Alignment.Start
    ) {
        // 姓名
        RealNameUiView(name = state.realName, onEvent =  onEvent)

        HorizontalDivider(
            thickness = 0.5.dp,
            color = Color(0xFFF5F5F5))
        // 身份证号码
        IdCardNumber(name = state.idCardNumber, onEvent =  onEvent)
        HorizontalDivider(
            thickness = 0.5.dp,
            color = Color(0xFFF5F5F5))
        // --- 支付宝账号 ---
        AliAccountView(name = state.aliAccount, onEvent =  onEvent)
        HorizontalDivider(
            thickness = 0.5.dp,
            color = Color(0xFFF5F5F5))

// --- 账号 ---
        AccountNumberView(name = state.accountNumber, onEvent =  onEvent)
        HorizontalDivider(
            thickness = 0.5.dp,
            color = Color(0xFFF5F5F5))
        // 手机号
        PhoneNumberView(name = state.phoneNumber, onEvent =  onEvent)

    }
}
@Composable
fun AnchorInfoPage(
    idFormState: FormState, modifier: Modifier,
    onEvent: (String) -> Unit
)
{
    // Padding comes before background, so the white rounded card is inset 8dp from the caller's
    // left and right edges. contentPadding then adds 8dp inside the card around the items.
    LazyColumn(
        modifier =modifier
            .padding(horizontal = 8.dp)
            .background(
                color = Color.White,
                shape = ThemeLocals.LocalShapes.current.largeRound
            ),
        verticalArrangement = Arrangement.Top,   // 在可用高度下从顶部开始排列
        contentPadding = PaddingValues(8.dp)
    ){
        item {
            // Shows the idCardDateList fields with leading titles, reading values from idFormState
            // and forwarding each changed string to onEvent unchanged.
            TextFieldSection(
                section = ConstantValue.idCardDateList,
                isLeading = true,
                form = idFormState,
                onValueChange = {
                    onEvent(it)
                }
            )
        }
        item { HandHeldSection(
            previewUri = Uri.parse("drawable://${R.drawable.auth_ic_id_card_hand}"
            ),
            onEvent = onEvent
        ) }
        item {
            // The Row puts 16dp between the three upload slots. Each slot's Column requests full
            // width, so the Row's measuring decides how wide each slot ends up.
            val rowElementSpacing = 16.dp // 每个图片上传组件之间的间距
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(rowElementSpacing),
                verticalAlignment = Alignment.Top
            ) {
                // 身份证正面照片
                IdCardUploadItem(
                    previewUri = Uri.parse("drawable://${R.drawable.auth_ic_id_card_front}"),
                    label = ImageDesc.idCardFront,
                    index = 1,
                    onEvent =  { index, imageIndex ->
                        onEvent
                    }
                )
                // The emblem-side slot shows the documentContent label and its own drawable
                // preview.
                IdCardUploadItem(
                    previewUri = Uri.parse("drawable://${R.drawable.auth_ic_id_card_emblem}"),
                    label = ImageDesc.documentContent,
                    index = 2,
                    onEvent =  { index, imageIndex ->
                        onEvent
                    }
                )
                // The back-side slot is the last child in the row, so no spacing is added after
                // it.
                IdCardUploadItem(
                    previewUri = Uri.parse("drawable://${R.drawable.auth_ic_id_card_back}"),
                    label = ImageDesc.idCardBack,
                    index = 3,
                    onEvent =  { index, imageIndex ->
                        onEvent
                    }
                )
            }
        }
    }
}
