/*
 * Checks whether an integer equals the code of some MessageType2 entry by scanning the entries in
 * order. The constructor ignores its argument.
 */
package unnamed;

import java.util.Iterator;
import kotlin.enums.EnumEntries;

public final class CodeValidator {
    public CodeValidator(DefaultsMarker marker) {
    }

    public static boolean isValidCode(int code) {
        EnumEntries entries = MessageType2.getEntries();
        if (entries == null || !entries.isEmpty()) {
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                // Returns at the first match. If no entry matches, including when there are no
                // entries, the method falls through to false.
                if (((MessageType2) it.next()).getCode() == code) {
                    return true;
                }
            }
        }
        return false;
    }
}
