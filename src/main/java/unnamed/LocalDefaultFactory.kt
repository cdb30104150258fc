package unnamed

/**
 * The default of a composition local that only a provider may fill (LocalTagStyle, CompositionLocalsHolder's two
 * locals): reading one with no provider above fails, as the app's other locals do ("No … Provided"). The kinds'
 * own bodies are not in the first commit.
 */
class LocalDefaultFactory(private val kind: Int) : () -> Any? {
    constructor(kind: Byte) : this(kind.toInt())

    override fun invoke(): Any? = throw IllegalStateException("No composition local of kind $kind provided")
}

/** CompositionLocalsHolder names the same factory so. */
typealias ColorStyle = LocalDefaultFactory
