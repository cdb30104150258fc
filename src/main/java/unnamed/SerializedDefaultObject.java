/*
 * A serializable singleton whose readResolve replaces any deserialized instance with
 * Random.Default.
 */
package unnamed;

import kotlin.random.Random;

import java.io.Serializable;

public final class SerializedDefaultObject implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final SerializedDefaultObject INSTANCE = new SerializedDefaultObject();

    private final Object readResolve() {
        return Random.Default;
    }
}
