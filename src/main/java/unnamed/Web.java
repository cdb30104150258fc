/*
 * Destination value holding a URL string; equality and hash use only url, and toString renders
 * Web(url=...).
 */
package unnamed;

public final class Web implements Destination {
    public final String url;

    public Web(String str) {
        this.url = str;
    }

    @Override
    public boolean equals(Object obj) {
        // A null url makes equals and hashCode throw NullPointerException.
        return this == obj || ((obj instanceof Web) && this.url.equals(((Web) obj).url));
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        return ComposeNodeHelper.concat("Web(url=", this.url, ")");
    }
}
