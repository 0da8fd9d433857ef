/*
 * Groups fourteen image request settings: a file system, three coroutine contexts, three cache
 * policies, three factory functions, a size resolver, a scale, a precision and extras. DEFAULTS is
 * filled in the static block with concrete values, while instance comes from the no-argument
 * constructor. equals, hashCode and toString all walk the fields in constructor order.
 */
package unnamed;

/**
 * Shared singleton and an empty local map used as default.
 *
 * Immutable default settings for image requests, with one shared DEFAULTS instance.
 */
public final class Defaults {
    /**
     * Built by the no-argument constructor, so all fourteen fields are null and it holds none of
     * the concrete settings in DEFAULTS.
     */
    public static final Defaults instance = new Defaults();
    public static final PersistentLocalMap defaultLocal = PersistentLocalMap.EMPTY;
    public static final Defaults DEFAULTS;
    public final FileSystemBase fileSystem;
    public final Function1 fallbackFactory;
    public final Function1 errorFactory;
    public final ContentOperator fetcherCoroutineContext;
    public final ContentScale scale;
    public final Function1 placeholderFactory;
    public final AccessMode memoryCachePolicy;
    public final AccessMode networkCachePolicy;
    public final MatchMode precision;
    public final ContentOperator interceptorCoroutineContext;
    public final Extras extras;
    public final ContentOperator decoderCoroutineContext;
    public final AccessMode diskCachePolicy;
    public final SizeResolver sizeResolver;

    static {
        ValueMapper valueMapper = ValueMapper.nullMapper;
        DefaultFileSystem fileSystemBase = FileSystemBase.DEFAULT;
        DefaultDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        DefaultIoDispatcher defaultIoDispatcher = DefaultIoDispatcher.INSTANCE;
        AccessMode accessMode = AccessMode.ENABLED;
        SizeResolverImpl sizeResolverImpl = SizeResolver.DEFAULT;
        ContentScale contentScale = ContentScale.FIT;
        MatchMode matchMode = MatchMode.EXACT;
        Extras extras = Extras.EMPTY;
        // Uses EmptyContext for interceptors, the IO dispatcher for both fetching and decoding,
        // ENABLED for all three cache policies and nullMapper for all three factories, followed by
        // the default size resolver, FIT, EXACT and empty extras.
        DEFAULTS = new Defaults(fileSystemBase, EmptyContext.INSTANCE, defaultIoDispatcher, defaultIoDispatcher, accessMode, accessMode, accessMode, valueMapper, valueMapper, valueMapper, sizeResolverImpl, contentScale, matchMode, extras);
    }

    public Defaults() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameter order differs from the field declarations. It runs: file system; interceptor,
     * fetcher and decoder contexts; memory, disk and network policies; placeholder, error and
     * fallback factories; then size resolver, scale, precision and extras.
     */
    public Defaults(FileSystemBase fileSystemBase, ContentOperator contentOperator, ContentOperator contentOperator2, ContentOperator contentOperator3, AccessMode accessMode, AccessMode accessMode2, AccessMode accessMode3, Function1 function1, Function1 function12, Function1 function13, SizeResolver sizeResolver, ContentScale contentScale, MatchMode matchMode, Extras extras) {
        this.fileSystem = fileSystemBase;
        this.interceptorCoroutineContext = contentOperator;
        this.fetcherCoroutineContext = contentOperator2;
        this.decoderCoroutineContext = contentOperator3;
        this.memoryCachePolicy = accessMode;
        this.diskCachePolicy = accessMode2;
        this.networkCachePolicy = accessMode3;
        this.placeholderFactory = function1;
        this.errorFactory = function12;
        this.fallbackFactory = function13;
        this.sizeResolver = sizeResolver;
        this.scale = contentScale;
        this.precision = matchMode;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Defaults)) {
            return false;
        }
        Defaults defaults = (Defaults) obj;
        // The three cache policies, scale and precision are compared by identity; every other
        // field goes through Utils2.safeEquals.
        if (!Utils2.safeEquals(this.fileSystem, defaults.fileSystem) || !Utils2.safeEquals(this.interceptorCoroutineContext, defaults.interceptorCoroutineContext) || !Utils2.safeEquals(this.fetcherCoroutineContext, defaults.fetcherCoroutineContext) || !Utils2.safeEquals(this.decoderCoroutineContext, defaults.decoderCoroutineContext) || this.memoryCachePolicy != defaults.memoryCachePolicy || this.diskCachePolicy != defaults.diskCachePolicy || this.networkCachePolicy != defaults.networkCachePolicy || !Utils2.safeEquals(this.placeholderFactory, defaults.placeholderFactory) || !Utils2.safeEquals(this.errorFactory, defaults.errorFactory) || !Utils2.safeEquals(this.fallbackFactory, defaults.fallbackFactory) || !Utils2.safeEquals(this.sizeResolver, defaults.sizeResolver) || this.scale != defaults.scale || this.precision != defaults.precision || !Utils2.safeEquals(this.extras, defaults.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field in constructor order as h * 31 + next, using extras.map for the last
        // term. Each field's hashCode is called directly, so every field must be non-null; on
        // instance, whose fields are all null, this throws NullPointerException.
        return (((((((((((((((((((((((((this.fileSystem.hashCode() * 31) + this.interceptorCoroutineContext.hashCode()) * 31) + this.fetcherCoroutineContext.hashCode()) * 31) + this.decoderCoroutineContext.hashCode()) * 31) + this.memoryCachePolicy.hashCode()) * 31) + this.diskCachePolicy.hashCode()) * 31) + this.networkCachePolicy.hashCode()) * 31) + this.placeholderFactory.hashCode()) * 31) + this.errorFactory.hashCode()) * 31) + this.fallbackFactory.hashCode()) * 31) + this.sizeResolver.hashCode()) * 31) + this.scale.hashCode()) * 31) + this.precision.hashCode()) * 31) + this.extras.map.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, in the form Defaults(fileSystem=...,
        // extras=...).
        StringBuilder sb = new StringBuilder();
        sb.append("Defaults(fileSystem=");
        sb.append(this.fileSystem);
        sb.append(", interceptorCoroutineContext=");
        sb.append(this.interceptorCoroutineContext);
        sb.append(", fetcherCoroutineContext=");
        sb.append(this.fetcherCoroutineContext);
        sb.append(", decoderCoroutineContext=");
        sb.append(this.decoderCoroutineContext);
        sb.append(", memoryCachePolicy=");
        sb.append(this.memoryCachePolicy);
        sb.append(", diskCachePolicy=");
        sb.append(this.diskCachePolicy);
        sb.append(", networkCachePolicy=");
        sb.append(this.networkCachePolicy);
        sb.append(", placeholderFactory=");
        sb.append(this.placeholderFactory);
        sb.append(", errorFactory=");
        sb.append(this.errorFactory);
        sb.append(", fallbackFactory=");
        sb.append(this.fallbackFactory);
        sb.append(", sizeResolver=");
        sb.append(this.sizeResolver);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", precision=");
        sb.append(this.precision);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(")");
        return sb.toString();
    }
}
