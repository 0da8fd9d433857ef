/*
 * On API 30 and above, the static initializer queries SdkExtensionLookup.getVersion with four keys
 * when the class loads and discards the results. SETUP_RESULT is always 0.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFeatureSetup {

    public static final int SETUP_RESULT;

    static {
        SETUP_RESULT = 0;

        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionLookup.getVersion(30);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionLookup.getVersion(31);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionLookup.getVersion(33);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            SdkExtensionLookup.getVersion(1000000);
        }
    }
}
