package unnamed

import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update

// Names that the identity certification page's items (AnchorInfoPageLambda) use and no file declares, and the page's
// list and root, since the list (DispatchLambda kind 14) is in a file left out and the page's root is in none.

/** The form's items, in the order the page shows them: each serves as its item's key and content type. */
enum class FormStep { INFO, CARD_HAND, CARD_FRONT, CARD_BACK, PROTOCOL, SUBMIT_BTN }

/** The side of the ID card that a picked picture shows. */
enum class CardSide { FRONT, HAND, BACK }

/** A picture picked for one side of the ID card. */
data class CardPhoto(val side: CardSide, val uri: Uri)

/** The agreement's link tapped. */
data class OpenAgreement(val url: String)

/** The submit button tapped. */
data object SubmitIdentity

/**
 * The agreement row's handlers, under a second name: AnchorInfoPageLambda builds them as LambdaDispatcher4(onAction, kind),
 * but the first commit's LambdaDispatcher4 holds other bodies at those kinds (library lambdas). Kind 14: the link tapped;
 * kind 15: the box checked or unchecked.
 */
class AgreementRowAction(private val callback: Function1<*, *>, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        (callback as (Any?) -> Any?)(if (kind.toInt() == 14) OpenAgreement(p1 as String) else UpdateAgreementState(p1 as Boolean))
}

/** The app colours' accent as its packed value, as Java reads a colour. */
fun accentColorOf(scheme: ColorScheme2): Long = scheme.accentColor.value.toLong()

/**
 * One ID card picture as AnchorInfoPageLambda calls it: a picker showing the picture picked at [previewUri] (the card's
 * sample [placeholder] until one is) with [label] over it; the picture picked goes to [onImageSelected] with its type.
 */
@Composable
fun IdCardUploadItem(previewUri: Uri?, label: String, @DrawableRes placeholder: Int, onImageSelected: (Uri, String) -> Unit) {
    ImageSelectorContainer(
        Modifier.fillMaxWidth().height(120.dp).padding(vertical = 8.dp),
        onImageSelected = { context, uri -> onImageSelected(uri, context.contentResolver.getType(uri).orEmpty()) },
    ) {
        if (previewUri == null) {
            ImageComposable2(placeholder, Modifier.matchParentSize(), ContentScale.Fit)
        } else {
            UploadMediaPreview(previewUri)
        }
        TextComposable2(
            text = label,
            modifier = Modifier.align(Alignment.Center),
            style = TextStyle(fontSize = 13.sp, color = InfoTheme.current.labelText, fontWeight = FontWeight.Medium),
        )
    }
}

/** A picker of one picture as HandHeldSection calls it: the picture picked goes to [onImageSelected]. */
@Composable
fun ImageSelectorContainer(onImageSelected: (android.content.Context, Uri) -> Unit, previewContent: @Composable () -> Unit) =
    ImageSelectorContainer(Modifier.size(120.dp), onImageSelected = onImageSelected) { previewContent() }

/** The page's events into [IdentityAuthViewModel]; what is typed is in its fields already. */
fun IdentityAuthViewModel.onAction(event: Any?) {
    when (event) {
        is CardPhoto -> mutableFormState.update {
            when (event.side) {
                CardSide.FRONT -> it.copy(idCardFront = event.uri)
                CardSide.HAND -> it.copy(handHeldPhoto = event.uri)
                CardSide.BACK -> it.copy(idCardBack = event.uri)
            }
        }
        is UpdateAgreementState -> mutableFormState.update { it.copy(agreementAccepted = event.checked) }
        is OpenAgreement -> ToastPresenter.navigate(Web2(event.url, false))
        SubmitIdentity -> launchSafe {
            submitAuth()
                .onSuccess { ToastPresenter.show("您的认证申请已提交，请耐心等待审核") }
                .onFailure { ToastPresenter.show(it.message) }
            mutableUiState.update { it.copy(showLoading = false) }
            loadAuthStatus()
        }
    }
}

/**
 * The identity certification page (AuthRoutes.AnchorInfo): where the certification stands, over the first commit's
 * AnchorInfoPage as it is built (its list: the first commit's DispatchLambda kind 14) and its [IdentityAuthViewModel].
 */
@Composable
fun AnchorInfoRoute() {
    val viewModel: IdentityAuthViewModel = hiltViewModel()
    val ui by viewModel.uiState.collectAsStateWithLifecycle()
    val form by viewModel.formState.collectAsStateWithLifecycle()
    val onAction: (Any?) -> Unit = remember(viewModel) { { event -> viewModel.onAction(event) } }
    // Each time the page opens it reads where the certification stands (the view model may outlive the page).
    LaunchedEffect(Unit) { viewModel.loadAuthStatus() }
    titledAppScaffold(title = "个人认证", onBack = ToastPresenter::back) { padding ->
        Column(Modifier.padding(padding), Arrangement.spacedBy(8.dp)) {
            val status = when (ui.selectStatus) {
                ApprovalStatus.IDLE -> "去认证"
                ApprovalStatus.WAITING -> "审核中"
                ApprovalStatus.APPROVED -> "已认证"
                ApprovalStatus.REJECTED -> "重新认证"
            }
            TextComposable2(listOf(status, ui.callbackMessage).filter { it.isNotEmpty() }.joinToString("："), Modifier.padding(horizontal = 16.dp))
            // As InfoPage.kt's AnchorInfoPage lays out its list: a white rounded card 8.dp in from the sides.
            LazyColumn(
                Modifier.weight(1f).padding(horizontal = 8.dp).background(Color.White, ThemeLocals.LocalShapes.current.largeRound),
                contentPadding = PaddingValues(8.dp),
            ) {
                DispatchLambda(form, onAction, 14)(this)
            }
        }
    }
}
