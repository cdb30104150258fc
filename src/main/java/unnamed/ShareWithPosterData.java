/*
 * LiveRoomKey that wraps one SharePosterParam. Equality and hashing are delegated entirely to that
 * param, so two keys with equal params are equal and hash the same.
 */
package unnamed;

public final class ShareWithPosterData
implements LiveRoomKey {
    public final SharePosterParam param;

    public ShareWithPosterData(SharePosterParam param) {
        this.param = param;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShareWithPosterData)) {
            return false;
        }
        // param is dereferenced directly here and in hashCode, so it must be non-null.
        if (!this.param.equals(((ShareWithPosterData) object).param)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.param.hashCode();
    }

    @Override
    public final String toString() {
        return "ShareWithPoster(param=" + this.param + ")";
    }
}
