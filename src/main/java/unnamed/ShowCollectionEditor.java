package unnamed;

/**
 * Event naming one collection by its long id. Two events are equal exactly when their ids match,
 * and Long.hashCode on the id keeps hashCode consistent with that. toString is built through
 * HashUtil.concat from the id and its surrounding text.
 */
public final class ShowCollectionEditor implements CollectionEvent {
   public final long listId;

   public ShowCollectionEditor(long listId) {
      this.listId = listId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowCollectionEditor)) {
         return false;
      } else {
         ShowCollectionEditor editor = (ShowCollectionEditor)other;
         return this.listId == editor.listId;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.listId);
   }

   @Override
   public final String toString() {
      return HashUtil.concat(this.listId, "ShowCollectionEditor(listId=", ")");
   }
}
