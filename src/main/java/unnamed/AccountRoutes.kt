/*
 * Declares the wallet's navigation keys as serializable objects. Each SerialName fixes the name
 * written when a back stack is saved, so renaming a Kotlin object still lets saved stacks restore.
 */
package unnamed

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The wallet's pages (c.core.navigation.routes.AccountRoute) that no file declares. */
@Serializable @SerialName("c.core.navigation.routes.AccountRoute.TopUp")
data object TopUpKey : NavKey

@Serializable @SerialName("c.core.navigation.routes.AccountRoute.TopUpDialog")
data object TopUpDialogKey : NavKey

/**
 * The target of the wallet home's Cashout action.
 */
@Serializable @SerialName("c.core.navigation.routes.AccountRoute.Income")
data object IncomeKey : NavKey

@Serializable @SerialName("c.core.navigation.routes.AccountRoute.Trans")
data object TransKey : NavKey

/**
 * The target of the wallet home's bill row.
 */
@Serializable @SerialName("c.core.navigation.routes.AccountRoute.BillHome")
data object BillHomeKey : NavKey

@Serializable @SerialName("c.core.navigation.routes.AccountRoute.BillTopUp")
data object BillTopUpKey : NavKey
