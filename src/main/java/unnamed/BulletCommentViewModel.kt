/*
 * Backs the live chat bullet comment input by holding the typed text and the chosen bullet mode,
 * and by turning each mode into a hint that shows its price. The three paid prices are read once
 * from the database at creation. The UI sends events through onUiIntent or onEvent and observes
 * state.
 */
package unnamed

import atom.core.database.PlatformDatabase
import com.obnolia.app.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@dagger.hilt.android.lifecycle.HiltViewModel(assistedFactory = BulletCommentViewModel.Factory::class)
class BulletCommentViewModel(
    avatarOverlayRequest: String,
    platformDatabase: StringProvider,
    private val database: PlatformDatabase,
) : BaseViewModel2() {
    /** The rooms' live chat dialogs (ComposeLambdaHolder2 kinds 21 to 24): their factory hands the user the line is addressed to. */
    @dagger.assisted.AssistedInject constructor(
        @dagger.assisted.Assisted avatarOverlayRequest: String,
        database: PlatformDatabase,
        strings: StringProvider,
    ) : this(avatarOverlayRequest, strings, database)

    @dagger.assisted.AssistedFactory
    interface Factory {
        fun create(avatarOverlayRequest: String): BulletCommentViewModel
    }

    /**
     * Cached price text for each paid mode, empty until the init load finishes; a missing price
     * becomes 0.
     */
    private var worldBulletCount: String = ""
    private var roomBulletCount: String = ""
    private var whisperBulletCount: String = ""
    private val coinLabel: String = platformDatabase.getString(R.string.in_app_coin)

    /**
     * The initial text is "@" plus the addressed name, or nothing when that name is empty.
     */
    private val textBinder = TextBinder(
        if (avatarOverlayRequest.isEmpty()) "" else "@$avatarOverlayRequest",
        "说点什么吧...",
        maxLength = 150,
    )

    private val _state: MutableStateFlow<BulletCommentUiState> =
        MutableStateFlow(BulletCommentUiState(BulletMode.NORMAL, textBinder))

    val state: StateFlow<BulletCommentUiState> = _state.asStateFlow()

    /**
     * The loads run in the background, so a mode chosen before they finish gets a hint with no
     * number.
     */
    init {
        launchSafe(this) {
            worldBulletCount = (database.bulletPriceDao().getPrice(BulletType.WORLD_BULLET) ?: 0).toString()
            roomBulletCount = (database.bulletPriceDao().getPrice(BulletType.ROOM_BULLET) ?: 0).toString()
            whisperBulletCount = (database.bulletPriceDao().getPrice(BulletType.WHISPER) ?: 0).toString()
        }
    }

    /** The live chat dialog's intents (LiveChatUiIntentHandler): each is a bullet event. */
    fun onUiIntent(intent: LiveChatUiIntent) {
        // Intents other than bullet events fall through and are ignored.
        when (intent) {
            is BulletEvent -> onEvent(intent)
        }
    }

    fun onEvent(event: BulletEvent) {
        when (event) {
            is BulletEvent.InputChanged -> {
                textBinder.setTextLimited(event.text)
            }
            is BulletEvent.ModeChanged -> {
                // Example: WHISPER with a stored price of 10 gives a hint of 10, then the coin
                // label, then the whisper suffix. The hint is built at this moment and is not
                // refreshed when prices arrive later.
                val mode: BulletMode = event.mode
                _state.update { it.copy(type = mode) }
                val hint: String = when (mode) {
                    BulletMode.NORMAL -> "说点什么吧..."
                    BulletMode.ROOM_BULLET -> "$roomBulletCount$coinLabel(房间飘屏弹幕)"
                    BulletMode.WHISPER -> "$whisperBulletCount$coinLabel(仅主播可见弹幕)"
                    BulletMode.WORLD_BULLET -> "$worldBulletCount$coinLabel(全站飘屏弹幕)"
                }
                textBinder.hint.value = hint
            }
        }
    }
}
