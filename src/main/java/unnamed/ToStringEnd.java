package unnamed;

/** The last part of a data class's toString: an int field, a separator, a text field and the closing text. */
public final class ToStringEnd {
    private ToStringEnd() {
    }

    public static String finishWithIntAndString(StringBuilder builder, int value, String separator, String text, String end) {
        return builder.append(value).append(separator).append(text).append(end).toString();
    }
}
