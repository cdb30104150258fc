/*
 * Singleton accessor for the hour of a DateTimeValue. It reads through getHour, writes through
 * setHour, and records that getter's JVM signature, which returns a boxed Integer.
 */
package unnamed;

public final class HourProperty extends PropertyAccessor {
    public static final HourProperty INSTANCE = new HourProperty();

    public HourProperty() {
        super(DateTimeValue.class, "hour", "getHour()Ljava/lang/Integer;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((DateTimeValue) obj).getHour();
    }

    @Override
    public void set(Object obj, Object obj2) {
        ((DateTimeValue) obj).setHour((Integer) obj2);
    }
}
