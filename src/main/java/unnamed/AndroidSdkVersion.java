/*
 * Reads Android's Build.VERSION.SDK_INT by reflection once, at class load; sdkInt stays null off
 * Android, after any throwable, or when the value is not positive.
 */
package unnamed;

public abstract class AndroidSdkVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Class<?> cls = Class.forName("android.os.Build$VERSION");
            Object obj = cls.getField("SDK_INT").get(null);
            num = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable th) {
            num = null;
        }
        sdkInt = num == null || num > 0 ? num : null;
    }
}
