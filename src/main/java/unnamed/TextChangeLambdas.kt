package unnamed

/**
 * The text fields' change callbacks as the slot contents remember them: each hands the typed text to the
 * field's owner, [onChange]; [kind] is the merged lambda's branch (27 for the single-line field).
 */
class ValueChangeLambda(private val onChange: (String) -> Unit, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = onChange(text)
}

/** The multi-line field's change callback ([kind] 6): hands the typed text to [onChange]. */
class TextChangeLambda(private val onChange: (String) -> Unit, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) = onChange(text)
}
