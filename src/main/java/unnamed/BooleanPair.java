/*
 * Immutable pair of two booleans, with field-wise equality and a hash that mixes both fields.
 */
package unnamed;

public final class BooleanPair {

   public final boolean first;

   public final boolean second;

   public BooleanPair(final boolean first, final boolean second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanPair)) {
         return false;
      } else {
         BooleanPair pair = (BooleanPair)other;
         if (this.first != pair.first) {
            return false;
         } else {
            return this.second == pair.second;
         }
      }
   }

   @Override
   public int hashCode() {
      // Multiplying by 31 makes order matter. For example, (true, false) hashes to 1231*31+1237
      // and (false, true) to 1237*31+1231, which differ.
      return Boolean.hashCode(this.first) * 31 + Boolean.hashCode(this.second);
   }
}
