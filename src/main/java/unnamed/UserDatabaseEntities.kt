/*
 * Defines Room tables: each class is one table and its properties are its columns, renamed to
 * snake_case where @ColumnInfo says so. Each table is keyed by a single @PrimaryKey or by the
 * @Entity's primaryKeys list. Two classes add an @Ignore constructor, which Room skips when
 * reading rows. PageEntity's builds a row with no previous key, and its createTime defaults to the
 * current clock.
 */
package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey

// The fourteen tables of UserDatabase, column for column as UserDatabaseOpenDelegate creates them.

@Entity(tableName = "t_remote_keys")
data class PageEntity(
    @PrimaryKey @JvmField val label: String,
    @ColumnInfo(name = "prev_key") @JvmField val prevKey: Int?,
    @ColumnInfo(name = "next_key") @JvmField val nextKey: Int?,
    @ColumnInfo(name = "create_time") @JvmField val createTime: Long = System.currentTimeMillis(),
) {
    /** The key of the list [cacheKey] whose next page to ask for is [nextPage], as PagingLoadCoroutine stores it. */
    @Ignore
    constructor(cacheKey: String, nextPage: Int) : this(cacheKey, null, nextPage)
}

/**
 * Works as a key-value store: one row per u_key, with a string slot and an int slot defaulting to
 * "" and 0. A row written with only one kind reads the other as its default.
 */
@Entity(tableName = "t_user_info")
data class UserEntity(
    @PrimaryKey @ColumnInfo(name = "u_key") val key: String,
    @ColumnInfo(name = "u_value_str") val valueStr: String = "",
    @ColumnInfo(name = "u_value_int") val valueInt: Int = 0,
)

/**
 * The three-argument constructor reorders its input and leaves id 0. Example: UserMediaProperty(2,
 * "u", 1) gives id 0, url "u", status 1, type 2. All rows built this way therefore share primary
 * key 0.
 */
@Entity(tableName = "t_user_media_property")
data class UserMediaProperty(
    @PrimaryKey val id: Int,
    val url: String,
    val status: Int,
    val type: Int,
) {
    /** MediaRepository.fetchInfo's form: its third value (fetchData's "timestamp") is the status column, the id left 0. */
    @Ignore
    constructor(type: Int, url: String, timestamp: Int) : this(0, url, timestamp, type)
}

/**
 * Keyed by id alone, so two toys with the same id collide even under different category_id values.
 */
@Entity(tableName = "t_user_toys")
data class UserToyEntity(
    @PrimaryKey @JvmField val id: Int,
    @ColumnInfo(name = "category_id") @JvmField val categoryId: Int,
    @ColumnInfo(name = "img_url") @JvmField val imgUrl: String,
    @JvmField val name: String,
    @ColumnInfo(name = "out_time") @JvmField val outTime: Long,
    @JvmField val price: Int,
    @JvmField val credit: Int,
    @ColumnInfo(name = "svga_id") @JvmField val svgaId: Int,
    @ColumnInfo(name = "unit_time") @JvmField val unitTime: Int,
    @ColumnInfo(name = "use_state") @JvmField val useState: Int,
    @JvmField val nobility: Int,
)

/**
 * Stores int values only, and callers must supply last_updated because it has no default.
 */
@Entity(tableName = "t_local_pref")
data class UserLocalPrefEntity(
    @PrimaryKey @ColumnInfo(name = "pref_key") val key: String,
    @ColumnInfo(name = "pref_value") val value: Int,
    @ColumnInfo(name = "last_updated") val lastUpdated: Long,
)

/**
 * One row per device_id. self and master are Booleans, which Room stores as 0 or 1.
 */
@Entity(tableName = "t_devices")
data class UserDeviceEntity(
    @PrimaryKey @ColumnInfo(name = "device_id") @JvmField val deviceId: String,
    @ColumnInfo(name = "device_type") @JvmField val deviceType: Int,
    @JvmField val brand: String,
    @ColumnInfo(name = "brand_model") @JvmField val brandModel: String,
    @ColumnInfo(name = "last_login_timestamp") @JvmField val lastLoginTimestamp: Long,
    @JvmField val self: Boolean,
    @JvmField val master: Boolean,
    @JvmField val version: String,
)

/**
 * Keyed by gift_id, so each gift has one row and its count is held in gift_num.
 */
@Entity(tableName = "t_user_in_bag_property")
data class UserInBagPropertiesEntity(
    @PrimaryKey @ColumnInfo(name = "gift_id") val giftId: Int,
    @ColumnInfo(name = "gift_num") val giftNum: Int,
    @ColumnInfo(name = "valid_time") val validTime: String,
    val name: String,
    val thumb: String,
    val price: Int,
    val introduce: String,
    @ColumnInfo(name = "introduce_url") val introduceUrl: String,
    @ColumnInfo(name = "small_icon") val smallIcon: String,
    val combos: String,
)

/**
 * primaryKeys lists column names, so it says post_id, not postId. The same post can be stored once
 * per feed type, and unique_id is not part of the key.
 */
