/*
 * Holds one compile-time int constant, zero, which javac inlines into the classes that read it.
 */
package unnamed;

public final class Defaults3 {
    public static final int VALUE = 0;
}
