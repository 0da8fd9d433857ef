/*
 * Holds one lazily created shared instance reached through getInstance, which reads the volatile
 * field once and locks the class only when that read sees null, then checks again before creating.
 */
package unnamed;

public final class AppSingleton extends EffectRunner {

    public static volatile AppSingleton INSTANCE;

    public static final MainThreadExecutor DEFAULT = new MainThreadExecutor(0);

    public final gx2 store = new gx2();

    public static AppSingleton getInstance() {
        var temp = INSTANCE;
        if (temp != null) {
            return temp;
        }
        synchronized (AppSingleton.class) {
            if (INSTANCE == null) {
                INSTANCE  = new AppSingleton();
            }
            return INSTANCE;
        }
    }
}
