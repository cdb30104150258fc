/*
 * Coil image target tied to an Android View, which getView returns.
 */
package unnamed;

import android.view.View;

public interface ViewTarget extends coil3.target.Target {
   View getView();
}
