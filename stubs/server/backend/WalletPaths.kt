/* Part of the backend stand-in (see BackendServer.kt): the wallet. Recharge goods, recharge orders and their
   payment, and every move of an account's diamond balance (the bill). An order is created unpaid; it is paid
   only when the payment provider reports it (paid(), which the tests call as the provider's notice would come):
   then the account is credited once. No path of the app pays or credits. */
package backend

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One recharge offer: [coin] diamonds for [cash] yuan. */
class RechargeGoods(val id: Int, val cash: Int, val coin: Int)

/** A recharge order; [channel] 1 Alipay, 2 WeChat, 4 Douyin; [status] 0 unpaid, 1 paid. */
class RechargeOrder(val id: Int, val sn: String, val uid: String, val cash: Int, val coin: Int, val channel: Int, val title: String) {
    var status = 0
    val time = System.currentTimeMillis()
}

/** One move of an account's diamonds: [amount] signed, [balance] after it. */
class DiamondMove(val uid: String, val title: String, val amount: Long, val balance: Long) {
    val time = System.currentTimeMillis()
}

/** A withdraw account of a user: [type] 1 Alipay, 2 WeChat, 3 bank card. */
class WithdrawAccount(val id: Int, val type: Int, val account: String, val holder: String)

/** A withdraw request: [amount] from wallet account [from] (1 live income, 2 guild, 3 cash-back, 4 commission) to [to], an account of [payType]; [balance] is what [from] keeps. */
class Withdraw(val sn: String, val uid: String, val from: Int, val to: String, val payType: Int, val amount: Long, val balance: Long) {
    val time = System.currentTimeMillis()
}

/** An exchange of [amount] of wallet account [from] into [diamonds]. */
class IncomeExchange(val uid: String, val from: Int, val amount: Long, val diamonds: Long) {
    val time = System.currentTimeMillis()
}

/** A prop of the shop: [price] diamonds for [days] days, in category [type]; a nobility prop is sold from nobility [nobility] on. */
class Toy(val id: Int, val type: Int, val name: String, val price: Long, val days: Int, val nobility: Int = 0)

/** A prop a user bought, until [expire] (ms), worn when [inUse]. */
class OwnedToy(val id: Int, val toy: Toy, var expire: Long) {
    var inUse = false
}

class WalletState {
    val toyTypes = linkedMapOf(1 to "座驾", 2 to "头像框", 3 to "气泡")
    val toys = listOf(Toy(1, 1, "跑车", 600, 7), Toy(2, 2, "星光头像框", 300, 7), Toy(3, 3, "彩虹气泡", 100, 7), Toy(4, 1, "贵族座驾", 2000, 7, nobility = 1))
    val ownedToys = HashMap<String, MutableList<OwnedToy>>()

    /** The least a withdraw may take. */
    val minWithdraw = 100L
    /** Wallet account points that exchange into one diamond. */
    val exchangeRate = 10L
    /** uid -> the balances of its wallet accounts 2 to 4 (account 1, live income, is the account's income). */
    val funds = HashMap<String, LongArray>()
    val withdrawAccounts = HashMap<String, MutableList<WithdrawAccount>>()
    val withdraws = ArrayList<Withdraw>()
    val exchanges = ArrayList<IncomeExchange>()

    fun fund(account: Account, type: Int): Long = if (type == 1) account.income else funds.getOrPut(account.uid) { LongArray(5) }[type]

    fun take(account: Account, type: Int, amount: Long) {
        if (type == 1) account.income -= amount else funds.getValue(account.uid)[type] -= amount
    }

    /** Yuan to diamonds, as the charge page shows it (charge_ratio). */
    val ratio = 10
    val goods = listOf(6, 30, 68, 128, 328, 648).mapIndexed { i, cash -> RechargeGoods(i + 1, cash, cash * ratio) }
    val orders = ArrayList<RechargeOrder>()
    val moves = ArrayList<DiamondMove>()

    /** Adds [amount] (signed) to [account]'s diamonds, recorded in its bill under [title]. */
    fun move(account: Account, amount: Long, title: String) {
        account.balance += amount
        moves += DiamondMove(account.uid, title, amount, account.balance)
    }
}

