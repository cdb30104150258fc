/*
 * Static file helpers: e deletes a file or a whole directory tree, and f passes the file's name
 * together with '.' and an empty string to jaa.b0.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public class br3 extends ar3 {
    // Deletes the tree bottom-up; true only if every entry is gone afterwards.
    public static boolean e(File file) {
        kq3 fileTreeWalk = new kq3(file, xq3.BOTTOM_UP);
        Iterator it = fileTreeWalk.iterator();
        boolean allDeleted = true;
        while (true) {
            f1 fileIterator = (f1) it;
            if (!fileIterator.hasNext()) {
                return allDeleted;
            }
            File entry = (File) fileIterator.next();
            // delete runs before allDeleted is checked, so one failure does not stop later entries
            // from being deleted.
            allDeleted = (entry.delete() || !entry.exists()) && allDeleted;
        }
    }

    public static String f(File file) {
        String name = file.getName();
        return jaa.b0('.', name, "");
    }
}
