/*
 * Executor that either hands each task to the store executor of the app singleton (variant 0) or
 * runs it at once on the calling thread (any other variant).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final int variant;

    @Override
    public final void execute(Runnable runnable) {
        switch (variant) {
            case 0:
                AppSingleton.getInstance().store.executor.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }

    public MainThreadExecutor(int variant) {
        this.variant = variant;
    }
}
