/*
 * Immutable dimension measured in whole pixels, compared and hashed by its px value alone.
 */
package unnamed;

public final class PixelsValue implements Dimension {
   public final int px;

   public PixelsValue(int px) {
      this.px = px;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      // Equality needs both objects to be PixelsValue with the same px; another Dimension type
      // holding the same number is not equal.
      if (other instanceof PixelsValue && this.px == ((PixelsValue)other).px) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns px itself, so equal values hash equally.
      return Integer.hashCode(this.px);
   }

   @Override
   public final String toString() {
      return HashUtil.wrapInt("Pixels(px=", this.px, ")");
   }
}
