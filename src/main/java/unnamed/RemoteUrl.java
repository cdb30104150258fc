/*
 * A BackgroundSource given by a URL string, compared and hashed by that string alone, so two
 * instances with equal text are interchangeable as keys.
 */
package unnamed;

public final class RemoteUrl implements BackgroundSource {
    public final String url;

    public RemoteUrl(String url) {
        // Rejects a null url with NullPointerException.
        url.getClass();
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUrl)) {
            return false;
        }
        return this.url.equals(((RemoteUrl) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("Remote(url=", this.url, ")");
    }
}
