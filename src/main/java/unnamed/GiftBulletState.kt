/*
 * Holds the Compose state for one gift bullet banner and a combo multiplier overlay, and updates
 * both from each LiveEvent passed to applyUpdate. The banner text, badge, brush and visibility are
 * written first, then a task is run on the main thread. After that comes the overlay: its state is
 * cleared, the timer is cancelled, a dismiss is scheduled and a new BulletUiState is built.
 * lastUserId and lastAmount carry the previous event into the next call, so calls must arrive in
 * event order.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.obnolia.app.R
import unnamed.BulletStyles.bulletBonusBigBg
import unnamed.BulletStyles.bulletBonusSmallBg
import unnamed.BulletStyles.bulletBonusSuper
import unnamed.BulletStyles.dimBlackColor
import unnamed.BulletStyles.redColor
import unnamed.BulletStyles.yellowColor

class GiftBulletState {

var lastUserId: String = ""
var lastAmount: Int = 0

fun applyUpdate(xs: LiveEvent) {
    // 上一条与当前条目判断是否同一条弹幕内部累计态
    val logger = LogHolder.logger
    logger.tag("GiftBulletState")
    logger.debug("cur=${lastUserId},${lastAmount}")
    logger.tag("GiftBulletState")
    logger.debug("update=${xs.userId()},${xs.amount()}")
    // One match on user or amount is enough to keep the banner shown; only when both differ is
    // visible dropped to false before being set true again below.
    val batchContinues = xs.userId() == lastUserId || xs.amount() == lastAmount
    if (!batchContinues) visible = false

    if (nickname != xs.nickname()) nickname = xs.nickname()
    if (subtitle != xs.subtitle()) subtitle = xs.subtitle()
    if (content != xs.content()) content = xs.content()
    if (extra != xs.extra()) extra = xs.extra()
    showBadge = xs.badgeCount() > 0

    lastAmount = xs.amount()
    lastUserId = xs.userId()

    // 更新
    val newBrushExpr = run {
        // The product picks the banner brush, for example count 20 times multiplier 30 gives 600,
        // which falls in the yellow band; any negative product lands in the red branch.
        val result = xs.count() * xs.multiplier()
        when (result) {
            in 0 until 501 -> dimBlackColor
            in 501 until 10001 -> yellowColor
            else -> redColor
        }
    }
    if (brush.value != newBrushExpr) brush.value = newBrushExpr

    // 开始弹出动画
    countText = xs.count().toString()
    visible = true
    runOnMain(BulletStateTask(this))

    // 连击浮层，倍数为 0 时不更新
    val newTimes = xs.timeout()
    // A zero timeout keeps the banner changes made above and leaves the previous overlay and its
    // timer untouched.
    if (newTimes == 0) return

    // The old overlay and its countdown are cleared before a new dismiss is scheduled.
    uiState.value = null
    timer?.cancel()

    // 更新连击浮层
    val type = when (newTimes) {
        in 1 until 200 -> {
            // 1-199 1s 小
            scheduleDismiss(1_000L, this@GiftBulletState)
            BulletType.SMALL
        }

        in 200 until 501 -> {
            // 200-500 中 1s
            scheduleDismiss(1000L, this@GiftBulletState)
            BulletType.BIG
        }

        else -> {
            // >500 或负数：大，3s
            scheduleDismiss(3000L, this@GiftBulletState)
            BulletType.SUPER
        }
    }
    // Each character becomes one drawable, so 250 gives the icons for 2, 5 and 0 followed by the
    // times icon; a minus sign has no digit value and also maps to the times icon.
    val timesStr = newTimes.toString()
    val digits = buildList {
        for (ch in timesStr) {
            add(
                when (ch.digitToIntOrNull()) {
                    0 -> R.drawable.bullet_bonus_ic_0
                    1 -> R.drawable.bullet_bonus_ic_1
                    2 -> R.drawable.bullet_bonus_ic_2
                    3 -> R.drawable.bullet_bonus_ic_3
                    4 -> R.drawable.bullet_bonus_ic_4
                    5 -> R.drawable.bullet_bonus_ic_5
                    6 -> R.drawable.bullet_bonus_ic_6
                    7 -> R.drawable.bullet_bonus_ic_7
                    8 -> R.drawable.bullet_bonus_ic_8
                    9 -> R.drawable.bullet_bonus_ic_9
                    else -> R.drawable.bullet_bonus_ic_times
                })
        }
        add(R.drawable.bullet_bonus_ic_times)
    }
    val spec = digits.toAssetSpec()

    val bg = when (type) {
        BulletType.SMALL -> bulletBonusSmallBg
        BulletType.BIG -> bulletBonusBigBg
        else -> bulletBonusSuper
    }
    val multiColor = when (type) {
        BulletType.SMALL -> Color.White
        BulletType.BIG -> Color(0xFFFFFF4C)
        else -> Color.White
    }
    // The overlay is published only after the type, icon list, background and color are all
    // decided, so readers never see a half-built state.
    uiState.value = BulletUiState(
        type = type,
        multiText = timesStr,
        multiSpec = spec,
        bgRes = bg,
        multiColor = multiColor
    )
}

/**
 * The brush is held in state so the banner redraws when applyUpdate swaps it; the equality check
 * above skips writes that would not change it.
 */
val brush: MutableState<Brush> = mutableStateOf(dimBlackColor)
@JvmField val uiState: MutableState<BulletUiState?> = mutableStateOf(null)

var nickname by mutableStateOf("")
var subtitle by mutableStateOf("")
var content by mutableStateOf("")
var extra by mutableStateOf("")
var countText by mutableStateOf("")
var showBadge by mutableStateOf(false)
var visible: Boolean by mutableStateOf(false)

companion object{
    const val ZERO = 0x00
    const val STABLE_FLAGS = 0

    // Runs the task directly on the main thread, otherwise posts it there.
    @JvmStatic
    fun runOnMain(ov: () -> Unit) {
        // Running inline on the main thread applies the change before runOnMain returns; from any
        // other thread a new Handler posts it for later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ov.invoke()
        } else {
            Handler(Looper.getMainLooper()).post(RunnableTask(ov))
        }
    }

    // The dismiss delay is routed through runOnMain, so its task always starts on the main thread.
    @JvmStatic
    fun scheduleDismiss(time: Long, state: GiftBulletState) {
        val task = DismissTask(time, state)
        runOnMain(task)
    }
}

var timer:CountdownTimerAdapter? =null
var stateHolder:CountdownTimerAdapter?=null
}
