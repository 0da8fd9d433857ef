/*
 * Acts as a single keyed entry in a context chain: lookup, concatenation and removal are delegated
 * to ComposeUtils helpers, and folding applies the operation once to this element.
 */
package unnamed;

public final class ContextElement implements KeyedElement {
   public final ContextKey key;
   public final ContextValue value;

   public ContextElement(ContextKey key, ContextValue value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final ContentOperator get(ContextKey key) {
      return ComposeUtils.getKeyOrEmptyContext(this, key);
   }

   @Override
   public final ContentOperator plus(ContentOperator part) {
      return ComposeUtils.plusContext(this, part);
   }

   @Override
   public final KeyedElement minus(ContextKey key) {
      return ComposeUtils.filterByKey(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   /**
    * With one element the fold is a single step, returning operation(initial, this).
    */
   @Override
   public final Object fold(Object initial, BinaryFunction operation) {
      return operation.invoke(initial, this);
   }
}
