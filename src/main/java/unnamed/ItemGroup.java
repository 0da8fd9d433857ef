/*
 * Pairs one group's info with the list of items belonging to it; both references are stored as
 * given.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
   public final GroupInfo group;
   public final ArrayList items;

   public ItemGroup(GroupInfo group, ArrayList items) {
      super();
      this.group = group;
      this.items = items;
   }
}
