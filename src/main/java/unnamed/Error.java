/*
 * Rewards error value holding one message. Equality, hash and text form all come from that
 * message.
 */
package unnamed;

public final class Error implements RewardsError {
   public final String message;

   /**
    * message must not be null, because equals and hashCode call methods on it.
    */
   public Error(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         // Two errors are equal exactly when their messages are equal strings.
         if (other instanceof Error && this.message.equals(((Error) other).message)) {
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
      return ComposeNodeHelper.concat("Error(message=", this.message, ")");
   }
}
