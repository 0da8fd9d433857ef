/*
 * Combines two intrinsic size sources. For each of the four size queries it returns the larger of
 * the two answers, computed with the same density and direction.
 */
package unnamed;

public final class MaxOfIntrinsics implements IntrinsicSource {
   public final IntrinsicSource first;
   public final IntrinsicSource second;

   public MaxOfIntrinsics(IntrinsicSource first, IntrinsicSource second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final int minWidth(Density density) {
      // For example, minimum widths of 40 and 60 give 60. Both sources are asked on every call.
      return Math.max(this.first.minWidth(density), this.second.minWidth(density));
   }

   @Override
   public final int minHeight(Density density, LayoutDirection direction) {
      return Math.max(this.first.minHeight(density, direction), this.second.minHeight(density, direction));
   }

   @Override
   public final int maxWidth(Density density) {
      return Math.max(this.first.maxWidth(density), this.second.maxWidth(density));
   }

   @Override
   public final int maxHeight(Density density, LayoutDirection direction) {
      return Math.max(this.first.maxHeight(density, direction), this.second.maxHeight(density, direction));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MaxOfIntrinsics)) {
         return false;
      } else {
         return ObjectChecks.safeEquals(((MaxOfIntrinsics)other).first, this.first) && ObjectChecks.safeEquals(((MaxOfIntrinsics)other).second, this.second);
      }
   }

   @Override
   public final int hashCode() {
      // Computed as first + second * 31, so the order of the two sources matters. This matches
      // equals, which compares them position by position.
      return this.first.hashCode() + this.second.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // Prints as (first ∪ second), using the union sign.
      return "(" + this.first + " \u222a " + this.second + ")";
   }
}
