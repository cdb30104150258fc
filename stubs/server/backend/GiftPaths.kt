/* Part of the backend stand-in (see BackendServer.kt): sending gifts and the gift records. A gift sent in a room
   (the room socket's SEND_GIFT hands it to sendGift) takes its price times the count from the sender's diamonds,
   credits the receiver's income and is kept in gifts.sends, where the records and the rankings read it. A balance
   too small is refused; nothing here credits a balance. */
package backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.WeakHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One gift sent: [count] of gift [giftId] at [price] each, from [uid] to [toUid] in room [roomId] (0 outside a room). */
class GiftSend(val uid: String, val toUid: String, val roomId: Int, val giftId: Int, val giftName: String, val price: Int, val count: Int) {
    val time = System.currentTimeMillis()
    val cost: Long get() = price.toLong() * count
}

class GiftState {
    /** Every gift sent, oldest first. */
    val sends = ArrayList<GiftSend>()
}

private val giftStates = WeakHashMap<BackendState, GiftState>()

/** The gifts sent on this server. */
val BackendState.gifts: GiftState get() = synchronized(giftStates) { giftStates.getOrPut(this) { GiftState() } }

/** Sends [count] of gift [giftId] from [sender] to the account [toUid]; refuses an unknown gift or receiver and a balance below the cost. */
fun BackendState.sendGift(sender: Account, toUid: String, giftId: Int, count: Int, roomId: Int = 0): GiftSend {
    val gift = resources.giftClasses.flatMap { it.gifts }.firstOrNull { it.id == giftId } ?: throw ApiError(Envelope.FAILED, "礼物不存在")
    val receiver = accounts[toUid] ?: throw ApiError(Envelope.FAILED, "用户不存在")
    if (count <= 0) throw ApiError(Envelope.FAILED, "礼物数量错误")
    val send = GiftSend(sender.uid, receiver.uid, roomId, gift.id, gift.name, gift.price, count)
    if (sender.balance < send.cost) throw ApiError(Envelope.FAILED, "余额不足，请先充值")
    wallet.move(sender, -send.cost, "送出${gift.name}×$count")
    receiver.income += send.cost
    gifts.sends += send
    return send
}

/** A gift sent again within this long of the sender's last send of it in the room continues its combo. */
const val COMBO_WINDOW_MS = 10_000L

/** [send]'s combo: how many times in a row its sender has now sent its gift in its room, each within [COMBO_WINDOW_MS] of the next. */
fun GiftState.combo(send: GiftSend): Int {
    var combo = 0
    var next = send.time
    for (s in sends.asReversed()) {
        if (s.uid != send.uid || s.roomId != send.roomId) continue
        if (s.giftId != send.giftId || next - s.time > COMBO_WINDOW_MS) break
        combo++
        next = s.time
    }
    return combo
}

internal fun BackendServer.giftPaths() {
    // The account's gift records, newest first, a page of page_size: type 1 sent, 2 received, with the other side.
    path("api/api/v1/recharge/get_gift_log") {
        val me = user()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val rows = state.gifts.sends.filter { it.uid == me.uid || it.toUid == me.uid }.reversed()
        Envelope.pageOf(rows, page(), pageSize()) { s ->
            val sent = s.uid == me.uid
            val other = state.accounts[if (sent) s.toUid else s.uid]
            buildJsonObject {
                put("type", if (sent) 1 else 2)
                put("avatar", other?.avatar ?: ""); put("nickname", other?.nickname ?: "")
                put("gift_name", (if (sent) "送出" else "收到") + s.giftName); put("gift_num", s.count)
                put("coin", (if (sent) "-" else "+") + s.cost)
                put("created_at", format.format(Date(s.time)))
                put("gift_url", state.baseUrl + "files/gift/${s.giftId}.png")
            }
        }
    }
}
