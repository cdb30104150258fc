/*
 * Web destination holding a URL and a full flag; equality and hashing use both fields, and
 * toString prints the type under the name Web.
 */
package unnamed;

public final class Web2 implements Destination {
    public final String url;
    public final boolean full;

    public Web2(String url, boolean full) {
        // url must be non-null, because getClass throws NullPointerException otherwise.
        url.getClass();
        this.url = url;
        this.full = full;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if((other instanceof Web2) && this.url.equals(((Web2)other).url) && this.full == ((Web2)other).full) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The url hash times 31 plus the flag's hash, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.full) + (this.url.hashCode() * 0x1F);
    }

    @Override
    public final String toString() {
        return "Web(url=" + this.url + ", full=" + this.full + ")";
    }
}
