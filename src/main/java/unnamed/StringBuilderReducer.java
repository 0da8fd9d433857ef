package unnamed;

import java.util.function.BinaryOperator;

/**
 * A {@link BinaryOperator} that merges two {@link JoinerState} objects by appending the text of
 * the second one to the builder of the first one.
 */
public final class StringBuilderReducer implements BinaryOperator {

  @Override
  public final Object apply(Object first, Object second) {
    JoinerState accum = (JoinerState) first;
    JoinerState next = (JoinerState) second;
    // The second builder is cleared once read so a consumed state cannot be appended again.
    String nextAppendable = JoinerUtils.toText(next.builder);
    next.builder = null;

    DpUtils.checkNotNull(accum.builder);
    accum.builder.append((Object) nextAppendable);
    return accum;
  }
}
