package unnamed;

// Continuation that stores the resumed result and re-enters the owner's suspend body.
public final class ContinuationRunner2 extends ContinuationBase {
  public Object result;

  public int label;

  public final SuspendOwner2 owner;

  /**
   * The owner must be stored before super(...) runs.
   */
  public ContinuationRunner2(SuspendOwner2 owner, ParentContinuation continuation) {
    this.owner = owner;
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit tells the owner's execute that it is being resumed rather than called
    // fresh.
    this.label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }
}
