/*
 * Gives density values and access to coordinates for a LayoutScope, and records dimension values
 * in the scope's DimensionCache. obtainCoordinates flags the state as used, keeps the first
 * position and size it sees, and marks the layout node dirty on every call. setDimension keeps
 * three parallel arrays (keys, values, flags) in step, so the same index always refers to one
 * entry.
 */
package unnamed;

import java.util.Arrays;

public final class LayerState implements DensityProvider {
    public final LayoutScope layoutScope;
    public boolean used;
    public long position;
    public long size;

    public LayerState(LayoutScope layoutScope) {
        this.layoutScope = layoutScope;
        // This initial value means no position has been captured yet; obtainCoordinates compares
        // against it.
        this.position = 9223372034707292159L;
        this.size = 0L;
    }

    @Override
    public final float getDensity() {
        return this.layoutScope.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.layoutScope.getFontScale();
    }

    public final OwnerHost obtainCoordinates() {
        this.used = true;
        LayoutScope layoutScope = this.layoutScope;
        OwnerHost coordinates = layoutScope.getCoordinates();
        // Position and size are captured only the first time
        if (PackedOffset.areEqual(this.position, 9223372034707292159L)) {
            // The position is the local origin (offset 0L) mapped to root coordinates, then
            // rounded.
            this.position = FlowCollectorHelper.roundOffset(coordinates.localToRoot(0L));
            this.size = coordinates.getSize();
        }
        // The node is marked dirty on every call, including calls after the first capture.
        layoutScope.getLayoutNode().layoutDelegate.markDirty();
        return coordinates;
    }

    public final void setDimension(DimensionKey dimensionKey, float f) {
        LayoutScope layoutScope = this.layoutScope;
        DimensionCache dimensionCache = layoutScope.dimensionCache;
        // The cache is created on first use and stored on the scope, so later calls share it.
        if (dimensionCache == null) {
            dimensionCache = new DimensionCache();
            layoutScope.dimensionCache = dimensionCache;
        }
        // Keys are found by a linear search; a negative index means this key is new.
        int index = ArrayUtils.indexOf(dimensionKey, (DimensionKey[]) dimensionCache.keys);
        if (index < 0) {
            int i = dimensionCache.size;
            DimensionKey[] dimensionKeyArr = (DimensionKey[]) dimensionCache.keys;
            // When the arrays are full, all three grow together to twice the current size, for
            // example from 4 to 8, so their indices stay aligned.
            if (i == dimensionKeyArr.length) {
                int i2 = i * 2;
                dimensionCache.keys = (DimensionKey[]) Arrays.copyOf(dimensionKeyArr, i2);
                dimensionCache.values = Arrays.copyOf((float[]) dimensionCache.values, i2);
                dimensionCache.flags = Arrays.copyOf((byte[]) dimensionCache.flags, i2);
            }
            DimensionKey[] dimensionKeyArr2 = (DimensionKey[]) dimensionCache.keys;
            // A new entry goes into the first free slot, index size, with flag 3.
            dimensionKeyArr2[i] = dimensionKey;
            ((byte[]) dimensionCache.flags)[i] = 3;
            ((float[]) dimensionCache.values)[i] = f;
            dimensionCache.size++;
            return;
        }
        float[] fArr = (float[]) dimensionCache.values;
        // An unchanged value leaves the flag alone, except that a flag of 2 is reset to 0.
        if (fArr[index] == f) {
            byte[] bArr = (byte[]) dimensionCache.flags;
            if (bArr[index] == 2) {
                bArr[index] = 0;
                return;
            }
            return;
        }
        // A changed value is stored and its flag is set to 1, whatever the flag was before.
        fArr[index] = f;
        ((byte[]) dimensionCache.flags)[index] = 1;
    }
}
