/*
 * Upload item wrapping a video Uri; equality, hash and string form all delegate to that Uri.
 */
package unnamed;

import android.net.Uri;

public final class UploadVideo implements UploadItem {

    public final Uri uri;

    public UploadVideo(Uri uri) {
        // Calling getClass makes a null uri throw NullPointerException at construction rather than
        // later.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj
                || (obj instanceof UploadVideo && this.uri.equals(((UploadVideo) obj).uri));
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.concat("UploadVideo(uri=", this.uri, ")");
    }
}