@Entity(tableName = "t_posts_feed", primaryKeys = ["type", "post_id"])
data class ThreadItemEntity(
    val type: Int,
    @ColumnInfo(name = "unique_id") val uniqueId: String,
    @ColumnInfo(name = "post_id") val postId: Long,
    @ColumnInfo(name = "user_id") val userId: String,
    val avatar: String,
    val gender: Int,
    val nickname: String,
    @ColumnInfo(name = "avatar_circle") val avatarCircle: Int,
    @ColumnInfo(name = "follow_state") val followState: Int,
    @ColumnInfo(name = "is_self") val isSelf: Boolean,
    @ColumnInfo(name = "posts_type") val postsType: Int,
    val address: String,
    @ColumnInfo(name = "create_time") val createTime: Long,
    val status: Int,
    @ColumnInfo(name = "is_praise") val isPraise: Boolean,
    @ColumnInfo(name = "praise_count") val praiseCount: Int,
    @ColumnInfo(name = "browse_count") val browseCount: Int,
    @ColumnInfo(name = "comment_count") val commentCount: Int,
    @ColumnInfo(name = "share_count") val shareCount: Int,
    val content: String,
    @ColumnInfo(name = "nobility_id") val nobilityId: Int,
    @ColumnInfo(name = "audience_level_num") val audienceLevelNum: Int,
    @ColumnInfo(name = "audience_level_thumb") val audienceLevelThumb: String,
    @ColumnInfo(name = "anchor_level_num") val anchorLevelNum: Int,
    @ColumnInfo(name = "anchor_level_thumb") val anchorLevelThumb: String,
    @ColumnInfo(name = "file_list") val fileList: String,
)

/**
 * One row per list type, anchor and target user, so the same target can appear under several
 * anchors or types.
 */
@Entity(tableName = "t_management", primaryKeys = ["type", "anchor_id", "target_uid"])
data class ManagementEntity(
    @JvmField val type: Int,
    @ColumnInfo(name = "anchor_id") @JvmField val anchorId: String,
    @ColumnInfo(name = "target_uid") @JvmField val targetUid: String,
    @ColumnInfo(name = "user_number") @JvmField val userNumber: String,
    @JvmField val avatar: String,
    @JvmField val nickname: String,
    @JvmField val gender: Int,
    @ColumnInfo(name = "operator_uid") @JvmField val operatorUid: String,
    @ColumnInfo(name = "operator_nickname") @JvmField val operatorNickname: String,
    @ColumnInfo(name = "operate_time") @JvmField val operateTime: String,
)

/**
 * Keyed by xkk_id, not by uid, so one user can have several rows.
 */
@Entity(tableName = "t_applicants")
data class ApplicantEntity(
    @PrimaryKey @ColumnInfo(name = "xkk_id") @JvmField val xkkId: Int,
    @JvmField val uid: String,
    @JvmField val type: Int,
    @JvmField val avatar: String,
    @JvmField val nickname: String,
    @ColumnInfo(name = "user_number") @JvmField val userNumber: String,
)

/**
 * received and both ratios are stored as text, so SQL comparisons on them compare strings, not
 * numbers.
 */
@Entity(tableName = "t_union_employee")
data class EmployeeEntity(
    @PrimaryKey @JvmField val uid: String,
    @JvmField val rank: Int,
    @JvmField val uuid: String,
    @JvmField val avatar: String,
    @ColumnInfo(name = "user_num") @JvmField val userNum: String,
    @JvmField val nickname: String,
    @JvmField val gender: Int,
    @ColumnInfo(name = "a_level") @JvmField val aLevel: Int,
    @ColumnInfo(name = "a_level_thumb") @JvmField val aLevelThumb: String,
    @JvmField val received: String,
    @ColumnInfo(name = "live_ratio") @JvmField val liveRatio: String,
    @ColumnInfo(name = "game_ratio") @JvmField val gameRatio: String,
    @ColumnInfo(name = "living_state") @JvmField val livingState: Boolean,
)

/**
 * Keyed by type, path and key together. index is a plain column, and the defaultValue property is
 * stored in the column named default.
 */
@Entity(tableName = "t_beauty_effect", primaryKeys = ["type", "path", "key"])
data class BeautyEffectEntity(
    val index: Int,
    val type: Int,
    val path: String,
    val name: String,
    val key: String,
    val icon: String,
    @ColumnInfo(name = "default") val defaultValue: Float,
    val intensity: Float,
    val selected: Boolean,
    val effect: Boolean,
    @ColumnInfo(name = "enable_negative") val enableNegative: Boolean,
)

/**
 * Keeps its own copy of the last message's content, time and id, so these change only when this
 * row itself is rewritten.
 */
@Entity(tableName = "t_im_conversation")
data class IMConversationEntity(
    @PrimaryKey @ColumnInfo(name = "conv_id") val convId: String,
    @ColumnInfo(name = "unread_count") val unreadCount: Int,
    @ColumnInfo(name = "last_content") val lastContent: String,
    @ColumnInfo(name = "last_msg_time") val lastMsgTime: Long,
    @ColumnInfo(name = "last_msg_id") val lastMsgId: String,
    val type: Int,
    val nickname: String,
    val avatar: String,
    @ColumnInfo(name = "is_living") val isLiving: Boolean,
)

/**
 * The index on conv_id serves lookups of one conversation's messages. Apart from PageEntity's two
 * page keys, extra is the only nullable column in these tables.
 */
@Entity(tableName = "t_im_message", indices = [Index("conv_id")])
data class IMMessageEntity(
    @PrimaryKey @ColumnInfo(name = "msg_id") @JvmField val msgId: String,
    @ColumnInfo(name = "conv_id") @JvmField val convId: String,
    @ColumnInfo(name = "from_uid") @JvmField val fromUid: Long,
    @ColumnInfo(name = "msg_type") @JvmField val msgType: Int,
    @JvmField val content: String,
    @JvmField val extra: String?,
    @ColumnInfo(name = "created_at") @JvmField val createdAt: Long,
    @ColumnInfo(name = "is_from_me") @JvmField val isFromMe: Boolean,
    @ColumnInfo(name = "is_read") @JvmField val isRead: Boolean,
)
