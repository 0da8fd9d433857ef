/*
 * Wraps a link type as a value object whose equality compares the wrapped types by reference and
 * whose hash is the type's hash.
 */
package unnamed;

public final class LinkWrapper implements LinkSpec {
   public final LinkType type;

   public LinkWrapper(LinkType type) {
      // Rejects a null type up front, so equals, hashCode and toString never see null.
      type.getClass();
      this.type = type;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkWrapper)) {
         return false;
      } else {
         LinkWrapper link = (LinkWrapper)other;
         return this.type == link.type;
      }
   }

   @Override
   public final int hashCode() {
      return this.type.hashCode();
   }

   @Override
   public final String toString() {
      return "Link(type=" + this.type + ")";
   }
}
