package unnamed

import androidx.room.util.performInTransactionSuspending

/** The charge items' cache (t_charge_item) under the name ListRefreshRunner gives it. */
typealias ListRefresher = NetworkCache

/** Replaces the cached charge items with [list] in one transaction, as RechargeRepository.refreshRechargeGoods refills them. */
suspend fun refreshList(refresher: ListRefresher, list: List<ChargeItem>) {
    performInTransactionSuspending(refresher.db) {
        refresher.clear()
        refresher.replaceAll(list)
    }
}
