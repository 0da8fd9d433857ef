/*
 * Value holder pairing a size modifier with a non-size modifier, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

public final class ExtractedModifiers {
   public final Modifier3 sizeModifiers;
   public final Modifier3 nonSizeModifiers;

   // The size modifiers always fall back to the empty modifier; bit 2 of the mask selects the default for the rest.
   public ExtractedModifiers(Modifier3 modifiers, int mask) {
      // For example, mask 2 gives two empty modifiers, while mask 0 keeps modifiers as the
      // non-size part.
      this(EmptyModifier.INSTANCE, (mask & 2) != 0 ? EmptyModifier.INSTANCE : modifiers);
   }

   public ExtractedModifiers(Modifier3 sizeModifiers, Modifier3 nonSizeModifiers) {
      this.sizeModifiers = sizeModifiers;
      this.nonSizeModifiers = nonSizeModifiers;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExtractedModifiers)) {
         return false;
      } else {
         ExtractedModifiers that = (ExtractedModifiers)other;
         if (!ObjectChecks.safeEquals(this.sizeModifiers, that.sizeModifiers)) {
            return false;
         } else {
            return ObjectChecks.safeEquals(this.nonSizeModifiers, that.nonSizeModifiers);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Computed as size * 31 + nonSize, so swapping the two fields changes the hash. Both fields
      // must be non-null here, since hashCode is called on each.
      return this.nonSizeModifiers.hashCode() + this.sizeModifiers.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "ExtractedSizeModifiers(sizeModifiers=" + this.sizeModifiers + ", nonSizeModifiers=" + this.nonSizeModifiers + ")";
   }
}
