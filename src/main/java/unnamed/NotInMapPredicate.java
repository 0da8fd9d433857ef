/*
 * Predicate that returns Boolean true when the entry's reference id is not a key of the holder's
 * entries map, so it keeps items missing from the lookup.
 */
package unnamed;

// Filters for items NOT in a lookup map.
public final class NotInMapPredicate implements UnaryFunction {
   public final int kind;
   public final LookupHolder holder;

   public NotInMapPredicate(LookupHolder holder, int variant) {
      this.kind = variant;
      this.holder = holder;
   }

   @Override
   public final Object invoke(Object reference) {
      boolean notInMap = false;
      LookupHolder lookup;
      ItemEntry entry;
      switch (this.kind) {
         case 0:
            lookup = this.holder;
            entry = (ItemEntry)reference;
            entry.getClass();
            // A null entry throws at getClass. Both kind values run this same test.
            if (!lookup.entries.containsKey(entry.reference.id)) {
               notInMap = true;
            }

            return Boolean.valueOf(notInMap);
         default:
            lookup = this.holder;
            entry = (ItemEntry)reference;
            entry.getClass();
            if (!lookup.entries.containsKey(entry.reference.id)) {
               notInMap = true;
            }

            return Boolean.valueOf(notInMap);
      }
   }
}
