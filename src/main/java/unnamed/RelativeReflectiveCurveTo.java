/*
 * Path segment holding four relative offsets, dx1, dy1, dx2 and dy2, with value equality, hashing
 * and a readable toString built over them.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float f, float f2, float f3, float f4) {
        super(2);
        this.dx1 = f;
        this.dy1 = f2;
        this.dx2 = f3;
        this.dy2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // how Float.hashCode distinguishes the same values.
        if (Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) != 0 || Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) != 0 || Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) != 0 || Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds dx1, dy1 and dx2 through IntHashUtil.hashFloat with multiplier 31, then adds the
        // hash of dy2.
        return Float.hashCode(this.dy2) + IntHashUtil.hashFloat(IntHashUtil.hashFloat(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        return SdkHelpers.appendFloatChar(sb, this.dy2, ')');
    }
}
