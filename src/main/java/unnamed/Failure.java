/*
 * Rewards state marking a failure. It holds one message that drives equality, hashing and its text
 * form.
 */
package unnamed;

public final class Failure implements RewardsState {
   public final String message;

   /**
    * message must not be null, because equals and hashCode call methods on it.
    */
   public Failure(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Two failures are equal exactly when their messages are equal strings.
         if (other instanceof Failure && this.message.equals(((Failure) other).message)) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return ComposeNodeHelper.concat("Failure(message=", this.message, ")");
   }
}
