package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Stand-in for the identity certification page (AuthRoutes.AnchorInfo), whose first-commit screen
 * (InfoPage.kt's AnchorInfoPage and its lambdas) cannot compile yet: the first commit's
 * [IdentityAuthViewModel] with its form (name, ID and bank card, the three ID images, the agreement)
 * and where the certification stands.
 */
@Composable
fun IdentityAuthScreen() {
    val viewModel: IdentityAuthViewModel = hiltViewModel()
    val ui by viewModel.uiState.collectAsStateWithLifecycle()
    val form by viewModel.formState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Each time the page opens it reads where the certification stands (the view model may outlive the page).
    LaunchedEffect(Unit) { viewModel.loadAuthStatus() }
    titledAppScaffold(title = "个人认证", onBack = ToastPresenter::back) { padding ->
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
            val status = when (ui.selectStatus) {
                ApprovalStatus.IDLE -> "去认证"
                ApprovalStatus.WAITING -> "审核中"
                ApprovalStatus.APPROVED -> "已认证"
                ApprovalStatus.REJECTED -> "重新认证"
            }
            Text(listOf(status, ui.callbackMessage).filter { it.isNotEmpty() }.joinToString("："))
            for (field in listOf(form.realNameState, form.idCardState, form.bankCardState, form.bankPhoneState, form.alipayState)) {
                appTextField(state = field, modifier = Modifier.fillMaxWidth(), onValueChange = field::updateText)
            }
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
                IdImagePicker("身份证正面", form.frontImage) { uri -> viewModel.mutableFormState.update { it.copy(frontImage = uri) } }
                IdImagePicker("身份证背面", form.backImage) { uri -> viewModel.mutableFormState.update { it.copy(backImage = uri) } }
                IdImagePicker("手持身份证", form.handheldImage) { uri -> viewModel.mutableFormState.update { it.copy(handheldImage = uri) } }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(form.agreed, { agreed -> viewModel.mutableFormState.update { it.copy(agreed = agreed) } })
                Text("我已阅读并同意《个人认证协议》")
            }
            PrimaryButton("提交认证", Modifier.fillMaxWidth().height(46.dp), enabled = !ui.showLoading) {
                scope.launch {
                    viewModel.submitAuth()
                        .onSuccess { ToastPresenter.show("您的认证申请已提交，请耐心等待审核") }
                        .onFailure { ToastPresenter.show(it.message) }
                    viewModel.mutableUiState.update { it.copy(showLoading = false) }
                    viewModel.loadAuthStatus()
                }
            }
        }
    }
}

/** One ID image: the first commit's preview (the upload icon, then the picture) under its [label], or 已选择 once picked; a tap opens the system's picker. */
@Composable
private fun IdImagePicker(label: String, picked: Uri?, onPicked: (Uri) -> Unit) {
    ImageSelectorContainer(Modifier.size(96.dp), onImageSelected = { _, uri -> onPicked(uri) }) {
        UploadMediaPreview(picked)
        Text(if (picked == null) label else "已选择", Modifier.align(Alignment.Center))
    }
}
