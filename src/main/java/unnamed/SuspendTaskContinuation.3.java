package unnamed;

public final class SuspendTaskContinuation extends ContinuationImpl {
  public final SuspendTask owner;
  public Object result;
  public int label;

  public SuspendTaskContinuation(SuspendTask owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  /**
   * Stores the resumed result and sets the sign bit of label, so that run treats the call as a
   * resume with this frame rather than a fresh start.
   */
  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.run(null, this);
  }
}
