/*
 * Wraps a byte read as an unsigned value from 0 to 255: ordering and text use value & 0xFF, while
 * equality and hashing use the raw byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public static final UnsignedByteCompanion Companion;
    public final byte value;

    static {
        Companion = new UnsignedByteCompanion(null);
    }

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        byte otherValue = ((UnsignedByte)other).value;
        // Masking puts negative bytes above positive ones: byte -1 becomes 255 and sorts after
        // 127.
        return Intrinsics.compare(this.value & 0xFF, otherValue & 0xFF);
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof UnsignedByte) {
            byte otherValue = ((UnsignedByte)other).value;
            return this.value == otherValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For example, byte -128 prints as 128.
        return String.valueOf(this.value & 0xFF);
    }
}
