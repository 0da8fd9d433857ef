/*
 * Supplies a boxed boolean on demand: invoke reads source.isActive() at the moment of each call,
 * so every call reflects the source's current state, not a value captured at construction.
 */
package unnamed;

public final class BooleanGetter implements ActionCallback2 {
   public final int kind;
   public final SearchState source;

   public BooleanGetter(SearchState source, int kind) {
       this.kind = kind;
       this.source = source;
   }

   @Override
   public final Object invoke() {
       // Every case, including default, makes the same call, so kind does not change the returned
       // value.
       switch (kind) {
           case 0:
               return source.isActive();
           case 1:
               return source.isActive();
           case 2:
               return source.isActive();
           case 3:
               return source.isActive();
           case 4:
               return source.isActive();
           case 5:
               return source.isActive();
           case 6:
               return source.isActive();
           case 7:
               return source.isActive();
           case 8:
               return source.isActive();
           case 9:
               return source.isActive();
           case 10:
               return source.isActive();
           default:
               return source.isActive();
       }
   }
}
