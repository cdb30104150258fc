package unnamed;

import kotlin.jvm.functions.Function0;

public final class ParseErrorMessage implements Function0 {
    public final CharParser parser;
    public final char actual;

    public ParseErrorMessage(CharParser charParser, char c) {
        this.parser = charParser;
        this.actual = c;
    }

    @Override
    public final Object invoke() {
        return "Expected " + this.parser.expected + " but got " + this.actual;
    }
}
