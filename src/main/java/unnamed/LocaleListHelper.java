/*
 * Turns a comma-separated string of language tags into an Android LocaleList.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleListHelper {
    public static LocaleList parseLocaleList(String str) {
        return LocaleList.forLanguageTags(str);
    }
}
