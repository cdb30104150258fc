package atom.core.model.account

/** A recharge offer of recharge/recharge_goods, as the goods list's request body names it. */
typealias RechargeListItem = unnamed.RechargeGoods
