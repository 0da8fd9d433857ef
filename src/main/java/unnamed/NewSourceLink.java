/*
 * Immutable name and url pair with value equality, a hash built from both strings, and a readable
 * toString.
 */
package unnamed;

public final class NewSourceLink implements SourceLinkBase {
   public final String name;
   public final String url;

    public NewSourceLink(String name, String url) {
        this.name = name;

        this.url = url;
    }

   @Override
   public final boolean equals(Object that) {
       if (this == that) {
            return true;
       } else if (!(that instanceof NewSourceLink)) {
            return false;
       } else {
            if (!CoreUtils.areEqual(this.name, ((NewSourceLink) that).name)) {
                return false;
            } else if (!CoreUtils.areEqual(this.url, ((NewSourceLink) that).url)) {
                return false;
            } else {
                return true;
            }
       }
   }

   @Override
   public final int hashCode() {
       // Combines as 31 times the name hash plus the url hash; a null name or url throws
       // NullPointerException here.
       return this.name.hashCode() * 31 + this.url.hashCode();
    }

   @Override
   public final String toString() {
        return DataClassHelpers.joinStrings("NewSourceLink(name=", this.name, ", url=", this.url, ")");
    }
}
