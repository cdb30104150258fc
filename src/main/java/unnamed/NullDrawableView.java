/*
 * A drawable host with nothing to show. It always reports a null drawable, and asking it for its
 * view throws UnsupportedOperationException.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class NullDrawableView implements DrawableHost {

    @Override
    public final Drawable getDrawable() {
        return null;
    }

    @Override
    public final View getView() {
        throw new UnsupportedOperationException();
    }
}
