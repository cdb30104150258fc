package unnamed

/**
 * The battle dialog's page buttons, each handing the page to go to to [callback] (the dialog's intents): [kind] 7
 * (the prepare page's settings button) opens the settings page, 8 and 9 (the search and settings pages' back) the
 * prepare page.
 */
class BirthdayClickCallback(private val callback: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(if (kind == 7) ScreenType.SETTINGS else ScreenType.HOME)
    }
}
