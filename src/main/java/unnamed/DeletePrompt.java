package unnamed;

/**
 * Value object wrapping one RankItem2. Two prompts are equal exactly when their items are equal,
 * and the hash comes from the item. A null item makes equals and hashCode throw
 * NullPointerException.
 */
public final class DeletePrompt implements Prompt {
   public final RankItem2 item;

   public DeletePrompt(RankItem2 item) {
      this.item = item;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DeletePrompt) {
            DeletePrompt prompt = (DeletePrompt)other;
            if (this.item.equals(prompt.item)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.item.hashCode();
   }

   @Override
   public final String toString() {
      return "DeletePrompt(item=" + this.item + ")";
   }
}
