/*
 * An exception whose message carries the input string, the failing index and the pattern of a
 * failed date parse.
 */
package unnamed;

public final class DateParseException extends IllegalStateException {
   public DateParseException(String dateString, int index, String pattern) {
      super("Failed to parse date string: \"" + dateString + "\" at index " + index + ". Pattern: \"" + pattern + "\"");
   }
}