/**
 * The payment provider's notice that order [sn] is paid: the order's account is credited its diamonds,
 * once; a notice for an order already paid changes nothing. Answers whether the order exists.
 */
fun BackendServer.paid(sn: String): Boolean = synchronized(state) {
    val order = state.wallet.orders.firstOrNull { it.sn == sn } ?: return false
    if (order.status == 0) {
        order.status = 1
        state.wallet.move(state.accounts.getValue(order.uid), order.coin.toLong(), order.title)
    }
    true
}

/**
 * [uid]'s withdraw accounts: those an operator set for it, else what its approved identity certification gave (the
 * form's cash-out bank card, pay_type 3, and its Alipay account when one was typed), under the certified name.
 */
fun BackendState.withdrawAccountsOf(uid: String): List<WithdrawAccount> = wallet.withdrawAccounts[uid]
    ?: identities[uid]?.takeIf { it.status == 2 }?.fields?.let { f ->
        listOfNotNull(WithdrawAccount(1, 3, f.getValue("paycode"), f.getValue("name")),
            f["alipay_code"]?.takeIf { it.isNotEmpty() }?.let { WithdrawAccount(2, 1, it, f.getValue("name")) })
    }.orEmpty()

internal fun BackendServer.walletPaths() {
    val wallet = state.wallet
    path("api/api/v1/recharge/recharge_goods") {
        user()
        buildJsonArray { wallet.goods.forEach { g -> add(buildJsonObject { put("id", g.id.toString()); put("cash", g.cash.toString()); put("coin", g.coin.toString()) }) } }
    }
    path("api/api/v1/user/get_agent_recharge") { user(); buildJsonArray { } }
    // A recharge order for price yuan (1 to 100000) through pay_channel; it stays unpaid until the provider reports it.
    path("api/api/v1/order/create_order") {
        val account = user()
        val cash = need("price").toIntOrNull()?.takeIf { it in 1..100000 } ?: throw ApiError(Envelope.FAILED, "充值金额范围: 1≤金额≤10w")
        val channel = need("pay_channel").toInt()
        if (channel !in listOf(1, 2, 4)) throw ApiError(Envelope.FAILED, "不支持的支付方式")
        val order = RechargeOrder(wallet.orders.size + 1, "R" + (100000000 + state.random.nextInt(899999999)), account.uid, cash,
            cash * wallet.ratio, channel, str("description")?.takeIf { it.isNotEmpty() } ?: "充值")
        wallet.orders += order
        buildJsonObject {
            put("order_sn", order.sn); put("money", cash)
            put("config", buildJsonObject { put("app_target", 0) })
        }
    }
    // What the order's channel needs to pay it: Alipay's signed order string, WeChat's PayReq fields or Douyin's order.
    path("api/api/v1/order/create_pay") {
        val account = user()
        val order = wallet.orders.firstOrNull { it.sn == need("order_sn") && it.uid == account.uid } ?: throw ApiError(Envelope.FAILED, "订单不存在")
        if (order.status != 0) throw ApiError(Envelope.FAILED, "订单已支付")
        when (order.channel) {
            1 -> buildJsonObject { put("pay", "out_trade_no=${order.sn}&total_amount=${order.cash}&subject=${order.title}") }
            2 -> buildJsonObject {
                put("appid", "wx-app"); put("partnerid", "mch-1"); put("prepayid", "wx" + order.sn); put("package", "Sign=WXPay")
                put("noncestr", order.sn); put("timestamp", (order.time / 1000).toString()); put("sign", order.sn)
            }
            else -> buildJsonObject { put("order_sn", order.sn); put("total_amount", order.cash.toString()) }
        }
    }
    // The balance of each wallet account, and the exchange item that exchanges all of it.
    for ((path, type) in listOf("user/get_point_account" to 1, "agent/get_agent_profit" to 2, "user/get_reward_account" to 3, "user/get_commission_account" to 4)) {
        path("api/api/v1/$path") {
            buildJsonObject { put("balance", wallet.fund(user(), type).toString()); put("exchange_all_id", "all") }
        }
    }
    // The exchange items of a wallet account (flags: its type): all of it, or a fixed amount, into diamonds.
    path("api/api/v1/user/get_exchange_list") {
        user()
        buildJsonArray {
            add(buildJsonObject { put("id", "all"); put("name", "全部兑换") })
            for (n in listOf(100, 1000, 10000)) add(buildJsonObject { put("id", n.toString()); put("name", "${n}兑换${n / wallet.exchangeRate}钻石") })
        }
    }
    // Exchanges the item's amount of wallet account type into diamonds (exchangeRate to one); more than the balance is refused.
    path("api/api/v1/user/exchange_balance") {
        val account = user()
        val type = need("type").toInt()
        val balance = wallet.fund(account, type)
        val id = need("id")
        val amount = if (id == "all") balance - balance % wallet.exchangeRate else id.toLongOrNull() ?: throw ApiError(Envelope.FAILED, "兑换项不存在")
        if (amount <= 0 || amount > balance) throw ApiError(Envelope.FAILED, "余额不足")
        wallet.take(account, type, amount)
        wallet.move(account, amount / wallet.exchangeRate, "兑换")
        wallet.exchanges += IncomeExchange(account.uid, type, amount, amount / wallet.exchangeRate)
        buildJsonObject { put("balance", wallet.fund(account, type).toString()) }
    }
    path("api/api/v1/user/get_do_cash_account") {
        val account = user()
        val list = state.withdrawAccountsOf(account.uid)
        buildJsonObject {
            put("accounts", buildJsonArray {
                list.forEach { a ->
                    add(buildJsonObject {
                        put("id", a.id); put("type", a.type); put("name", a.holder); put("account", a.account)
                        put("card_no", if (a.type == 3) a.account else ""); put("holder_name", a.holder)
                    })
                }
            })
            put("selected_id", list.firstOrNull()?.id ?: 0)
        }
    }
    // A withdraw of withdraw_amount from wallet account user_account to one of the user's withdraw accounts:
    // under the least a withdraw may take, or over the balance, is refused.
    path("api/api/v1/user/apply_do_cash") {
        val account = user()
        val type = need("user_account").toInt()
        val to = state.withdrawAccountsOf(account.uid).firstOrNull { it.account == need("withdraw_account") }
            ?: throw ApiError(Envelope.FAILED, "请选择账户")
        val amount = need("withdraw_amount").toLong()
        if (amount < wallet.minWithdraw) throw ApiError(Envelope.FAILED, "单次结算金额不能低于${wallet.minWithdraw}")
        if (amount > wallet.fund(account, type)) throw ApiError(Envelope.FAILED, "输入金额大于可结算总额")
        wallet.take(account, type, amount)
        val w = Withdraw("W" + (100000000 + state.random.nextInt(899999999)), account.uid, type, to.account, to.type, amount, wallet.fund(account, type))
        wallet.withdraws += w
        buildJsonObject { put("order_sn", w.sn) }
    }
    // A page of the exchanges (money: the diamonds given, reduce_money: what was taken), and of the withdraws,
    // from wallet account type (newest first; times in seconds).
    path("api/api/v1/user/get_exchange_log") {
        val account = user()
        val type = need("type").toInt()
        val rows = wallet.exchanges.filter { it.uid == account.uid && it.from == type }
        Envelope.pageOf(rows.reversed(), page(), pageSize()) { e ->
            buildJsonObject {
                put("id", rows.indexOf(e) + 1); put("money", e.diamonds.toString()); put("reduce_money", e.amount.toString())
                put("change_time", e.time / 1000); put("remark", "兑换${e.diamonds}钻石")
            }
        }
    }
    path("api/api/v1/user/get_do_cash_log") {
        val account = user()
        val type = need("type").toInt()
        Envelope.pageOf(wallet.withdraws.filter { it.uid == account.uid && it.from == type }.reversed(), page(), pageSize()) { w ->
            buildJsonObject {
                put("id", wallet.withdraws.indexOf(w) + 1); put("money", w.amount.toString()); put("balance", w.balance.toString())
                put("state", 0); put("create_time", w.time / 1000); put("pay_type", w.payType); put("order_sn", w.sn)
                put("money_receipt", w.amount.toString()); put("money_service", "0"); put("amount", w.amount.toString())
                // Who settled, and the withdraw account it went to.
                put("user", buildJsonObject { put("name", account.nickname); put("uid", account.uid) })
                val to = state.withdrawAccountsOf(account.uid).firstOrNull { it.account == w.to }
                put("target", buildJsonObject { put("name", to?.holder ?: ""); put("uid", w.to) })
            }
        }
    }
    // The shop: its categories and props, buying one with diamonds (refused when the balance is too small),
    // the user's props and wearing one.
    path("api/api/v1/shop/get_toy_type") {
        user()
        buildJsonArray { wallet.toyTypes.forEach { (id, name) -> add(buildJsonObject { put("id", id); put("name", name) }) } }
    }
    path("api/api/v1/shop/get_toy_list") {
        user()
        val type = str("type")?.toIntOrNull()
        buildJsonArray {
            wallet.toys.filter { type == null || it.type == type }.forEach { t ->
                add(buildJsonObject { put("id", t.id); put("type", t.type); put("name", t.name); put("price", t.price); put("days", t.days); put("nobility_level", t.nobility) })
            }
        }
    }
    path("api/api/v1/shop/buy_toy") {
        val account = user()
        val toy = wallet.toys.firstOrNull { it.id.toString() == need("goods_id") } ?: throw ApiError(Envelope.FAILED, "商品不存在")
        if (toy.nobility > account.data.nobility) throw ApiError(Envelope.FAILED, "开通贵族后才能购买")
        if (account.balance < toy.price) throw ApiError(Envelope.FAILED, "钻石余额不足，请先充值")
        wallet.move(account, -toy.price, "购买${toy.name}")
        val owned = wallet.ownedToys.getOrPut(account.uid) { ArrayList() }
        val day = 24L * 3600 * 1000
        val mine = owned.firstOrNull { it.toy == toy }
        if (mine != null) mine.expire = maxOf(mine.expire, System.currentTimeMillis()) + toy.days * day
        else owned += OwnedToy(owned.size + 1, toy, System.currentTimeMillis() + toy.days * day)
        buildJsonObject { put("balance", account.balance) }
    }
    path("api/api/v1/shop/my_toy_list") {
        val account = user()
        val type = str("type")
        buildJsonArray {
            wallet.ownedToys[account.uid].orEmpty().filter { type == null || it.toy.type.toString() == type }.forEach { o ->
                add(buildJsonObject {
                    put("id", o.id); put("toy_type_id", o.toy.type); put("name", o.toy.name); put("price", o.toy.price)
                    put("unit_time", o.toy.days); put("toy_nobility", o.toy.nobility)
                    put("out_time", o.expire / 1000); put("use_state", if (o.inUse) 1 else 0)
                })
            }
        }
    }
    path("api/api/v1/shop/use_toy") {
        val owned = wallet.ownedToys[user().uid].orEmpty()
        val toy = owned.firstOrNull { it.id.toString() == need("id") } ?: throw ApiError(Envelope.FAILED, "道具不存在")
        if (toy.expire < System.currentTimeMillis()) throw ApiError(Envelope.FAILED, "道具已过期")
        owned.filter { it.toy.type == toy.toy.type }.forEach { it.inUse = false }
        toy.inUse = true
        buildJsonObject { put("id", toy.id) }
    }
    // type 1: a page of the account's recharge orders; type 2: a page of its diamond moves (newest first).
    path("api/api/v1/recharge/recharge_list") {
        val account = user()
        if (str("type") == "2") {
            Envelope.pageOf(wallet.moves.filter { it.uid == account.uid }.reversed(), page(), pageSize()) { m ->
                buildJsonObject {
                    put("title", m.title); put("amount", (if (m.amount > 0) "+" else "") + m.amount); put("balance", m.balance.toString())
                    put("create_time", m.time)
                }
            }
        } else {
            Envelope.pageOf(wallet.orders.filter { it.uid == account.uid }.reversed(), page(), pageSize()) { o ->
                buildJsonObject {
                    put("id", o.id); put("title", o.title); put("amount", o.cash); put("pay_channel", o.channel); put("status", o.status)
                    put("create_time", o.time)
                }
            }
        }
    }
}
