/*
 * Exposes a source, scope and options map as given, and a database object created lazily on first
 * request.
 */
package unnamed;

import java.util.Map;

public final class LazyDatabaseProvider implements LazyProvider2 {
    public final SourceConfig source;
    public final ScopeProvider scope;
    public final Map options;
    public final LazyHolder database;

    public LazyDatabaseProvider(SourceConfig sourceConfig, ScopeProvider scopeProvider, Map map) {
        scopeProvider.getClass();
        this.source = sourceConfig;
        this.scope = scopeProvider;
        this.options = map;
        // The holder runs the LambdaHolder2 initializer on its first getValue call instead of
        // during construction.
        this.database = CoroutineLauncherIo.lazy(LazyMode.PUBLICATION, new LambdaHolder2(25, this));
    }

    @Override
    public final TypeBase getDatabase() {
        // The first call triggers the lazy initializer; a null result throws NullPointerException
        // at the getClass check rather than being returned.
        Object value = this.database.getValue();
        value.getClass();
        return (TypeBase) value;
    }

    @Override
    public final AnnotationSource getStatus() {
        // The status is fixed to NONE and never depends on the database.
        return AnnotationSource.NONE;
    }

    @Override
    public final ScopeProvider getScope() {
        return this.scope;
    }

    @Override
    public final Map getOptions() {
        return this.options;
    }
}
