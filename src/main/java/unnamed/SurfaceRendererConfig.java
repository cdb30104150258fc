/*
 * Carries a Context and a LifecycleOwner, both null-checked at construction, plus a mutable render
 * mode that starts as GL_SURFACE_VIEW.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public final class SurfaceRendererConfig {

    public final Context context;

    public final LifecycleOwner lifecycleOwner;

    public RenderMode renderMode;

    public SurfaceRendererConfig(Context context, LifecycleOwner lifecycleOwner) {
        context.getClass();
        lifecycleOwner.getClass();
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.renderMode = RenderMode.GL_SURFACE_VIEW;
    }
}
