package unnamed

/** The toString helpers of the data classes (GiftPanelConfig): appends two flags, each followed by its text. */
object ShopStrings {
    @JvmStatic
    fun appendBooleans(sb: StringBuilder, first: Boolean, between: String, second: Boolean, after: String) {
        sb.append(first).append(between).append(second).append(after)
    }
}
