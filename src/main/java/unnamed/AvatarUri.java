/*
 * An avatar source backed by an Android Uri, with value semantics: two instances are equal exactly
 * when their uris are equal, and hash and text come from the uri alone.
 */
package unnamed;

import android.net.Uri;

public final class AvatarUri implements AvatarSource {
   public final Uri uri;

   public AvatarUri(Uri uri) {
      // getClass() throws NullPointerException for a null uri, so equals and hashCode can
      // dereference the field without checks.
      uri.getClass();
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AvatarUri) {
            AvatarUri other = (AvatarUri) o;
            if (this.uri.equals(other.uri)) {

            }
            else return false;
         }
         else return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return this.uri.hashCode();
   }

   @Override
   public final String toString() {
      return ComposeNodeHelper.concat("Avatar(uri=", this.uri, ")");
   }
}
