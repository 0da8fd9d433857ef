/*
 * A value describing a shadow by packed color, packed offset and blur radius, with equality,
 * hashing and text built from all three.
 */
package unnamed;

public final class Shadow {
    /**
     * A shared default with zero blur radius and zero offset.
     */
    public static final Shadow d = new Shadow(0.0f, k4c.h(4278190080L), 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // Color and offset are compared through x32.c and qw6.c, and the blur radius with plain
        // float ==.
        return x32.c(this.color, shadow.color) && qw6.c(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        int i = x32.l;
        // Combines the color's Long hash times 31 with the offset through HashUtil.a, then adds
        // the blur radius's Float hash.
        return Float.hashCode(this.blurRadius) + HashUtil.a(Long.hashCode(this.color) * 31, 31, this.offset);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Shadow(color=");
        HashUtil.w(this.color, ", offset=", builder);
        return SdkHelpers.o(builder.append((Object) qw6.j(this.offset)).append(", blurRadius="), this.blurRadius, ')');
    }
}
