package unnamed;

/**
 * Error message when an expected token is missing.
 */
public final class ExpectedTokenError implements ExpectedTokenMessage {
    /**
     * The expected token description.
     */
    public final String expected;

    /**
     * Creates an ExpectedTokenError with the given expected token description.
     * 
     * @param expected description of the expected token
     */
    public ExpectedTokenError(String expected) {
        // A null description throws here, not later when describe() runs.
        expected.getClass();
        this.expected = expected;
    }

    @Override
    public String describe() {
        // The message starts with "expected '" and the description is appended with ' as the quote
        // character.
        return ExpectedTokenMessageKt.appendQuoted(new StringBuilder("expected '"), this.expected, '\'');
    }
}
