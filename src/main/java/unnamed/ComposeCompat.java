/*
 * Static helpers that construct a BlendModeColorFilter from a color and a blend mode, and a fresh
 * WindowInsets.Builder, plus a method that does nothing; the class has no instance members.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.view.WindowInsets;

public abstract class ComposeCompat {

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void noOp() {
    }

    public ComposeCompat() {
        super();
    }
}
