/*
 * Holds every argument for a search content composable. When the compose runtime invokes it with a
 * composer, it calls that composable with the stored arguments plus two keys built from the stored
 * flags and mask. The second invoke argument is checked as a non-null Integer and otherwise
 * ignored.
 */
package unnamed;

import java.util.Locale;

public final class SearchParams implements BinaryFunction {
    public final Rule dataSource;
    public final Long cacheKey;
    public final Callback loader;
    public final ValueFormatter formatter;
    public final ComposableLambda9 minPrice;
    public final ComposableLambda9 maxPrice;
    public final int pageSize;
    public final RangeLabelFormatter sortOrder;
    public final SearchFilter filter;
    public final Locale locale;
    public final SearchCategory category;
    public final SearchScope scope;
    public final int flags;
    public final int mask;

    public SearchParams(Rule dataSource, Long cacheKey, Callback loader, ValueFormatter formatter, ComposableLambda9 minPrice, ComposableLambda9 maxPrice, int pageSize, RangeLabelFormatter sortOrder, SearchFilter filter, Locale locale, SearchCategory category, SearchScope scope, int flags, int mask) {
        super();
        this.dataSource = dataSource;
        this.cacheKey = cacheKey;
        this.loader = loader;
        this.formatter = formatter;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.pageSize = pageSize;
        this.sortOrder = sortOrder;
        this.filter = filter;
        this.locale = locale;
        this.category = category;
        this.scope = scope;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) changed).getClass();
        // Bit 0 is forced on before building the flags key, so flags 6 becomes 7; mask is passed
        // through unchanged.
        int flagsKey = ComposeKeys.keyOf(this.flags | 1);
        int maskKey = ComposeKeys.keyOf(this.mask);
        SearchContentKt.SearchContent(this.dataSource, this.cacheKey, this.loader, this.formatter, this.minPrice, this.maxPrice, this.pageSize, this.sortOrder, this.filter, this.locale, this.category, this.scope, context, flagsKey, maskKey);
        return UnitValue.INSTANCE;
    }
}
