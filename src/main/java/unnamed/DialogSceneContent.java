/*
 * Function2 adapter for a DialogScene: invoke unboxes the changed value and calls DialogScene.b
 * when kind is 0, or DialogScene.c for any other kind, and returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.navigation3.scene.DialogScene;

public final class DialogSceneContent implements Function2 {

    public final DialogScene scene;
    public final byte kind;

    public DialogSceneContent(DialogScene scene, byte type) {
        this.kind = type;

                this.scene = scene;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        DialogScene scene = this.scene;
        // Unboxing throws NullPointerException on a null changed value and ClassCastException on a
        // non-Integer.
        int flags = (Integer) changed;
        if (kind == 0) {
            return DialogScene.b(scene, ((Composer)composer), flags);
        } else {
            return DialogScene.c(scene, ((Composer)composer), flags);
        }
    }
}
