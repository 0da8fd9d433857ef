/*
 * Holds four fixed ripple alphas: 0.16 dragged, 0.1 focused, 0.08 hovered and 0.1 pressed. With no
 * fields, every instance equals every other, and all share one hash code built from those
 * constants.
 */
package unnamed;

public final class RippleAlpha {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RippleAlpha)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = HashCombiner.hashFloat(HashCombiner.hashFloat(Float.hashCode(0.16F) * 31, 0.1F, 31), 0.08F, 31);
      return Float.hashCode(0.1F) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RippleAlpha(draggedAlpha=");
      builder.append(0.16F);
      builder.append(", focusedAlpha=");
      builder.append(0.1F);
      builder.append(", hoveredAlpha=");
      builder.append(0.08F);
      builder.append(", pressedAlpha=");
      builder.append(0.1F);
      builder.append(')');
      return builder.toString();
   }
}
