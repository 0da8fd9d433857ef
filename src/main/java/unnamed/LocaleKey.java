/*
 * Wraps a Locale and compares, hashes and prints it only through toLanguageTag, so locales with
 * equal tags are equal keys; a null locale fails in each of these methods.
 */
package unnamed;

import java.util.Locale;

public final class LocaleKey {
   public final Locale locale;

   public LocaleKey(Locale locale) {
      this.locale = locale;
   }

   @Override
   public boolean equals(Object var1) {
      if (var1 == null) {
         return false;
      } else if (!(var1 instanceof LocaleKey)) {
         return false;
      } else if (this == var1) {
         return true;
      } else {
         return ObjectsUtil.safeEquals(this.locale.toLanguageTag(), ((LocaleKey)var1).locale.toLanguageTag());
      }
   }

   @Override
   public int hashCode() {
      return this.locale.toLanguageTag().hashCode();
   }

   @Override
   public String toString() {
      return this.locale.toLanguageTag();
   }
}
