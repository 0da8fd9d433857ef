/*
 * Describes a crew action that carries a new cover URL, with value semantics based on that URL
 * alone.
 */
package unnamed;

public final class CoverChange implements CrewAction {
   public final String url;

   public CoverChange(String url) {
      // Calling getClass on a null url throws NullPointerException, so construction fails before
      // the field is set.
      url.getClass();
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Two changes are equal exactly when their url strings are equal, which matches hashCode
         // below.
         return other instanceof CoverChange && ObjectsUtil.safeEquals(this.url, ((CoverChange) other).url);
      }
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return StringUtils.concatThreeWithBuilder("CoverChange(url=", this.url, ")");
   }
}
