/*
 * Holds a merge-paths entry with a name, an hm6 mode and a hidden flag. toContent returns a new
 * km6 built from this object only when owner.k.b contains f96.MergePathsApi19. Otherwise it logs a
 * message through u26.a and returns null.
 */
package unnamed;

import java.util.HashSet;

public class im6 implements s52 {
    public final String name;
    public final hm6 mode;
    public final boolean hidden;

    public im6(String name, hm6 mode, boolean hidden) {
        this.name = name;
        this.mode = mode;
        this.hidden = hidden;
    }

    @Override
    public final d52 toContent(c96 owner, l86 composition, zl0 layer) {
        if (!((HashSet) owner.k.b).contains(f96.MergePathsApi19)) {
            u26.a("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new km6(this);
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + this.mode + '}';
    }
}
