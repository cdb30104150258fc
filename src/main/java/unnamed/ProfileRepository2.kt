package unnamed

import android.content.Context
import android.content.res.Resources
import atom.core.database.PlatformDatabase
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.encodedPath
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import atom.sync.worker.UserInfoWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

// The mine tab's sources and state (ProfileViewModel2): the own profile rows of the user database,
// level icons and banners of the platform database, refreshed from user/base_info.

/** The own profile's repository: [userTitleList] holds one entry per [UserField] row of t_user_info. */
class RefreshState @Inject constructor(
    private val store: PrefsStore,
    private val http: HttpClient,
    private val platform: PlatformDatabase,
    private val liveApi: LiveApiRepository,
) {
    val userTitleList: Flow<List<UserInfoEntry>> = store.observeUserDb { db ->
        val dao = db.userInfoDao()
        combine(UserField.entries.map { field ->
            combine(dao.observeString(field), dao.observeInt(field)) { text, number ->
                UserInfoEntry(field.uKey, text.orEmpty(), number ?: 0)
            }
        }) { it.toList() }
    }

    /** Wealth (user) and charm (host) levels and the worn title; level 0 and no title until set. */
    val userInfoSecond = MutableStateFlow(LevelInfo())
    val anchorInfoSecond = MutableStateFlow(LevelInfo())
    val titleSecond = MutableStateFlow(TitleInfo())

    suspend fun getLevelIcon(category: LevelCategory, level: Int): String? =
        platform.levelDao().findLevel(category.value, level)?.iconUrl

    /**
     * Fetches the own user/base_info and stores its name and avatar rows, after the same loads as
     * the start's UserInfoWorker (profile, identity, relation counts, role, gallery), so the counts
     * follow what changed since.
     */
    suspend fun refresh() {
        UserInfoWorker.Syncer(liveApi).sync()
        val info = http.request {
            method = HttpMethod.Post
            url { encodedPath += "/api/api/v2/user/base_info" }
            contentType(ContentType.Application.Json)
            setBody(mapOf("uid" to store.requireUserId()))
        }.body<ApiResponse<RemoteUserBasicInfo>>().data ?: return
        store.withUserDb { db ->
            db.userInfoDao().setString(UserField.NICKNAME, info.nickname)
            db.userInfoDao().setString(UserField.AVATAR, info.statistics.player.avatarUrl)
        }
    }
}

/** The banners of one place of the app, from t_banner. */
class BannerSource @Inject constructor(private val platform: PlatformDatabase) {
    fun observe(type: BulletType2): Flow<List<BannerEntity>> = platform.bannerDao().observe(type.position)
}

/** The places banners show at ([BannerEntity.position]). */
enum class BulletType2(val position: Int) { PROFILE(1), ROOM_BOTTOM_WITH_PROGRESS(2) }

class AppResources @Inject constructor(@ApplicationContext val appContext: Context) {
    val strings: Resources get() = appContext.resources
}

/** The background work a repository is given. */
class TaskExecutor @Inject constructor()

typealias LevelCategory = UserRole

/** One t_user_info row: [key] is [UserField.uKey], [text] and [number] its two values. */
data class UserInfoEntry(val key: Int, val text: String, val number: Int)

val UserField.uKey: Int get() = ordinal

/** A level track: the level reached, its name and icon, where it starts and the next begins, and the value now. */
data class LevelInfo(
    val level: Int = 0,
    val levelName: String = "",
    val iconUrl: String = "",
    val startValue: Long = 0,
    val nextValue: Long = 0,
    val currentValue: Long = 0,
)

data class TitleInfo(val id: Int = 0, val name: String = "")

data class TitleState(val id: String = "", val name: String = "")

enum class Gender {
    Male, Female;

    companion object {
        /** The backend's gender code: 1 is male, any other female. */
        fun fromCode(code: Int) = if (code == 1) Male else Female
    }
}

data class UserInfoState(
    val memberLabel: String = "",
    val avatarUrl: String = "",
    val avatarType: Int = 0,
    val nickname: String = "",
    val gender: Gender = Gender.Female,
    val userMoney: Int = 0,
    val userLevel: String = "",
    val anchorCoin: Int = 0,
    val anchorLevel: String = "",
    val userId: String = "",
    val isNewMember: Int = 0,
)

data class UpgradeLevelState(
    val level: Int = 0,
    val levelName: String = "",
    val nextLevel: Int = 0,
    val nextIcon: String = "",
    val remaining: String = "0",
    val progress: Float = 0f,
)

data class RelationCounts(val fans: String = "0", val followed: String = "0", val guest: String = "0")

/** The user's nobility: its level ([like]) and expiry, as user/base_info and user_nobility answer it. */
@kotlinx.serialization.Serializable
data class NobilityState(
    @kotlinx.serialization.SerialName("level") val like: Int = 0,
    @kotlinx.serialization.SerialName("expire_date") val expire: String = "",
)

fun BannerEntity.toBannerContent(): BannerContent = BannerContent(imageUrl, linkUrl)

fun <T> List<T>.fold(): StableList<T> = toImmutableList()

data class ProfileContentState(
    val title: TitleState = TitleState(),
    val relations: StableList<BannerContent> = persistentListOf(),
    val userInfo: UserInfoState = UserInfoState(),
    val userUpgradeLevel: UpgradeLevelState = UpgradeLevelState(),
    val anchorUpgradeLevel: UpgradeLevelState = UpgradeLevelState(),
    val userStatus: RelationCounts = RelationCounts(),
    val nobility: NobilityState = NobilityState(),
    val guildInfo: UserUnionInfoState = UserUnionInfoState(),
    val functions: StableList<Any> = ProfileFunctions,
)

sealed interface ProfileEvent
data object RefreshProfile : ProfileEvent
data object OpenCustomerService : ProfileEvent
data class SetDialogVisible(val visible: Boolean) : ProfileEvent

object ToastKit {
    fun show(block: ToastBuilder.() -> Unit) = ToastPresenter.show(ToastBuilder().apply(block))
}

fun Throwable.errorMessage(): String = CommonUtils.toAppException(this).message ?: ""
