/*
 * When invoked with a UserDatabase, this gets that database's transaction runner and runs a
 * transaction for the stored id.
 */
package unnamed

import atom.core.database.UserDatabase

/**
 * 在用户数据库中按 id 执行一次事务操作。
 */
class UserDatabaseTransactionLambda2(
    private val id: Int,
) : suspend (UserDatabase) -> Unit {

    override suspend operator fun invoke(database: UserDatabase) {
        val runner = database.transactionRunner()

        runner.runTransaction(id)
    }
}
