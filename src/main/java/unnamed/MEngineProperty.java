package unnamed;

/**
 * Property reference that reads mEngine from its AudienceViewModel receiver.
 */
public final class MEngineProperty extends ew7 {
    public MEngineProperty(Object obj) {
        super(obj, AudienceViewModel.class, "mEngine", "getMEngine()Llive/engine/tencent/audience/AudienceEngine;", 0);
    }

    @Override
    public Object get() {
        return ((AudienceViewModel) this.receiver).mEngine;
    }
}
