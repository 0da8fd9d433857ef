/*
 * Predicate over a held collection: modes 0 to 2 return whether the collection contains the
 * argument; any other mode calls retainAll on the argument and returns whether it changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements Function1 {
   public final Collection collection;
   public final int mode;

   @Override
   public Object invoke(Object other) {
      int role = this.mode;
      Collection collection = this.collection;
      boolean contains;
      switch (role) {
      case 0:
         contains = collection.contains(other);
         break;
      case 1:
         contains = collection.contains(other);
         break;
      case 2:
         contains = collection.contains(other);
         break;
      default:
         // The argument must be a List, and it is modified in place to keep only elements of the
         // held collection.
         contains = ((List)other).retainAll((Collection)collection);
      }

      return Boolean.valueOf(contains);
   }

   public CollectionFilter(int mode, Collection collection) {
      this.mode = mode;
      this.collection = collection;
   }
}
