/*
 * Immutable value holding six PaddingDp edges, with equals, hashCode and toString covering all six
 * in the order left, start, top, right, end, bottom.
 */
package unnamed;

public final class PaddingModifier implements fb4 {
    public final PaddingDp left;
    public final PaddingDp start;
    public final PaddingDp top;
    public final PaddingDp right;
    public final PaddingDp end;
    public final PaddingDp bottom;

    /**
     * In this four-argument form the arguments fill start, top, end and bottom in that order,
     * while left and right each get a new PaddingDp(3, 0.0f).
     */
    public PaddingModifier(PaddingDp paddingDp, PaddingDp paddingDp2, PaddingDp paddingDp3, PaddingDp paddingDp4) {
        this(new PaddingDp(3, 0.0f), paddingDp, paddingDp2, new PaddingDp(3, 0.0f), paddingDp3, paddingDp4);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaddingModifier)) {
            return false;
        }
        PaddingModifier paddingModifier = (PaddingModifier) obj;
        // Fields are compared in declaration order through ComposeUtils.safeEquals, and the &&
        // chain stops at the first mismatch; any object that is not a PaddingModifier, null
        // included, is unequal.
        return ComposeUtils.safeEquals(this.left, paddingModifier.left) && ComposeUtils.safeEquals(this.start, paddingModifier.start) && ComposeUtils.safeEquals(this.top, paddingModifier.top) && ComposeUtils.safeEquals(this.right, paddingModifier.right) && ComposeUtils.safeEquals(this.end, paddingModifier.end) && ComposeUtils.safeEquals(this.bottom, paddingModifier.bottom);
    }

    public final int hashCode() {
        // This expands to ((((left*31+start)*31+top)*31+right)*31+end)*31+bottom, with int
        // overflow wrapping; if every field hashed to 1 the result would be 29583456. A null field
        // throws NullPointerException here.
        return this.bottom.hashCode() + ((this.end.hashCode() + ((this.right.hashCode() + ((this.top.hashCode() + ((this.start.hashCode() + (this.left.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        PaddingDp paddingDp = this.left;
        PaddingDp paddingDp2 = this.start;
        PaddingDp paddingDp3 = this.top;
        PaddingDp paddingDp4 = this.right;
        PaddingDp paddingDp5 = this.end;
        PaddingDp paddingDp6 = this.bottom;
        StringBuilder sb = new StringBuilder("PaddingModifier(left=");
        sb.append(paddingDp);
        sb.append(", start=");
        sb.append(paddingDp2);
        sb.append(", top=");
        sb.append(paddingDp3);
        sb.append(", right=");
        sb.append(paddingDp4);
        sb.append(", end=");
        sb.append(paddingDp5);
        sb.append(", bottom=");
        sb.append(paddingDp6);
        sb.append(")");
        return sb.toString();
    }

    public PaddingModifier(PaddingDp paddingDp, PaddingDp paddingDp2, PaddingDp paddingDp3, PaddingDp paddingDp4, PaddingDp paddingDp5, PaddingDp paddingDp6) {
        this.left = paddingDp;
        this.start = paddingDp2;
        this.top = paddingDp3;
        this.right = paddingDp4;
        this.end = paddingDp5;
        this.bottom = paddingDp6;
    }
}
