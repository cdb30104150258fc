/*
 * Answers whether an int equals the code of any SyncAction entry, scanning the entries in order
 * and returning true at the first match.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CodeMatcher {
    public static boolean containsCode(int i) {
        for (SyncAction syncAction : SyncAction.getEntries()) {
            if (syncAction.getCode() == i) {
                return true;
            }
        }
        return false;
    }

    public CodeMatcher(DefaultConstructorMarker marker) {
    }
}
