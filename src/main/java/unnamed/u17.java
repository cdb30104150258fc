/*
 * Holds a single value as a property delegate and lets subclasses veto or react to writes.
 * setValue reads the old value and asks beforeChange. Only when that returns true does it store
 * the new value and then call afterChange with the old and new values. The base hooks accept every
 * change and do nothing after it.
 */
package unnamed;

public abstract class u17 implements ReadWriteDelegate {
    private Object value;

    public u17(Object obj) {
        this.value = obj;
    }

    public void afterChange(PropertyRef property, Object obj, Object obj2) {
        property.getClass();
    }

    public boolean beforeChange(PropertyRef property, Object obj, Object obj2) {
        property.getClass();
        return true;
    }

    public Object getValue(Object thisRef, PropertyRef property) {
        property.getClass();
        return this.value;
    }

    public void setValue(Object thisRef, PropertyRef property, Object value) {
        property.getClass();
        Object obj = this.value;
        if (beforeChange(property, obj, value)) {
            this.value = value;
            afterChange(property, obj, value);
        }
    }

    @Override
    public String toString() {
        return "ObservableProperty(value=" + this.value + ")";
    }
}
