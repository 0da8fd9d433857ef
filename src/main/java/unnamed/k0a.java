/*
 * Works on points packed as two floats in a long, x in the high 32 bits and y in the low 32.
 * Method a clamps a point to bounds, d and e translate it between fields b and c through K, and
 * methods b and c pass the translated point to field a. Field b starts null, so until b and c both
 * report p() the translations return the input unchanged.
 */
package unnamed;

public final class k0a {
    public final j0a a;
    public jk5 b;
    public jk5 c;

    public k0a(j0a a, jk5 c) {
        this.a = a;
        this.b = null;
        this.c = c;
    }

    // Coerces the packed position into the visible bounds.
    public final long a(long v) {
        // Bounds come from c.O only when b reports p() and c is present; a b without p(), a
        // missing c or a null result leaves zz7.e as the bounds.
        zz7 bounds;
        float x;
        float y;
        jk5 inner = this.b;
        zz7 rect = zz7.e;
        if (inner != null) {
            if (inner.p()) {
                jk5 outer = this.c;
                if (outer != null) {
                    bounds = outer.O(inner, true);
                } else {
                    bounds = null;
                }
            } else {
                bounds = rect;
            }
            if (bounds != null) {
                rect = bounds;
            }
        }
        // x is clamped to rect.a..rect.c and y to rect.b..rect.d, so with 0..100 and 0..50 the
        // point (120, -5) becomes (100, 0); a NaN coordinate fails both tests and is kept.
        int i = (int) (v >> 32);
        if (Float.intBitsToFloat(i) < rect.a) {
            x = rect.a;
        } else if (Float.intBitsToFloat(i) > rect.c) {
            x = rect.c;
        } else {
            x = Float.intBitsToFloat(i);
        }
        int i2 = (int) (v & 4294967295L);
        if (Float.intBitsToFloat(i2) < rect.b) {
            y = rect.b;
        } else if (Float.intBitsToFloat(i2) > rect.d) {
            y = rect.d;
        } else {
            y = Float.intBitsToFloat(i2);
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public final int b(long v, boolean z) {
        if (z) v = a(v);
        return this.a.b.h(d(v));
    }

    /**
     * Always clamps before translating; the line is picked from the y value, and the x test is
     * inclusive, so a point exactly on either edge counts.
     */
    public final boolean c(long v) {
        long translated = d(a(v));
        ck6 paragraphs = this.a.b;
        int line = paragraphs.e(Float.intBitsToFloat((int) (4294967295L & translated)));
        float left = this.a.f(line);
        float right = paragraphs.f(line);
        float x = Float.intBitsToFloat((int) (translated >> 32));
        return x >= left && x <= right;
    }

    /**
     * Returns v unchanged unless b reports p() and c is present and reports p(); only then is v
     * mapped by b.K with c as its argument.
     */
    public final long d(long v) {
        jk5 attached;
        jk5 inner = this.b;
        if (inner == null) return v;
        if (inner.p()) {
            attached = inner;
        } else {
            attached = null;
        }
        if (attached == null) return v;
        jk5 outer = this.c;
        jk5 target = null;
        if (outer != null && outer.p()) {
            target = outer;
        }
        return target == null ? v : attached.K(target, v);
    }

    /**
     * Uses the same checks as d, but calls c.K with b as its argument, the reverse of d.
     */
    public final long e(long v) {
        jk5 attached;
        jk5 inner = this.b;
        if (inner == null) return v;
        if (inner.p()) {
            attached = inner;
        } else {
            attached = null;
        }
        if (attached == null) return v;
        jk5 outer = this.c;
        jk5 target = null;
        if (outer != null && outer.p()) {
            target = outer;
        }
        return target == null ? v : target.K(attached, v);
    }
}
