/*
 * Supplies threads for an executor by wrapping each given Runnable in a new FontThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new FontThread(runnable);
    }
}
