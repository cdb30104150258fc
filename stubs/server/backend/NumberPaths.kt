/* Part of the backend stand-in (see BackendServer.kt): the premium numbers (靓号) of the shop. The numbers of each
   length (4 to 8 digits) for sale, searched by the digits they hold, buying one with diamonds (refused when they
   fall short; a number sold is gone from the list), the user's numbers and putting one in use. */
package backend

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** A premium number for [price] diamonds; [owner] the uid that bought it, if any. */
class PremiumNumber(val id: Int, val number: String, val price: Long) {
    var owner: String? = null
    var inUse = false
}

class NumberShop {
    /** Three numbers of each length, the rarer patterns dearer. */
    val numbers = (4..8).flatMap { length ->
        listOf("8", "6", "1").mapIndexed { i, digit ->
            PremiumNumber(length * 10 + i, digit.repeat(length), (9 - length) * 1000L / (i + 1))
        }
    }
}

internal fun BackendServer.numberPaths() {
    val shop = NumberShop()
    path("api/api/v1/shop/get_number_group") {
        user()
        buildJsonObject { put("banner", "") }
    }
    path("api/api/v1/shop/get_number_list") {
        user()
        val length = str("length")?.toIntOrNull()
        val keyword = str("keyword").orEmpty()
        val rows = shop.numbers.filter { it.owner == null && (length == null || it.number.length == length) && it.number.contains(keyword) }
        Envelope.pageOf(rows, page(), pageSize()) { n ->
            buildJsonObject { put("id", n.id); put("number", n.number); put("price", n.price) }
        }
    }
    path("api/api/v1/shop/buy_number") {
        val account = user()
        val n = shop.numbers.firstOrNull { it.id.toString() == need("id") && it.owner == null } ?: throw ApiError(Envelope.FAILED, "靓号不存在或已售出")
        if (account.balance < n.price) throw ApiError(Envelope.FAILED, "钻石余额不足，请先充值")
        state.wallet.move(account, -n.price, "购买靓号${n.number}")
        n.owner = account.uid
        buildJsonObject { put("balance", account.balance) }
    }
    path("api/api/v1/shop/my_number_list") {
        val account = user()
        buildJsonArray {
            shop.numbers.filter { it.owner == account.uid }.forEach { n ->
                add(buildJsonObject { put("id", n.id); put("number", n.number); put("in_use", if (n.inUse) 1 else 0) })
            }
        }
    }
    path("api/api/v1/shop/use_number") {
        val account = user()
        val mine = shop.numbers.filter { it.owner == account.uid }
        val n = mine.firstOrNull { it.id.toString() == need("id") } ?: throw ApiError(Envelope.FAILED, "靓号不存在")
        mine.forEach { it.inUse = false }
        n.inUse = true
        buildJsonObject { }
    }
}
