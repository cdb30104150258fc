/*
 * A DayAction carrying one boolean flag. Two instances are equal when their flags match, so there
 * are only two distinct values, and hashCode follows Boolean.hashCode.
 */
package unnamed;

public final class ShowLastDay implements DayAction {
   public final boolean bool;

   public ShowLastDay(boolean bool) {
      this.bool = bool;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ShowLastDay)) {
         return false;
      }
      ShowLastDay other = (ShowLastDay) o;
      return this.bool == other.bool;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.bool);
   }

   @Override
   public final String toString() {
      return ComposeNodeHelper.concat("ShowLastDay(bool=", this.bool, ")");
   }
}
