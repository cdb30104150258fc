/*
 * Renders an account-cancellation notice page: a white card holding an icon, a heading and HTML
 * notice text, followed by a full-width button. The notice HTML is turned into a styled
 * AnnotatedString once per distinct text value. Pressing the button sets a remembered flag that
 * shows a confirmation dialog. Confirming clears the flag and then calls factory, while dismissing
 * only clears it, so factory runs solely after explicit confirmation.
 */
package unnamed

import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.obnolia.app.R

/**
 * Header of the card: the delete-account icon above a semibold 18sp warning line, centered
 * horizontally and spaced 12dp apart.
 */
@Composable
fun titleAlert(modifier: Modifier = Modifier){
    Column(modifier = modifier

        .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally) {
        ImageComposable2(model = R.drawable.settings_ic_delete_account,
            modifier = Modifier)
        TextComposable2(text = "注销后你的账号将不能再使用",
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                color = LocalAppColors.current.textPrimary,),
        )
    }
}

@Composable
fun readBeforeCancellationPage(page : ReadBeforeCancellationState,
                                   factory: () -> Unit){
    // Remembered across recompositions; reading it below subscribes this composable, so toggling
    // it shows or hides the dialog.
    val dialogState = remember { mutableStateOf(false) }
    // The outer column scrolls, so long notice text pushes the button down instead of being
    // clipped.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, LocalAppShapes.current.cardShape)
                .padding(16.dp,24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
           titleAlert()
            //提示文本
            showProtocolText(page.text, Modifier)
        }
        Spacer(Modifier.height(16.dp))
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            text = "注销账号",
            size = AppButtonSize.FULL,
            onClick = { dialogState.value = true }
        )
        // The dialog exists only while the flag is true; it is removed from composition entirely
        // when false.
        if(dialogState.value){
            // Both callbacks reset the flag first, so the dialog closes before factory does any
            // further work.
            ConfirmDeleteDialog(
                message = "请详细阅读以上信息，确认要注销账号吗？",
                title = "温馨提示",
                confirmText = "确定",
                dismissText = "取消",
                onConfirm = {
                    dialogState.value = false
                    factory()
                },
                onDismiss = { dialogState.value = false },
            )
        }
    }
}

@Composable
fun showProtocolText(text: String, modifier: Modifier) {
    val textStyle = TextStyle(
        fontSize = 13.sp,
        lineHeight = 20.sp,
        color = LocalAppColors.current.textSecondary
    )
    // Keyed on text, so the HTML is reparsed only when the text changes, not on every
    // recomposition.
    val formattedText = remember(text) {
        buildProtocolText(text)
    }
    TextComposable2(formattedText, modifier,textStyle)
}

/**
 * Converts HTML into an AnnotatedString carrying bold, italic, underline and text color; any other
 * span types are parsed but dropped.
 */
private fun buildProtocolText(html: String): AnnotatedString {
    // 1. 将 HTML 字符串解析为 Spanned 对象
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // The builder receives exactly the plain text of spanned, so every span offset in spanned
    // indexes the same characters in the builder.
    val builder = AnnotatedString.Builder()
    // 2. 设定基础文本（保持纯文本内容不变）
    builder.append(spanned.toString())

    // 3. 遍历 Spanned 中的所有样式范围
    val spans = spanned.getSpans(0, builder.length, Any::class.java)
    // Spans are fetched as Any, so all span types come back and the when below picks only the ones
    // it maps.
    for (span in spans) {
        // For example "<b>Hi</b> there" parses to "Hi there" with a bold StyleSpan from 0 to 2,
        // which becomes a bold SpanStyle over 0 to 2.
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        when (span) {
            is StyleSpan -> {
                // 处理粗体/斜体
                when (span.style) {
                    // Style values other than these three, such as NORMAL, add no style.
                    android.graphics.Typeface.BOLD -> {
                        builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    }
                    android.graphics.Typeface.ITALIC -> {
                        builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    }
                    android.graphics.Typeface.BOLD_ITALIC -> {
                        builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                    }
                }
            }
            is UnderlineSpan -> {
                // 处理下划线
                builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            }
            is ForegroundColorSpan -> {
                // 处理文字颜色
                val color = Color(span.foregroundColor)
                // foregroundColor is an ARGB int, and Color(Int) reads it as ARGB, so alpha is
                // kept.
                builder.addStyle(SpanStyle(color = color), start, end)
            }
        }
    }
    // Overlapping styles merge: bold over 0 to 5 plus underline over 3 to 8 gives bold underlined
    // text from 3 to 5.
    return builder.toAnnotatedString()
}
