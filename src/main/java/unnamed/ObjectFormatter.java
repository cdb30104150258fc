/*
 * Contract for turning any object into a String under the given format options.
 */
package unnamed;

public interface ObjectFormatter {
    String format(Object object, FormatOptions options);
}
