/*
 * User action that names a uid to mute. Two actions are equal exactly when their uids are equal,
 * and the hash is the uid's hash.
 */
package unnamed;

public final class MuteAction implements UserAction {

   public final String uid;

   public MuteAction(final String uid) {
      this.uid = uid;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // uid must be non-null, because equals and hashCode call it directly.
         if (!(other instanceof MuteAction) || !this.uid.equals(((MuteAction)other).uid)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.uid.hashCode();
   }

   @Override
   public String toString() {
      return "Mute(uid=" + this.uid + ")";
   }
}
