/*
 * Supplies one of two services from the job's instance map, keyed by the class chosen through the
 * variant given at construction.
 */
package unnamed;

public final class ServiceProvider2 implements ActionCallback2 {
    public final int variant;
    public final ScopedJob container;

    public ServiceProvider2(ScopedJob scopedJob, int i) {
        this.variant = i;
        this.container = scopedJob;
    }

    @Override
    public final Object get() {
        int i = this.variant;
        ScopedJob scopedJob = this.container;
        switch (i) {
            case 0:
                // Variant 0 looks up CoreService; any other variant looks up StatsTypeAdapters.
                ContextKey contextKey = KClassFactory.INSTANCE.kotlinClass(CoreService.class);
                Object instance = scopedJob.instances.get(contextKey);
                // A missing instance yields null here, and getClass then throws
                // NullPointerException rather than returning null.
                instance.getClass();
                return (CoreService) instance;
            default:
                ContextKey contextKey2 = KClassFactory.INSTANCE.kotlinClass(StatsTypeAdapters.class);
                Object instance2 = scopedJob.instances.get(contextKey2);
                instance2.getClass();
                return (StatsTypeAdapters) instance2;
        }
    }
}
