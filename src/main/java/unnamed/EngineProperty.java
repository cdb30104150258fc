/*
 * Mutable property reference to LiveRoomViewModel's mEngine; get reads the value through
 * getMEngine on the bound receiver.
 */
package unnamed;

public final class EngineProperty extends MutablePropertyReference {
    public EngineProperty(Object obj) {
        super(obj, LiveRoomViewModel.class, "mEngine", "getMEngine()Llive/engine/tencent/anchor/TencentAnchorEngine;", 0);
    }

    @Override
    public Object get() {
        return ((LiveRoomViewModel) receiver).getMEngine();
    }
}
