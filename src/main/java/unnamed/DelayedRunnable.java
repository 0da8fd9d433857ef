package unnamed;

/**
 * Wraps a Runnable as a ScheduledTask with a millisecond delay and runs the task when run is
 * called.
 */
public final class DelayedRunnable extends ScheduledTask {
   public final Runnable task;

   public DelayedRunnable(Runnable task, long delayMs) {
      super(delayMs);
      this.task = task;
   }

   @Override
   public void run() {
      this.task.run();
   }

   @Override
   public String toString() {
      return super.toString() + this.task;
   }
}
