/*
 * Mutable grouping of a title with an untyped list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList2 {

	public String title;
	public final ArrayList items = new ArrayList();

}
