/*
 * Continuation for a suspending RecallMapper call. Each resume stores the result, sets the label's
 * sign bit and re-enters mapper.invoke with this continuation.
 */
package unnamed;

public final class RecallMapperContinuation extends ContinuationImpl {

  public final RecallMapper mapper;
  public Object result;
  public int label;

  public RecallMapperContinuation(RecallMapper mapper, Continuation completion) {
    super(completion);
    this.mapper = mapper;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.mapper.invoke(null, this);
  }
}
