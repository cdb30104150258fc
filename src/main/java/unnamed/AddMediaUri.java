/*
 * Immutable value holding a media type code, a content Uri and a MIME string, used as a
 * PublishUiAction. Equality, hashing and the text form all cover the same three fields, so two
 * instances built from equal arguments compare equal and hash alike.
 */
package unnamed;

import android.net.Uri;

public final class AddMediaUri implements PublishUiAction {
    public final int type;
    public final Uri uri;
    public final String mime;

    public AddMediaUri(int type, Uri uri, String mime) {
        // getClass on a null reference throws NullPointerException, so a null uri or mime is
        // rejected here before any field is set; type is a primitive and needs no check.
        uri.getClass();
        mime.getClass();
        this.type = type;
        this.uri = uri;
        this.mime = mime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AddMediaUri)) {
            return false;
        } else if (!(this.type == ((AddMediaUri)other).type)) {
            return false;
        } else if (!this.uri.equals(((AddMediaUri)other).uri)) {
            return false;
        } else if (!this.mime.equals(((AddMediaUri)other).mime)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as result * 31 + next, in the same order type, uri, mime that equals
        // compares them.
        int result = Integer.hashCode(this.type);
        result = result * 31 + this.uri.hashCode();
        result = result * 31 + this.mime.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String stringBuilder = "AddMediaUri(type=" + this.type + ", uri=" + this.uri + ", mime=" + this.mime + ")";
        return stringBuilder;
    }
}
