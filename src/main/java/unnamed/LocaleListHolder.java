/*
 * Value wrapper around an Android LocaleList whose equality, hash code and string form all
 * delegate to the wrapped list, so holders of equal lists are equal.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    public final boolean equals(Object obj) {
        return this.localeList.equals(((LocaleListHolder) obj).localeList);
    }

    public final int hashCode() {
        return this.localeList.hashCode();
    }

    public final String toString() {
        return this.localeList.toString();
    }
}
