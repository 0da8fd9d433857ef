/*
 * Suspension state for ExcerptRepositoryCall.execute: on resume it stores the result, sets the top
 * bit of label and calls execute again, passing itself.
 */
package unnamed;

public final class FlowContinuation6 extends ContinuationImpl {
  public final ExcerptRepositoryCall owner;
  public Object result;
  public int label;

  public FlowContinuation6(ExcerptRepositoryCall owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.execute(null, this);
  }
}
