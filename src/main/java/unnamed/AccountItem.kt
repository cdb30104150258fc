package unnamed

/** A withdraw account as the pickers show it: its kind's title and icon, the account and its holder. */
data class AccountItem(
    val type: Int,
    val title: String,
    val iconRes: Int,
    val account: String,
    val detail: String,
) {
    val name: String get() = title
    val description: String get() = account
}
