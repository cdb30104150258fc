/*
 * Immutable UserIdentity2 holding a uid string, equal to another UserInfo5 exactly when the two
 * uids are equal.
 */
package unnamed;

public final class UserInfo5 implements UserIdentity2 {
   public final String uid;

   public UserInfo5(String uid) {
      this.uid = uid;
   }

   @Override
   public final String toString() {
      // The printed label is UserInfo, not the class name, so logs show UserInfo(uid=...).
      return ComposeNodeHelper.concat("UserInfo(uid=", this.uid, ")");
   }

   @Override
   public final int hashCode() {
      return this.uid.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserInfo5) {
            UserInfo5 that = (UserInfo5) other;
            if (this.uid.equals(that.uid)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
