/*
 * Maps each RenderStrategy ordinal to case numbers 1 to 4 so a switch can branch on them; each
 * entry is set in its own try, so a constant absent at run time leaves only its slot at 0.
 */
package unnamed;

public abstract class RenderModeMapping {
    public static final int[] $SwitchMap$unnamed$RenderStrategy = new int[RenderStrategy.values().length];

    static {
        try {
            $SwitchMap$unnamed$RenderStrategy[RenderStrategy.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RenderStrategy[RenderStrategy.SAVE_LAYER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RenderStrategy[RenderStrategy.BITMAP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$RenderStrategy[RenderStrategy.RENDER_NODE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
