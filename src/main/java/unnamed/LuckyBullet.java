/*
 * Value type for a text and background pair with an optional ext string; text and background must
 * be non-null, while ext may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LuckyBullet {
    public final String text;
    public final String background;
    public final String ext;

    public LuckyBullet(String str, String str2, String str3) {
        str.getClass();
        str2.getClass();
        this.text = str;
        this.background = str2;
        this.ext = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LuckyBullet) {
            LuckyBullet other = (LuckyBullet) obj;
            return this.text.equals(other.text) && this.background.equals(other.background) && Intrinsics.areEqual(this.ext, other.ext);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.text.hashCode() * 31) + this.background.hashCode()) * 31;
        String str = this.ext;
        // A null ext adds 0, so LuckyBullet("a", "b", null) hashes to (hash("a") * 31 + hash("b"))
        // * 31.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "LuckyBullet(text=" + this.text + ", background=" + this.background + ", ext=" + this.ext + ")";
    }
}
