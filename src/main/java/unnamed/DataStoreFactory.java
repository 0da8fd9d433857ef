/*
 * Builds a data store or returns an existing one, depending on kind. Kind 0 resolves the
 * configured file to a canonical path and records that path in a shared set under a class-wide
 * lock. It then builds the instance from the config's serializer, the callback's runner and a
 * coordinator for that file. Any other kind reads the holder's lazy instance and returns its
 * store. Because the path is recorded first, a second store on the same file fails at once.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFactory implements ComposeAction {
    public final int kind;
    public final ContentResolverReader holder;

    public DataStoreFactory(ContentResolverReader holder, int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            ContentResolverReader holder = this.holder;
            switch (kind) {
                case 0:
                    {
                        DataStoreConfig config = holder.config;
                        // The canonical form makes two spellings of one path give the same key in
                        // the shared set.
                        File canonicalFile = ((File) config.fileProvider.invoke()).getCanonicalFile();
                        synchronized (DataStoreConfig.LOCK) {
                            String s2 = canonicalFile.getAbsolutePath();
                            Set strings = DataStoreConfig.ACTIVE_FILES;
                            // A path already in the set means another store is open on it; the
                            // throw leaves the set unchanged.
                            if (strings.contains(s2)) {
                                String msg = "There are multiple DataStores active for the same file: " + s2 + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                                throw new IllegalStateException(msg.toString());
                            }

                            s2.getClass();
                            strings.add(s2);
                        }

                        return new DataStoreInstance(canonicalFile, config.serializer, (SharedMutexRunner) config.callback.invoke(canonicalFile), new MultiProcessCoordinator(22, canonicalFile));
                    }
                default:
                    return ((DataStoreInstance) holder.instance.getValue()).store;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
