/*
 * EventLoopBase whose getThread reports the thread passed to its constructor.
 */
package unnamed;

public final class ThreadWrapper extends EventLoopBase {
  public final Thread thread;

  public ThreadWrapper(Thread thread) {
    this.thread = thread;
  }

  @Override public final Thread getThread() { return thread; }
}
