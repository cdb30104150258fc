/*
 * A background source made of a video URL. It is compared, hashed and printed by its URL string,
 * and a null URL is rejected at construction with NullPointerException.
 */
package unnamed;

public final class VideoUrl implements BackgroundSource {

    public final String url;

    public VideoUrl(String str) {
        str.getClass();
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoUrl)) {
            return false;
        }
        VideoUrl videoUrl = (VideoUrl) obj;
        return this.url.equals(videoUrl.url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return ComposeNodeHelper.concat("Video(url=", this.url, ")");
    }
}
