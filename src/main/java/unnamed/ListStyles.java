/*
 * Shared list-styling constants: an unordered style built from three bullet strings in order, and
 * a ListStyle built from 25 and three markers.
 */
package unnamed;

public abstract class ListStyles {
	public static final UnorderedListStyleType bulletStyle;
	public static final ListStyle listStyle;

	static {
		String[] bullets = {"\u2022", "\u25e6", "\u25aa"};
		bulletStyle = new UnorderedListStyleType(ArrayUtils.toList(bullets));
		listStyle = new ListStyle(25, new StyleMarker[]{AppUtils.DISC_MARKER, AppHelpers.INSTANCE_SIXTEEN, IdentifierSdkBridge.SQUARE_MARKER});
	}
}
