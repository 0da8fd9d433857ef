/*
 * Forwards V, a, d and f to a source picked by kind: kind 0 casts source to v06 and calls the
 * matching member, and any other kind casts it to qe and reads getDensity(),
 * getLayoutDirection_2() or getRoot(). The c method adds a walk for kind 0. If the ruler has no
 * calculation and the owner's k flag is false, it climbs through P0 ancestors to the first that
 * stores a value for the ruler. It then maps that value into the owner's coordinates. Other kinds
 * hand c to the superclass.
 */
package unnamed;

public final class DensityDelegate
extends qa7 {
    /**
     * Kind 0 needs a v06 source and any other kind a qe source; a mismatched pair throws
     * ClassCastException on the first forwarded call.
     */
    public final int kind;
    public final Object source;

    public DensityDelegate(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float V() {
        float fontScale;
        int kind = this.kind;
        Object source = this.source;
        // Only kind 0 reaches the v06 branch; every other value, negatives included, takes
        // default.
        switch (kind) {
            default: {
                fontScale = ((qe)source).getDensity().V();
                break;
            }
            case 0: {
                fontScale = ((v06)source).V();
            }
        }
        return fontScale;
    }

    @Override
    public final float a() {
        float density;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            default: {
                density = ((qe)source).getDensity().a();
                break;
            }
            case 0: {
                density = ((v06)source).a();
            }
        }
        return density;
    }

    @Override
    public float c(ql4 ruler) {
        switch (this.kind) {
            case 0: {
                l44 calculation = ruler.a;
                // NaN is the result when no calculation is set and owner.k is true, or when no
                // ancestor up to the root stores a value.
                float result = Float.NaN;
                if (calculation != null) {
                    // The calculation is called with this delegate and NaN, and the Number it
                    // returns is read as a float.
                    result = ((Number)calculation.o(this, Float.NaN)).floatValue();
                } else {
                    v06 owner = (v06)this.source;
                    if (!owner.k) {
                        // walk up the chain until a stored value for this ruler is found
                        v06 current = owner;
                        while (true) {
                            x7 storedValues = current.m;
                            int valueIndex;
                            float storedValue;
                            // qw.a0 gives the ruler's position in storedValues.b; a missing map or
                            // a negative position counts as NaN, so the walk moves on.
                            if (storedValues != null && (valueIndex = qw.a0(ruler, (ql4[])storedValues.b)) >= 0) {
                                storedValue = ((float[])storedValues.c)[valueIndex];
                            } else {
                                storedValue = Float.NaN;
                            }
                            if (!Float.isNaN(storedValue)) {
                                // s0(owner.N0(), ruler) is called on the ancestor where the walk
                                // stops, both here and when it reaches the root.
                                current.s0(owner.N0(), ruler);
                                jk5 fromCoordinates = current.G0();
                                jk5 toCoordinates = owner.G0();
                                switch (ruler.b) {
                                    case 0: {
                                        // The stored value goes into the low 32 bits as x, and
                                        // half of the high 32 bits of fromCoordinates.b() goes in
                                        // as y; for example, a high half of 100 gives y = 50.0f.
                                        // The low half of K's result is returned.
                                        long halfWidthBits = Float.floatToRawIntBits((int)(fromCoordinates.b() >> 32) / 2.0f);
                                        return Float.intBitsToFloat((int)(toCoordinates.K(fromCoordinates, Float.floatToRawIntBits(storedValue) & 0xffffffffL | halfWidthBits << 32) & 0xffffffffL));
                                    }
                                    default: {
                                        // Mirrors the case above: the stored value fills the high
                                        // half, half of the low 32 bits of b() fills the low half,
                                        // and the high half of K's result is returned.
                                        float halfHeight = (int)(fromCoordinates.b() & 0xffffffffL) / 2.0f;
                                        return Float.intBitsToFloat((int)(toCoordinates.K(fromCoordinates, (long)Float.floatToRawIntBits(storedValue) << 32 | 0xffffffffL & Float.floatToRawIntBits(halfHeight)) >> 32));
                                    }
                                }
                            }
                            // A null P0 ends the walk at the root, and the loop returns NaN.
                            v06 parent = current.P0();
                            if (parent == null) {
                                current.s0(owner.N0(), ruler);
                                return result;
                            }
                            current = parent;
                        }
                    }
                }
                return result;
            }
            default:
                // Only kind 0 has its own ruler lookup.
                return super.c(ruler);
        }
    }

    @Override
    public final kk5 d() {
        kk5 layoutDirection;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            default: {
                layoutDirection = ((qe)source).getLayoutDirection_2();
                break;
            }
            case 0: {
                layoutDirection = ((v06)source).getLayoutDirection();
            }
        }
        return layoutDirection;
    }

    @Override
    public final int f() {
        int value;
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            default: {
                // For qe sources the value comes from the chain getRoot().V.p.a.
                value = ((qe)source).getRoot().V.p.a;
                break;
            }
            case 0: {
                value = ((v06)source).Z();
            }
        }
        return value;
    }
}
