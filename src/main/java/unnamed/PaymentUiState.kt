package unnamed

import android.net.Uri

/**
 * The party certification form's own part (`PaymentViewModel`, beside `AddressViewModel`'s): whether it is being
 * sent ([loading]), the agreement box, the cover picture ([imageUri]) and the second picture sent with it ([uri],
 * or [fallbackUri] when none was picked).
 */
data class PaymentUiState(
    val loading: Boolean = false,
    val agreed: Boolean = false,
    val imageUri: Uri? = null,
    val uri: Uri? = null,
    val fallbackUri: Uri? = null,
)
