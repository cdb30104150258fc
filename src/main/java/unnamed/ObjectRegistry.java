/*
 * Holds one process-wide, static, unsynchronized HashSet of objects.
 */
package unnamed;

import java.util.HashSet;

public class ObjectRegistry {

    public static final HashSet<Object> items = new HashSet<>();
}
