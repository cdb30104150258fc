package unnamed

/** The page transitions of the app's navigation ([AppNavHost]) under the name the transition lambdas read. */
object ContentTransitions {
    val defaultTransform get() = slideForward
    val slideBackward get() = unnamed.slideBackward
}

/** Where a page slides in from, by its width: kind 21 (the only one built), a page coming back from the left. */
class SlideInOffsets(private val kind: Byte) : (Int) -> Int {
    override fun invoke(width: Int): Int = if (kind.toInt() == 21) minusOffset(width) else addOffset(width)
}

/** Where a page slides out to, by its width: kind 21 (the only one built), a page leaving to the right. */
class SlideOutOffsets(private val kind: Byte) : (Int) -> Int {
    override fun invoke(width: Int): Int = if (kind.toInt() == 21) addOffset(width) else minusOffset(width)
}
