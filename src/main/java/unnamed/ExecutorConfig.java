/*
 * Builds a fixed set of execution settings from a Limits source. These are two executors from
 * CoroutineScopeFactory.newExecutor (with false, then true), the IoDispatcher singleton, an error
 * handler, and constant sizes and flags. Only the error handler depends on the source.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig {
    public final ExecutorService ioExecutor;
    public final Dispatcher dispatcher;
    public final ExecutorService cpuExecutor;
    public final ErrorHandler errorHandler;
    public final XiaomiHelper cache;
    public final BookUtils policy;
    public final Limits limits;
    public final int parallelism;
    public final int maxSize;
    public final int timeout;
    public final int batchSize;
    public final boolean enabled;
    public final ApiMappers registry;

    public ExecutorConfig(Limits source) {
        this.ioExecutor = CoroutineScopeFactory.newExecutor(false);
        this.dispatcher = IoDispatcher.INSTANCE;
        this.cpuExecutor = CoroutineScopeFactory.newExecutor(true);
        ErrorHandler handler = (ErrorHandler) source.handler;
        // A null handler on the source falls back to DefaultErrorHandlers.DEFAULT, so errorHandler
        // is never null.
        this.errorHandler = handler == null ? DefaultErrorHandlers.DEFAULT : handler;
        this.cache = new XiaomiHelper(10);
        this.policy = BookUtils.KIND_FIFTEEN;
        this.limits = new Limits(19);
        this.parallelism = 4;
        this.maxSize = Integer.MAX_VALUE;
        this.timeout = 20;
        this.batchSize = 8;
        this.enabled = true;
        this.registry = new ApiMappers();
    }
}
