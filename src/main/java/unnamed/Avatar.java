/*
 * Wraps an image URI as a value whose equality, hash code and text form come only from that URI,
 * so two avatars with equal URIs count as the same.
 */
package unnamed;

import android.net.Uri;

public final class Avatar implements ImageSource {
    public final Uri uri;

    public Avatar(Uri uri) {
        // Calling getClass on a null URI throws NullPointerException, so uri is never null after
        // construction.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof Avatar) && this.uri.equals(((Avatar)other).uri)) {
                return true;
            }
            return false;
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
