/*
 * Unchecked exception that carries an optional message and cause, handing each one unchanged to
 * the matching RuntimeException constructor.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppException extends RuntimeException {
   private static final long serialVersionUID = -3207806170214997982L;

   static {
      // Builds a Companion once when the class loads. The instance is not stored in any field.
      new AppException.Companion(null);
   }

   public AppException() {
   }

   public AppException(String message) {
      super(message);
   }

   public AppException(Throwable cause) {
      super(cause);
   }

   public AppException(String message, Throwable cause) {
      super(message, cause);
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
