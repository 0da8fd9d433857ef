/*
 * Applies a theme to a spinner adapter's drop-down views, skipping the call when it already has
 * that theme.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.ThemedSpinnerAdapter;

import java.util.Objects;

public abstract class SpinnerThemeUtils {

	public static void setDropDownTheme(ThemedSpinnerAdapter themedSpinnerAdapter, Resources.Theme theme) {
		// Objects.equals also treats two null themes as the same.
		if (!Objects.equals(themedSpinnerAdapter.getDropDownViewTheme(), theme)) {
			themedSpinnerAdapter.setDropDownViewTheme(theme);
		}
	}
}
