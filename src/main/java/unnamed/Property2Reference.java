package unnamed;

public abstract class Property2Reference extends PropertyReferenceBase {
    public Property2Reference() {
    }

    public Property2Reference(Object obj) {
        super(obj);
    }

    public Property2Reference(Object obj, Class cls, String str, String signature, int i) {
        super(obj, cls, str, signature, i);
    }

    @Override
    public abstract PropertyGetter getGetter_2();

    public abstract PropertySetter getSetter_2();
}
