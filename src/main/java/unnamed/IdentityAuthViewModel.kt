/*
 * Holds state for an identity verification form: one StateFlow for status and loading, one for the
 * form with five text inputs and image data. Creation starts loadAuthStatus, which fills both from
 * the server's user info or marks the status rejected. submitAuth validates, uploads three ID
 * images in turn, then sends their URLs with the inputs through repository.authenticate, with
 * showLoading on throughout.
 */
package unnamed

import com.obnolia.app.R
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class IdentityAuthViewModel @Inject constructor(
    val repository: AuthRepository,
    val uploader: ApiRepository2,
    stringProvider: StringProvider,
) : BaseViewModel2() {

    val mutableUiState = MutableStateFlow(AuthUiState())
    val uiState: StateFlow<AuthUiState> = mutableUiState.asStateFlow()

    /**
     * maxLength caps each input; for example the ID card field allows 18 characters and the phone
     * field 11.
     */
    val realNameInput: TextFieldState3 = TextFieldState3(hint = stringProvider.getString(R.string.hint_input_real_name), maxLength = 20)
    val idCardInput: TextFieldState3 = TextFieldState3(hint = stringProvider.getString(R.string.hint_input_id_card_num), maxLength = 18)
    val bankCardInput: TextFieldState3 = TextFieldState3(hint = stringProvider.getString(R.string.hint_input_cash_out_card), maxLength = 22)
    val bankPhoneInput: TextFieldState3 = TextFieldState3(hint = stringProvider.getString(R.string.hint_input_bank_card_phone), maxLength = 11)
    val alipayInput: TextFieldState3 = TextFieldState3(hint = stringProvider.getString(R.string.hint_input_alipay_account), maxLength = 100)

    /**
     * The form holds the same TextFieldState3 objects as the properties above, so updateText on a
     * property shows up in the form too.
     */
    val mutableFormState = MutableStateFlow(
        FormState(
            realNameState = realNameInput,
            idCardState = idCardInput,
            bankCardState = bankCardInput,
            bankPhoneState = bankPhoneInput,
            alipayState = alipayInput,
        )
    )
    val formState: StateFlow<FormState> = mutableFormState.asStateFlow()

    init {
        launchSafe { loadAuthStatus() }
    }

    suspend fun loadAuthStatus() {
        val result = repository.fetchUserInfo()
        result.onSuccess { data ->
            val status = ApprovalStatus.fromCode(data.statusCode)
            mutableUiState.update {
                it.copy(
                    selectStatus = status,
                    callbackMessage = data.statusMessage,
                )
            }
            // Only the three image URLs are copied; the picked images that submitAuth checks are
            // left as they are.
            mutableFormState.update {
                it.copy(
                    frontImageUrl = data.frontImageUrl,
                    backImageUrl = data.backImageUrl,
                    handheldImageUrl = data.handheldImageUrl,
                )
            }
            realNameInput.updateText(data.realName)
            idCardInput.updateText(data.idCardNumber)
            bankCardInput.updateText(data.bankCardNumber)
            // The phone field is cleared rather than filled from server data, and the alipay field
            // is not touched.
            bankPhoneInput.updateText("")
        }
        result.onFailure { throwable ->
            mutableUiState.update {
                it.copy(
                    selectStatus = ApprovalStatus.REJECTED,
                    callbackMessage = "请求状态错误:" + throwable.message,
                )
            }
        }
    }

    suspend fun submitAuth(): Result<Unit> {
        // The finally block clears showLoading, so every early return, upload failure or thrown
        // exception ends with loading off.
        mutableUiState.update { it.copy(showLoading = true) }
        try {
        // The form is read once; checks run as agreement, front, back, handheld image, then name,
        // ID number, account, and the first failing one decides the error.
        val form = formState.value
        if (!form.agreed) return Result.failure<Unit>(Exception("请先阅读并同意协议"))
        val frontImage = form.frontImage
            ?: return Result.failure<Unit>(FileSelectionException("请先选定一张身份证正面图片"))
        val backImage = form.backImage
            ?: return Result.failure<Unit>(FileSelectionException("请先选定一张身份证背面图片"))
        val handheldImage = form.handheldImage
            ?: return Result.failure<Unit>(FileSelectionException("请先选定一张手持身份证图片"))
        if (realNameInput.currentText().isEmpty()) return Result.failure<Unit>(Exception("请输入您的姓名"))
        if (idCardInput.currentText().isEmpty()) return Result.failure<Unit>(Exception("请输入身份证号"))
        if (bankCardInput.currentText().isEmpty()) return Result.failure<Unit>(Exception("请输入账号"))

        // Uploads run one after another and stop at the first failure: if the back image fails,
        // the front is already uploaded and the handheld one is never tried.
        val frontUrl = uploader.uploadFile(frontImage, UploadScene.Auth).getOrNull()
            ?: return Result.failure<Unit>(MsgException("上传身份证正面图片"))
        val frontLogger = AppLog.tree
        frontLogger.tag("Auth")
        frontLogger.log("front=" + frontUrl)

        val backUrl = uploader.uploadFile(backImage, UploadScene.Auth).getOrNull()
            ?: return Result.failure<Unit>(MsgException("上传身份证背面失败"))
        val backLogger = AppLog.tree
        backLogger.tag("Auth")
        backLogger.log("back=" + backUrl)

        val handheldUrl = uploader.uploadFile(handheldImage, UploadScene.Auth).getOrNull()
            ?: return Result.failure<Unit>(MsgException("上传手持失败"))
        val handLogger = AppLog.tree
        handLogger.tag("Auth")
        handLogger.log("hand=" + handheldUrl)

        // The text inputs are read again here, so their values after the uploads are sent; map
        // turns the response into Unit.
        return repository.authenticate(
            LoginRequest(
                front_img = frontUrl,
                back_img = backUrl,
                hand_img = handheldUrl,
                name = realNameInput.currentText(),
                idcard = idCardInput.currentText(),
                pay_type = 3,
                paycode = bankCardInput.currentText(),
                opening_bank = "",
                phone = bankPhoneInput.currentText(),
                alipay_code = alipayInput.currentText(),
            )
        ).map { }
        } finally {
            mutableUiState.update { it.copy(showLoading = false) }
        }
    }
}
