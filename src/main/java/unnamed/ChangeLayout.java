/*
 * Immutable value holding a layout mode, a column count and a platform-rating flag, with equality,
 * hash and text built from all three.
 */
package unnamed;

public final class ChangeLayout implements ClickMarkEntry {
	public final LayoutMode mode;
	public final int columns;
	public final boolean showPlatformRating;

	public ChangeLayout(LayoutMode mode, int columns, boolean showPlatformRating) {
		// getClass() throws NullPointerException for a null mode, which keeps hashCode from
		// failing later.
		mode.getClass();
		this.mode = mode;
		this.columns = columns;
		this.showPlatformRating = showPlatformRating;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ChangeLayout)) {
			return false;
		}
		ChangeLayout that = (ChangeLayout) other;
		if (this.mode != that.mode) {
			return false;
		}
		if (this.columns != that.columns) {
			return false;
		}
		return this.showPlatformRating == that.showPlatformRating;
	}

	@Override
	public final int hashCode() {
		// The mode hash is multiplied by 31, then mixed with columns and finally added to the
		// flag's hash, so objects that are equal hash equally.
		int result = this.mode.hashCode() * 31;
		int combined = HashMixer.mixInt(this.columns, result, 31);
		return Boolean.hashCode(this.showPlatformRating) + combined;
	}

	@Override
	public final String toString() {
		return "ChangeLayout(mode=" + this.mode + ", columns=" + this.columns + ", showPlatformRating=" + this.showPlatformRating + ")";
	}
}
