/*
 * environment is created once, at class load, and only when the lowercased build fingerprint
 * equals exactly "robolectric"; otherwise it stays null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricDetector {
    public static final RobolectricEnvironment environment;

    static {
        String fingerprint = Build.FINGERPRINT;
        environment = (fingerprint == null || !fingerprint.toLowerCase(Locale.ROOT).equals("robolectric")) ? null : new RobolectricEnvironment();
    }
}
