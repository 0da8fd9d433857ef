/*
 * Reads and writes primitive values at raw offsets in an object, through MemoryUtil and a base
 * class built on a sun.misc.Unsafe instance. Booleans and bytes go through MemoryUtil, which picks
 * its Unsafe or Safe helper according to MemoryUtil.ALIGNED. Doubles and floats are stored as
 * their raw long or int bit patterns through the long and int accessors.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    /**
     * Selects the switch branch in each accessor: 0 takes the first case, and any other value
     * takes the default.
     */
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i11) {
        this.variant = i11;
        super(unsafe);
    }

    /**
     * Reads take (offset, obj), while putBoolean and putByte take (obj, offset); keep that order
     * in mind when calling them.
     */
    @Override
    public final boolean getBoolean(long offset, Object obj) {
        switch (this.variant) {
            case 0:
                if (MemoryUtil.ALIGNED) {
                    return MemoryUtil.getBooleanUnsafe(offset, obj);
                }
                return MemoryUtil.getBooleanSafe(offset, obj);
            default:
                if (MemoryUtil.ALIGNED) {
                    return MemoryUtil.getBooleanUnsafe(offset, obj);
                }
                return MemoryUtil.getBooleanSafe(offset, obj);
        }
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        switch (variant) {
            case 0:
                // The 64 raw bits are reinterpreted, so a value written by putDouble reads back
                // bit for bit, except that doubleToLongBits writes every NaN as the one canonical
                // NaN.
                return Double.longBitsToDouble(getLong(offset, obj));
            default:
                return Double.longBitsToDouble(getLong(offset, obj));
        }
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        switch (variant) {
            case 0:
                // The same reinterpretation with 32-bit ints; floatToIntBits on the write side
                // also collapses every NaN into one pattern.
                return Float.intBitsToFloat(getInt(offset, obj));
            default:
                return Float.intBitsToFloat(getInt(offset, obj));
        }
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        switch (this.variant) {
            case 0:
                if (MemoryUtil.ALIGNED) {
                    // true is stored as byte 1 and false as byte 0.
                    MemoryUtil.putByteUnsafe(obj, offset, value ? (byte) 1 : 0);
                    return;
                } else {
                    MemoryUtil.putByteSafe(obj, offset, value ? (byte) 1 : 0);
                    return;
                }
            default:
                if (MemoryUtil.ALIGNED) {
                    MemoryUtil.putByteUnsafe(obj, offset, value ? (byte) 1 : 0);
                    return;
                } else {
                    MemoryUtil.putByteSafe(obj, offset, value ? (byte) 1 : 0);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte b) {
        switch (variant) {
            case 0:
                if (MemoryUtil.ALIGNED) {
                    MemoryUtil.putByteUnsafe(obj, offset, b);
                    return;
                } else {
                    MemoryUtil.putByteSafe(obj, offset, b);
                    return;
                }
            default:
                if (MemoryUtil.ALIGNED) {
                    MemoryUtil.putByteUnsafe(obj, offset, b);
                    return;
                } else {
                    MemoryUtil.putByteSafe(obj, offset, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        switch (variant) {
            case 0:
                putLong(obj, offset, Double.doubleToLongBits(d));
                break;
            default:
                putLong(obj, offset, Double.doubleToLongBits(d));
                break;
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float f2) {
        switch (variant) {
            case 0:
                putInt(offset, obj, Float.floatToIntBits(f2));
                break;
            default:
                putInt(offset, obj, Float.floatToIntBits(f2));
                break;
        }
    }

    @Override
    public final boolean supportsUnsafeArrayOperations() {
        // Returns false whatever the variant.
        switch (variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
