/*
 * Destination naming a web page by url. It equals another WebDestination exactly when the urls are
 * equal, is hashed on the url alone and prints as Web(url=...).
 */
package unnamed;

public final class WebDestination implements Destination {

    public final String url;

    public WebDestination(String url) {
        super();
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this != obj) {
            if(obj instanceof WebDestination) {
                // url is not null-checked, so a null url throws NullPointerException here and in
                // hashCode.
                return this.url.equals(((WebDestination)obj).url);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.concat("Web(url=", this.url, ")");
    }
}
