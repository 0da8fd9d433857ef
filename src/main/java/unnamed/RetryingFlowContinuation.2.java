package unnamed;

public final class RetryingFlowContinuation extends ContinuationImpl {
  public final RetryingFlow owner;
  public Object result;
  public int label;

  public RetryingFlowContinuation(RetryingFlow owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Stores the resumed result and sets the sign bit of label, so that collect treats the call as a
   * resume with this frame rather than a fresh start.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.collect(null, this);
  }
}
