package unnamed;

import java.util.Iterator;

/**
 * A sequence over one of three sources: a character sequence with a two-argument function, an
 * action callback with a function, or another sequence with a function. Each constructor fixes
 * kind, and iterator picks the matching iterator class, passing this wrapper so the iterator reads
 * source and transform.
 */
public final class SequenceWrapper implements ItemSequence {
   public final int kind;
   public final Object source;
   public final TransformFunction transform;

   public SequenceWrapper(ItemSequence sequence, Function1 transformer) {
       this.kind = 2;
       sequence.getClass();
       this.source = sequence;
       this.transform = transformer;
   }

   public SequenceWrapper(CharSequence input, BinaryFunction function) {
       this.kind = 0;
       input.getClass();
       this.source = input;
       this.transform = function;
   }

   @Override
   public final Iterator iterator() {
       switch (kind) {
           case 0:
               return new CharSequenceIterator(this);
           case 1:
               return new ComposeActionIterator(this);
           default:
               return new ItemSequenceIterator(this);
       }
   }

   public SequenceWrapper(ActionCallback2 callback, Function1 functionalStateCallback) {
       int value = 1;
       kind = value;
       source = callback;
       transform = functionalStateCallback;
   }
}
