/*
 * Holds a video source as a useFile flag and an optional path, with equals, hashCode and toString
 * all based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSource implements VideoSourceSpec {
    public final boolean useFile;
    public final String path;

    /**
     * Entry point for Kotlin's default arguments. When bit 2 of i is set, str is ignored and path
     * becomes null, so i = 2 gives VideoSource(z, null).
     */
    public VideoSource(boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(z, (i & 2) != 0 ? null : str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoSource)) {
            return false;
        }
        VideoSource videoSource = (VideoSource) obj;
        if (this.useFile != videoSource.useFile) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, videoSource.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the flag's hash plus the path's hash, counting a null path as 0, so
        // objects that are equal also hash the same.
        int m = Boolean.hashCode(this.useFile) * 31;
        String str = this.path;
        return m + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "VideoSource(useFile=" + this.useFile + ", path=" + this.path + ")";
    }

    public VideoSource(boolean z, String str) {
        this.useFile = z;
        this.path = str;
    }
}
