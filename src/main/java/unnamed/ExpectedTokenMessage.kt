package unnamed

/** A parse error's text that tells what was expected: ExpectedTokenError gives [describe], ValueAdapter [expectedType]; each stands for the other. */
interface ExpectedTokenMessage {
    fun describe(): String = expectedType
    val expectedType: String get() = describe()
}

/** Appends [text] and the closing [quote] to [builder], which holds the opening one: "expected 'abc'". */
fun appendQuoted(builder: StringBuilder, text: String, quote: Char): String = builder.append(text).append(quote).toString()
