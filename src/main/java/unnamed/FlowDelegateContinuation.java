/*
 * Suspension state for MappingTransformer.invoke: on resume it stores the result, sets the top bit
 * of label and calls invoke again, passing itself.
 */
package unnamed;

public final class FlowDelegateContinuation extends ContinuationImpl {

  public final MappingTransformer owner;
  public Object result;
  public int label;

  public FlowDelegateContinuation(MappingTransformer owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.invoke(null, this);
  }

}
