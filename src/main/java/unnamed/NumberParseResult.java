/*
 * Parses an unsigned run of decimal digits inside a string range. It returns the value together
 * with the index just past the last digit, so a caller can resume scanning from there.
 */
package unnamed;

public final class NumberParseResult {
   public final long value;
   public final int endIndex;

   public NumberParseResult(long value, int endIndex) {
      this.value = value;
      this.endIndex = endIndex;
   }

   // Reads decimal digits from startIndex; null if there are none or the value exceeds Int.MAX_VALUE.
   public static NumberParseResult parseDigits(int startIndex, int endIndex, String text) {
      if (startIndex < endIndex) {
         long value = 0L;
         int idx;
         for (idx = startIndex; idx < endIndex; idx++) {
            int c = text.charAt(idx);
            // Code points 48 to 57 are the characters '0' to '9'; the first non-digit ends the
            // run.
            if (c < 48 || c > 57) {
               break;
            }

            c -= 48;
            value = value * 10L + c;
            // The limit is checked after each digit, so for example "2147483648" fails on its last
            // digit and the long never overflows.
            if (value > 2147483647L) {
               return null;
            }
         }

         if (idx == startIndex) {
            return null;
         }

         return new NumberParseResult(value, idx);
      }

      return null;
   }
}
