package unnamed

/** The value a [ProvidedLocals] local gives where AppHomeScreen provides none: off. */
class DefaultFactoryLambda(private val variant: Int) : () -> Boolean {
    override fun invoke(): Boolean = false
}
