/*
 * Wraps a CancelableCall so that cancel, isExecuted and execute go straight to the delegate, while
 * enqueue hands the delegate a CallbackWrapper built from this call and the listener, and clone
 * copies the delegate but keeps the executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCall implements CancelableCall {
  public final Executor executor;

  public final CancelableCall delegate;
  public ExecutorCall(Executor executor, CancelableCall delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  @Override public void cancel() {
    delegate.cancel();
  }

  @Override
  public void enqueue(CallListener callback) {
    delegate.enqueue(new CallbackWrapper(this, false, callback, 11));
  }

  @Override public boolean isExecuted() {
    return delegate.isExecuted();
  }

  @Override public c78 execute() {return delegate.execute();}

  @Override public CancelableCall clone() {
    return new ExecutorCall(executor, delegate.clone());
  }
}
