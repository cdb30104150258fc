/*
 * A reflective property reference named mEngine on AudienceViewModel, whose get returns the bound
 * view model's audience session.
 */
package unnamed;

public final class MEngineProperty extends kotlin.jvm.internal.PropertyReference0Impl {
    public MEngineProperty(Object obj) {
        super(obj, AudienceViewModel.class, "mEngine", "getMEngine()Llive/engine/tencent/audience/AudienceEngine;", 0);
    }

    @Override
    public Object get() {
        return ((AudienceViewModel) this.receiver).getAudienceSession();
    }
}
