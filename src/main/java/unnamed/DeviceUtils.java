/*
 * Static wrappers that read the power-save state from a PowerManager and turn a Locale into its
 * language tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {

	public static boolean isPowerSaveMode(PowerManager manager) {
		return manager.isPowerSaveMode();
	}

	public static String toLanguageTag(Locale locale) {
		return locale.toLanguageTag();
	}
}
