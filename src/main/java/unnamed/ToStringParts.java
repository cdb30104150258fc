package unnamed;

/** The first part of a data class's toString: the prefix, an int field, a separator, a text field and the next separator. */
public final class ToStringParts {
    private ToStringParts() {
    }

    public static StringBuilder startWithIntAndString(int value, String prefix, String separator, String text, String next) {
        return new StringBuilder(prefix).append(value).append(separator).append(text).append(next);
    }
}
