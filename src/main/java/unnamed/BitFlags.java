/*
 * Tests whether bit bitNumber, counted from 0 at the lowest bit, is set.
 */
package unnamed;

 public class BitFlags {
    public static boolean isBitSet(byte bits, int bitNumber) {
        return (bits & (1L << bitNumber)) != 0;
    }
}
