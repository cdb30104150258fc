/*
 * Holds one int constant, 0, and nothing else.
 */
package unnamed;

public final class ConstantHolder {

   public static final int DEFAULT_VALUE = 0;
}
