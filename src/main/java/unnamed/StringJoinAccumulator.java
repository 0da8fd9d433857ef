/*
 * Accumulator that appends each sequence to the JoinerState buffer a. The separator b goes first
 * unless c is set, and c is then cleared.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class StringJoinAccumulator implements BiConsumer {
   @Override
   public final void accept(Object o, Object o1) {
      JoinerState state = (JoinerState)o;
      CharSequence sequence = (CharSequence)o1;
      DpUtils.K(state.a);
      if (!state.c) {
         state.a.append(state.b);
      }

      state.a.append((Object)sequence);
      // Clearing c means every later call for this state writes b before its sequence.
      state.c = false;
   }
}
