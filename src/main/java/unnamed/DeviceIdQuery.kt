package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.sqlite.SQLiteStatement

/** Binds [value] to the first three parameters of a raw query (kind 25: the employee search by nickname or number). */
class DeviceIdQuery(private val value: String, private val kind: Byte) : (SQLiteStatement) -> Unit {
    /** A blacklisted user as BlackListRefreshAction hands it to the history DAO: [toEntity] is its t_management row. */
    constructor(
        type: Int, account: String, userId: String, nickname: String, primaryIconUrl: String,
        description: String, fansNum: Int, iconUrl: String, levelUrl: String, state: String,
    ) : this(userId, 0) {
        row = ManagementEntity(type, account, userId, "", primaryIconUrl, nickname, 0, "", "", "")
    }

    private var row: ManagementEntity? = null

    /** A gift's progress badge (LambdaDispatcher kind 13): its label, progress and picture as states, and the item it tags with its quantity. */
    constructor(label: State<*>, progress: State<*>, image: State<*>, item: ProgressItem) : this("", 0) {
        this.label = label
        this.progress = progress
        this.image = image
        this.item = item
    }

    lateinit var label: State<*>
    lateinit var progress: State<*>
    lateinit var image: State<*>
    lateinit var item: ProgressItem

    companion object {
        /** The badge's fill and the progress ring's brush: no file holds their colours, so plain ones. */
        val badgeColor = Color(0x80000000)
        val progressBrush: Brush = SolidColor(Color.White)
    }

    fun toEntity(): ManagementEntity = checkNotNull(row)

    override fun invoke(statement: SQLiteStatement) {
        for (index in 1..3) statement.bindText(index, value)
    }
}
