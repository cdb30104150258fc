/*
 * Holds a single static android.graphics.Path created when the class loads.
 */
package unnamed;

import android.graphics.Path;

public abstract class SharedPathHolder {
    public static final Path path = new Path();
}
