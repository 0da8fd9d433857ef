/*
 * Holds the given set as an ItemSelection, storing the reference without copying it.
 */
package unnamed;

import java.util.Set;

public final class ItemIdSet implements ItemSelection {
  public final Set items;

  public ItemIdSet(Set items) {
    this.items = items;
  }


}
