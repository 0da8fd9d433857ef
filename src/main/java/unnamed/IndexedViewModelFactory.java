/*
 * Factory whose create result depends on kind: 0 delegates to ViewModelCreation with the requested
 * class, 1 returns a new Interceptor(true), and any other value returns a new NoopInterceptor;
 * INSTANCE uses kind 0.
 */
package unnamed;

public final class IndexedViewModelFactory implements ViewModelFactory {
    public static final IndexedViewModelFactory INSTANCE = new IndexedViewModelFactory(0);
    // Selects which instance create() returns.
    public final int kind;

    public IndexedViewModelFactory(int i) {
        this.kind = i;
    }

    @Override
    public final CloseableRegistry create(Class cls) {
        switch (this.kind) {
            case 0:
                return ViewModelCreation.createViewModel(cls);
            case 1:
                return new Interceptor(true);
            default:
                return new NoopInterceptor();
        }
    }
}
