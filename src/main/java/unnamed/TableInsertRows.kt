package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// The rows that TableInsertAdapter binds and no other file declares: each holds the columns of its
// table's insert, in the adapter's order (Java reads them as fields).

/** A row of t_logged_accounts as TableInsertAdapter (kind 0) binds it. */
data class UserRecord(
    @JvmField val build: Int,
    @JvmField val uid: String,
    @JvmField val nickname: String,
    @JvmField val avatar: String,
    @JvmField val levelThumb: String,
    @JvmField val token: String,
    @JvmField val userNum: String,
)

/** A user's cached profile (t_cached_user_info, kind 2). */
data class CachedUserInfo(
    @JvmField val id: String,
    @JvmField val nickname: String,
    @JvmField val avatar: String,
    @JvmField val number: String,
    @JvmField val gender: Int,
    @JvmField val isAnchor: Int,
    @JvmField val nobility: Int,
    @JvmField val beautyNum: Int,
    @JvmField val uLevel: Int,
    @JvmField val uLevelThumb: String,
    @JvmField val aLevel: Int,
    @JvmField val aLevelThumb: String,
    @JvmField val lastUpdateTime: Long,
)

/** A comment of a post (t_thread_comments, kind 4). */
data class ThreadComment(
    @JvmField val id: Int,
    @JvmField val postId: Long,
    @JvmField val createTime: Long,
    @JvmField val content: String,
    @JvmField val uid: String,
    @JvmField val avatar: String,
    @JvmField val nickname: String,
    @JvmField val gender: Int,
    @JvmField val canDelete: Int,
)

/** A game of the app (t_app_games, kind 9). */
data class AppGame(
    @JvmField val url: String,
    @JvmField val name: String,
    @JvmField val icon: String,
    @JvmField val rational: Double,
)

/** A category of the home page (home_category, kind 12). */
data class HomeCategory(
    @JvmField val position: Int,
    @JvmField val type: Int,
    @JvmField val iconUrl: String,
    @JvmField val iconUrlOn: String,
    @JvmField val iconUrlOff: String,
    @JvmField val name: String,
    @JvmField val loop: Int,
)

/** A term of a nobility level (t_nobility_combo, kind 18). */
data class NobilityCombo(
    @JvmField val id: Int,
    @JvmField val comboId: Int,
    @JvmField val continueDays: Int,
    @JvmField val firstBalance: Int,
    @JvmField val firstGiveBalance: Int,
    @JvmField val firstPrice: String,
    @JvmField val name: String,
    @JvmField val renewBalance: Int,
    @JvmField val renewGiveBalance: Int,
    @JvmField val renewPrice: Int,
)

/** A row of the world rank (t_world_rank, kind 19). */
data class WorldRank(
    @JvmField val category: Int,
    @JvmField val type: Int,
    @JvmField val rank: Int,
    @JvmField val uid: String,
    @JvmField val avatar: String,
    @JvmField val avatarDecorationId: Int,
    @JvmField val nickname: String,
    @JvmField val source: Int,
    @JvmField val diff: String,
    @JvmField val level: Int,
    @JvmField val levelThumb: String,
    @JvmField val gender: Int,
    @JvmField val nobility: Int,
    @JvmField val beautyNum: Int,
)

/** A prop of the shop (t_goods, kind 22), as DatabaseQueryDispatcher reads it back. */
@Entity(tableName = "t_goods")
data class GoodsEntity(
    @PrimaryKey @JvmField val id: Int,
    @ColumnInfo(name = "category_id") @JvmField val categoryId: Int,
    @ColumnInfo(name = "type_id") @JvmField val typeId: Int,
    @JvmField val name: String,
    @ColumnInfo(name = "img_url") @JvmField val imgUrl: String,
    @JvmField val price: Int,
    @JvmField val credit: Int,
    @ColumnInfo(name = "unit_time") @JvmField val unitTime: Int,
    @ColumnInfo(name = "animation_id") @JvmField val animationId: Int,
    @ColumnInfo(name = "toy_nobility") @JvmField val toyNobility: Int,
)

/** A term a prop is sold for (t_goods_combo, kind 23), as DatabaseQueryDispatcher reads it back. */
@Entity(tableName = "t_goods_combo")
data class GoodsCombo(
    @PrimaryKey @JvmField val id: Int,
    @ColumnInfo(name = "good_id") @JvmField val goodId: Int,
    @JvmField val name: String,
    @JvmField val time: Int,
    @ColumnInfo(name = "point_price") @JvmField val pointPrice: Int,
    @ColumnInfo(name = "diamond_price") @JvmField val diamondPrice: Int,
)
