/*
 * Saves an account's id, balance, coins and income, clears the cache, then saves its update time.
 */
package unnamed

suspend fun AnimSyncScope.runAccountFlow(account: UserAccount) {
    saveUserId(account.userId)
    saveBalance(account.balance)
    saveCoins(account.coins)
    saveIncome(account.income)
    clearCache()
    saveUpdatedAt(account.updatedAt)
}
