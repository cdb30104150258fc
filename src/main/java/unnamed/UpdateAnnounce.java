/*
 * Immutable AnnounceContent carrying announcement text, with value equality: two instances are
 * equal when their strings are equal, and hashCode uses the string's hash.
 */
package unnamed;

public final class UpdateAnnounce implements AnnounceContent {
   public final String announce;

   public UpdateAnnounce(String announce) {
      this.announce = announce;
   }

   @Override
   public final String toString() {
      return ComposeNodeHelper.concat("UpdateAnnounce(announce=", this.announce, ")");
   }

   @Override
   public final int hashCode() {
      // announce must be non-null, because hashCode and equals dereference it.
      return this.announce.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateAnnounce) {
            UpdateAnnounce that = (UpdateAnnounce) other;
            if (this.announce.equals(that.announce)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
