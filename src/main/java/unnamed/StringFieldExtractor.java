/*
 * A formatter that casts its argument to RequestBody and returns its name field, ignoring the
 * context.
 */
package unnamed;

public final class StringFieldExtractor implements ObjectFormatter {
    @Override
    public final String format(Object obj, FormatContext context) {
        return ((RequestBody) obj).name;
    }
}
