/*
 * Holds the profile screen's state. It triggers a repository refresh at creation, then merges five
 * repository and banner flows into one ProfileContentState built by loadProfile. A separate state
 * flow tracks only whether the WeChat customer-service dialog is visible. handleEvent changes that
 * flow, and onAction routes the dialog's answers through handleEvent. The other public methods act
 * directly on Android services: clipboard, app settings, night mode and clearing the session in
 * prefs.
 */
package unnamed

import android.app.UiModeManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import androidx.lifecycle.viewModelScope
import com.obnolia.app.R
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class ProfileViewModel2 @Inject constructor(
    dataSource: BannerSource,
    private val repository: RefreshState,
    private val context: AppResources,
    private val prefs: PrefsStore,
) : BaseViewModel2() {
    /**
     * Builds the whole content state from the latest value of each combined flow; user fields are
     * looked up by key, so a missing entry becomes an empty string or zero rather than failing.
     */
    private suspend fun loadProfile(
        userInfo: List<UserInfoEntry>,
        wealthInfo: LevelInfo,
        charmInfo: LevelInfo,
        relationInfo: List<BannerEntity>,
        titleInfo: TitleInfo,
    ): ProfileContentState {
        // If two entries share a key, associateBy keeps the last one.
        val userInfoMap: Map<Int, UserInfoEntry> = userInfo.associateBy { it.key }

        fun getStringField(field: UserField): String =
            userInfoMap[field.uKey]?.text.orEmpty()

        fun getIntField(field: UserField): Int =
            userInfoMap[field.uKey]?.number ?: 0

        val titleId = titleInfo.id.toString()
        val titleName = titleInfo.name
        val title = TitleState(titleId, titleName)
        // 用户信息
        val nickname = getStringField(UserField.NICKNAME)
        val avatar = getStringField(UserField.AVATAR)
        val avatarType = getIntField(UserField.ANIM_ID_AVATAR)
        val genderValue = getIntField(UserField.GENDER)
        // Only 1 maps to Male; 0, a missing field or any other value gives Female.
        val gender = if (genderValue == 1) Gender.Male else Gender.Female
        // 尊贵会员信息
        val premium = getIntField(UserField.PREMIUM)
        val userInfoState = UserInfoState(
            memberLabel = "",
            avatarUrl = avatar,
            avatarType = avatarType,
            nickname = nickname,
            gender = gender,
            userMoney = wealthInfo.level,
            userLevel = wealthInfo.levelName,
            anchorCoin = charmInfo.level,
            anchorLevel = charmInfo.levelName,
            userId = getStringField(UserField.USER_NUM),
            isNewMember = premium,
        )

        // 关注与访客统计信息
        val stats = RelationCounts(
            fans =
                getIntField(UserField.FOLLOWED).toString(),
            followed =
                getIntField(UserField.FOLLOWING).toString(),
            guest = getIntField(UserField.GUESTS).toString(),
        )

        // 用户等级：下一等级图标、距下一等级的差值及当前进度
        val userNextIcon = repository.getLevelIcon(LevelCategory.USER, wealthInfo.level + 1)
        // Holds the next-level icon (empty when none is found), the points still needed (next
        // minus current) and the progress fraction. For example, start 100, current 150 and next
        // 200 give 50 needed and 0.5. When next equals start the progress is 0 instead of a
        // division by zero.
        val userUpgradeLevel = UpgradeLevelState(
            wealthInfo.level,
            wealthInfo.levelName,
            wealthInfo.level + 1,
            userNextIcon ?: "",
            (wealthInfo.nextValue - wealthInfo.currentValue).toString(),
            if (wealthInfo.nextValue - wealthInfo.startValue == 0L) {
                0.0f
            } else {
                val start = wealthInfo.startValue.toFloat()
                (wealthInfo.currentValue - start) / (wealthInfo.nextValue - start)
            },
        )
        // 主播等级
        val anchorNextIcon = repository.getLevelIcon(LevelCategory.HOST, charmInfo.level + 1)
        // Same calculation as the user level, using the charm values and the host level icons.
        val anchorUpgradeLevel = UpgradeLevelState(
            charmInfo.level,
            charmInfo.levelName,
            charmInfo.level + 1,
            anchorNextIcon ?: "",
            (charmInfo.nextValue - charmInfo.currentValue).toString(),
            if (charmInfo.nextValue - charmInfo.startValue == 0L) {
                0.0f
            } else {
                val start = charmInfo.startValue.toFloat()
                (charmInfo.currentValue - start) / (charmInfo.nextValue - start)
            },
        )

        // 贵族信息
        val nobilityState = NobilityState(
            like = getIntField(UserField.NOBILITY),
            expire = getStringField(UserField.NOBILITY_EXPIRE)
        )

        // 公会信息
        val guildInfo = UserUnionInfoState(
            getIntField(UserField.GUILD_ID),
            getIntField(UserField.ANCHOR_TYPE),
            getIntField(UserField.IN_OFFICIAL_GUILD) == 1,
            getIntField(UserField.ROLE)
        )

        // Each banner entity is converted to content before fold combines the list.
        val relations = relationInfo.map { it.toBannerContent() }.fold()

        return ProfileContentState(
            title, relations, userInfoState, userUpgradeLevel, anchorUpgradeLevel, stats, nobilityState,
            guildInfo)
    }

    /**
     * Requests a refresh as soon as the view model is created, so the flows combined below receive
     * data.
     */
    init {
        launchSafe { repository.refresh() }
    }

    /**
     * Recomputes the profile whenever any of the five sources emits, once every one has emitted at
     * least once; until then collectors see an empty ProfileContentState. WhileSubscribed(5000)
     * keeps the upstream running for five seconds after the last collector leaves, so short gaps
     * do not restart it.
     */
    val profile: StateFlow<ProfileContentState> = combine(
        repository.userTitleList,
        repository.userInfoSecond,
        repository.anchorInfoSecond,
        dataSource.observe(BulletType2.PROFILE),
        repository.titleSecond
    ) { userInfo, wealthInfo, charmInfo, relationInfo, titleInfo ->
        loadProfile(userInfo, wealthInfo, charmInfo, relationInfo, titleInfo)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = ProfileContentState()
    )

    /**
     * Only dialog visibility lives here, apart from the profile content.
     */
    private val _state: MutableStateFlow<ProfileDialogUiState> =
        MutableStateFlow(ProfileDialogUiState())
    val state = _state.asStateFlow()

    fun handleEvent(event: ProfileEvent) {
        when (event) {
            // Reloads repository data; the profile flow then updates through its sources.
            RefreshProfile -> launchSafe { repository.refresh() }
            is SetDialogVisible -> _state.update { ProfileDialogUiState(event.visible) }
            // The chat is requested synchronously, and only a failure reaches the user, as a
            // centred error toast showing the failure's message.
            OpenCustomerService -> {
                val result = wechatKf()
                result.onFailure {
                    ToastKit.show {
                        this.message = it.errorMessage()
                        this.layout = ToastLayout(
                            R.layout.toast_error,
                            Gravity.CENTER
                        )
                    }
                }
            }
        }
    }

    /** The servant dialog's answers; the other actions have their own methods. */
    fun onAction(action: ProfileContentAction) {
        when (action) {
            // The dialog is closed before the chat is requested, so it closes whether or not
            // opening succeeds.
            ProfileContentAction.SelectWechat -> {
                handleEvent(SetDialogVisible(false))
                handleEvent(OpenCustomerService)
            }
            ProfileContentAction.UnSelectWechat -> handleEvent(SetDialogVisible(false))
            else -> Unit
        }
    }

    /** Puts the customer-service address on the clipboard. */
    fun copyAuthorEmail() {
        // Copies the customer-service address as plain text labelled kf, then confirms with a
        // toast.
        context.appContext.getSystemService(ClipboardManager::class.java)!!
            .setPrimaryClip(ClipData.newPlainText("kf", KF_URL))
        ToastPresenter.show("已复制")
    }

    /** Asks whether to open the WeChat customer service (the servant dialog). */
    fun thanksAuthor() = handleEvent(SetDialogVisible(true))

    /** Opens the system's settings page of this app. */
    fun goSystemSetting() = context.appContext.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.appContext.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )

    /** Switches the app's night mode against the one it shows now. */
    fun switchDarkTheme() {
        // Reads night mode from the current resource configuration, so the switch goes against
        // what is displayed rather than against a stored setting.
        val night = context.strings.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        context.appContext.getSystemService(UiModeManager::class.java)!!
            .setApplicationNightMode(if (night) UiModeManager.MODE_NIGHT_NO else UiModeManager.MODE_NIGHT_YES)
    }

    /** Logs out through the session; MainActivity's view model then leads back to login. */
    suspend fun showLogoutDialog() = prefs.clearSession()

    private fun wechatKf(): Result<Boolean> {
        // A new WeChat API object is created on every call, using the app id given here.
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context.appContext, "YOUR_WECHAT_APP_ID")

        // The checks run in order. If WeChat is missing, the result carries the localized
        // not-installed message. If the supported API level is below the threshold, it carries a
        // fixed message. Only otherwise is the request sent.
        return if (!wxApi.isWXAppInstalled) {
            Result.failure(
                Exception(context.strings.getString(R.string.error_wechat_not_installed))
            )
        } else if (wxApi.wxAppSupportAPI < 671090490) {
            // 微信版本过低，无法打开客服会话
            Result.failure(Exception("不支持"))
        } else {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = KF_URL

            // The success result only reports that the request was handed over; it is true
            // whatever sendReq returns.
            wxApi.sendReq(req)
            Result.success(true)
        }
    }
}

/**
 * Used both as the clipboard text and as the url of the customer-service chat request.
 */
const val KF_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
