/*
 * Reports whether any ResultCode entry carries the given numeric code, scanning the entries in
 * order and stopping at the first match.
 */
package unnamed;

import java.util.Iterator;

public final class CodeLookup {
    public CodeLookup(DefaultsMarker marker) {
    }

    public static boolean containsCode(int code) {
        kotlin.enums.EnumEntries entries = ResultCode.getEntries();
        // An empty entry list skips the scan, so the result is false.
        if (entries == null || !entries.isEmpty()) {
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                if (((ResultCode) it.next()).getCode() == code) {
                    return true;
                }
            }
        }
        return false;
    }
}
