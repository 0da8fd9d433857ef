/*
 * Walks the occupied slots of an open-addressed entry store, looking inside any key that is an
 * ElementList, then clears the store.
 */
package unnamed;

public final class TrackedMap implements Clearable {

    public boolean locked;
    public boolean enabled = true;
    public final EntryStore entries = new EntryStore();
    public boolean changed;

    public final void clearEntries() {
      EntryStore store = this.entries;
      Object[] keys = store.keys;
      long[] control = store.control;
      // Control words hold eight slot bytes each; with fewer than two words there is no group to
      // walk, and the store is simply cleared.
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int group = 0;

         // Walks every occupied slot, eight control bytes per group
         while(true) {
            long word = control[group];
            // Skips a group when each of its bytes has the top bit set and the lowest bit clear.
            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
               // The last group scans seven slots and every other group eight: below lastGroup the
               // shifted term is 0, and at lastGroup it is 1.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  // A byte below 128, with its top bit clear, marks an occupied slot, whose key
                  // sits at group × 8 + slot.
                  if ((word & 255L) < 128L) {
                     Object key = keys[(group << 3) + slot];
                     if (key instanceof ElementList) {
                        ElementList list = (ElementList)key;
                        Object[] items = list.items;
                        int size = list.size;

                        for(int index = 0; index < size; ++index) {
                           Object item = items[index];
                        }
                     }
                  }

                  word >>= 8;
               }

               if (slotCount != 8) {
                  break;
               }
            }

            if (group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      store.clear();
   }
}
