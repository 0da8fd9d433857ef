/*
 * Suspension state for TextComposeUtils.collectMainDispatcherSuspending: on resume it stores the
 * result, sets the top bit of label and calls that function again, passing itself.
 */
package unnamed;

public final class RetryContinuation3 extends ContinuationImpl {

  public FlowCollector flowDelegate;
  public Object result;
  public int label;

  public RetryContinuation3(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object step) {
    this.result = step;
    this.label |= Integer.MIN_VALUE;
    return TextComposeUtils.collectMainDispatcherSuspending(null, this);
  }

}
