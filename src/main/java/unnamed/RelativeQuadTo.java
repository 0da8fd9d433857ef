/*
 * Immutable path segment holding four float offsets, which passes 1 to the PathSegment constructor
 * and gives value equality, hashing and a readable toString.
 */
package unnamed;

public final class RelativeQuadTo extends PathSegment {
   public final float dx1;
   public final float dy1;
   public final float dx2;
   public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;

        this.dy2 = dy2;
    }

   @Override
   public final boolean equals(Object that) {
       if (this == that) {
            return true;
       } else if (!(that instanceof RelativeQuadTo)) {
            return false;
       } else {
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals consistent with Float.hashCode.
            if (!(Float.compare(this.dx1, ((RelativeQuadTo) that).dx1) == 0)) {
                return false;
            } else if (!(Float.compare(this.dy1, ((RelativeQuadTo) that).dy1) == 0)) {
                return false;
            } else if (!(Float.compare(this.dx2, ((RelativeQuadTo) that).dx2) == 0)) {
                return false;
            } else {
                return Float.compare(this.dy2, ((RelativeQuadTo) that).dy2) == 0;
            }
       }
   }

   @Override
   public final int hashCode() {
       // Folds the hashes of dx1, dy1 and dx2 in field order with factor 31; dy2's hash is added
       // last with no further multiply.
       int partial = FormatHelpers.hashFloat(FormatHelpers.hashFloat(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
       return Float.hashCode(this.dy2) + partial;
    }

   @Override
   public final String toString() {
       // dy2 and the closing parenthesis are handed to finishWithFloat, which ends the text.
       return ExtraHelpers.finishWithFloat(new StringBuilder("RelativeQuadTo(dx1=")
                .append(this.dx1)
                .append(", dy1=")
                .append(this.dy1)
                .append(", dx2=")
                .append(this.dx2)
                .append(", dy2="), this.dy2, ')');
    }
}
