package unnamed

/** The lambdas composables are handed where nothing is to happen: a play's end, a back press, a node to make. */
object ComposeDefaults {
    @JvmField
    val defaultCallback: () -> Unit = {}

    @JvmField
    val onBack: () -> Unit = {}

    @JvmField
    val emptyNodeFactory: () -> Any? = {}
}
