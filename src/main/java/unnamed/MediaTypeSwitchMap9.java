/*
 * Lookup table from MediaKind ordinals to case numbers for switching: BOOK gives 1, VIDEO gives 2,
 * and any other constant gives 0.
 */
package unnamed;

public abstract class MediaTypeSwitchMap9 {

	public static final int[] $SwitchMap$unnamed$MediaKind;

	static {
		int[] ordinals = new int[MediaKind.values().length];
		// A NoSuchFieldError for a missing constant is swallowed, and that slot stays 0.
		try {
			ordinals[MediaKind.BOOK.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[MediaKind.VIDEO.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$unnamed$MediaKind = ordinals;
	}

}
