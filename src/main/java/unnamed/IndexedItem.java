/*
 * Pairs a Book with an integer index, both fixed at construction.
 */
package unnamed;

public final class IndexedItem {
   public final int index;
   public final Book item;

   public IndexedItem(Book item, int index) {
      this.index = index;
      this.item = item;
   }
}
