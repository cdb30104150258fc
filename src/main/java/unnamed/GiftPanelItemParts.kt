package unnamed

/** Who may send a gift of the panel ([UiGiftPanelItem]): the nobility level and restriction of its category, and whether it is limited. */
data class Restriction(val nobility: Int = 0, val restrict: Int = 0, val limited: Boolean = false)

/** A gift's introduction: its text and the page it links to. */
data class Introduce(val text: String = "", val url: String = "")

/** A gift's name, price, picture and small icon. */
data class BasicInfo(val name: String = "", val price: Int = 0, val thumbUrl: String = "", val smallIcon: String = "", val tag: String = "") {
    val iconUrl: String get() = thumbUrl
}
