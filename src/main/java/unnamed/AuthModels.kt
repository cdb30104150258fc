package unnamed

import android.net.Uri
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Query
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The streamer-certification API ([ApiCalls]): the identity form, live certification and their states. */
interface PlaybackStore {
    suspend fun login(request: LoginRequest?): ApiResponse<ApiNothing>
    suspend fun live(request: LiveRequest?): ApiResponse<ApiNothing>
    suspend fun uploadForm(formData: FormData?): ApiResponse<ApiNothing>
    suspend fun profileUpdate(request: Request2?): ApiResponse<List<AddressEntry>>
    suspend fun yunZhangHuProtocol(): ApiResponse<UserInfo6>
    suspend fun allLiveAuthState(): ApiResponse<ApprovalResult>
    suspend fun personIdentityAuthResult(): ApiResponse<PersonIdentityAuthResult>
}

/** Body of save_identity_auth_new: the identity form, its three uploaded images and where income is paid. */
@Serializable
data class LoginRequest(
    val front_img: String,
    val back_img: String,
    val hand_img: String,
    val name: String,
    val idcard: String,
    val pay_type: Int,
    val paycode: String,
    val opening_bank: String,
    val phone: String,
    val alipay_code: String,
)

/** Body of save_live_auth: the kind of live room, its sub-type ([mode]), the uploaded [document] and [realPhoto], and the guild. */
@Serializable
data class LiveRequest(
    val type: Int,
    val mode: Int,
    val document: String?,
    val realPhoto: String?,
    val guildId: String,
)

/** Body of check_auth. */
@Serializable
class FormData

/** Body of get_live_type_info: the kind of live room whose sub-types are asked for. */
@Serializable
data class Request2(@SerialName("type") val value: Int)

/** One sub-type of a kind of live room. */
@Serializable
data class AddressEntry(val name: String = "", val detail: String = "")

/** Answer of the payroll protocol call: the name and phone it is signed for. */
@Serializable
data class UserInfo6(val name: String = "", val phone: String = "")

/** One certification's state: its [code] ([ApprovalStatus]) and the reviewer's remark. */
@Serializable
data class ApprovalEntry(@SerialName("status") val code: Int = 0, @SerialName("remark") val label: String = "") {
    val status get() = code
}

/** The states of the personal ([host]), video, audio and party certifications. */
@Serializable
data class ApprovalResult(
    val host: ApprovalEntry = ApprovalEntry(),
    val video: ApprovalEntry = ApprovalEntry(),
    val audio: ApprovalEntry = ApprovalEntry(),
    val party: ApprovalEntry = ApprovalEntry(),
) {
    // ApprovalViewModel reads them in this order.
    val item1 get() = host
    val item2 get() = video
    val item3 get() = audio
    val item4 get() = party
}

/** Answer of get_identity_auth: the state of the identity certification and the form as it was sent. */
@Serializable
data class PersonIdentityAuthResult(
    @SerialName("status") val statusCode: Int = 0,
    @SerialName("remark") val statusMessage: String = "",
    @SerialName("front_img") val frontImageUrl: String = "",
    @SerialName("back_img") val backImageUrl: String = "",
    @SerialName("hand_img") val handheldImageUrl: String = "",
    @SerialName("name") val realName: String = "",
    @SerialName("idcard") val idCardNumber: String = "",
    @SerialName("paycode") val bankCardNumber: String = "",
)

/** Where a certification stands; the backend's codes are the ordinals (0 none sent, 1 in review, 2 approved, 3 rejected). */
enum class ApprovalStatus {
    IDLE, WAITING, APPROVED, REJECTED;

    companion object {
        fun fromCode(code: Int): ApprovalStatus = entries.getOrElse(code) { IDLE }
        fun from(code: Int): ApprovalStatus = fromCode(code)
    }
}

/** The kinds of live room a streamer certifies for, with the backend's code. */
enum class LiveType(override val value: Int) : ValueHolder2<LiveType> { VIDEO(1), AUDIO(2), PARTY(3) }

typealias UserType = LiveType

/** The agreements and notices the app keeps by kind. */
enum class AgreementType { ANCHOR_AGREEMENT, LIVE_AGREEMENT, DELETE_ACCOUNT, CASH_OUT, NOBILITY, OUTDOOR }

/** The certification API's second URL selector: kind 10, the states of all certifications (no file names that path; it is named after the call). */
class SecondaryUrlConfig(private val kind: Byte) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, from: URLBuilder) {
        if (kind.toInt() == 10) builder.encodedPath += "api/api/v1/auth/all_live_auth_state"
    }
}

/** An agreement or notice the app keeps, by its [type]. */
@Entity(tableName = "t_agreement")
data class AgreementEntity(@PrimaryKey val type: AgreementType, val content: String)

@Dao
interface AgreementDao {
    @Query("SELECT content FROM t_agreement WHERE type = :type")
    suspend fun getAgreement(type: AgreementType): String?

    @Query("SELECT content FROM t_agreement WHERE type = :type")
    suspend fun findByType(type: AgreementType): String?

    @Query("SELECT content FROM t_agreement WHERE type = :type")
    suspend fun getProtocolUrl(type: AgreementType): String?
}

/** The identity page's state: where the certification stands, the reviewer's message, and a submission under way. */
data class AuthUiState(
    val selectStatus: ApprovalStatus = ApprovalStatus.IDLE,
    val callbackMessage: String = "",
    val showLoading: Boolean = false,
)

/**
 * The identity form: its text fields, the three ID images picked ([idCardFront], [idCardBack], [handHeldPhoto]) or sent
 * before (the URLs), and the agreement. The images and the agreement are fields, as the page's items (AnchorInfoPageLambda)
 * read them from Java.
 */
data class FormState(
    val realNameState: TextFieldState3,
    val idCardState: TextFieldState3,
    val bankCardState: TextFieldState3,
    val bankPhoneState: TextFieldState3,
    val alipayState: TextFieldState3,
    @JvmField val idCardFront: Uri? = null,
    @JvmField val idCardBack: Uri? = null,
    @JvmField val handHeldPhoto: Uri? = null,
    val frontImageUrl: String = "",
    val backImageUrl: String = "",
    val handheldImageUrl: String = "",
    @JvmField val agreementAccepted: Boolean = false,
)

/** The form's images and agreement under the names [IdentityAuthViewModel] reads them by. */
val FormState.frontImage: Uri? get() = idCardFront
val FormState.backImage: Uri? get() = idCardBack
val FormState.handheldImage: Uri? get() = handHeldPhoto
val FormState.agreed: Boolean get() = agreementAccepted
