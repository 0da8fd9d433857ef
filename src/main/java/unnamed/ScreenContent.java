package unnamed;

/**
 * Deferred composable call that renders the filter page with the stored state and callbacks.
 */
public final class ScreenContent implements BinaryFunction {

    public final FilterState filterState;
    public final ChapterList chapters;
    public final SearchState searchState;
    public final ChapterList recentChapters;
    public final MutexRequestGate requestGate;
    public final ActionCallback2 onSearch;
    public final ActionCallback2 onClear;
    public final ActionCallback2 onBack;
    public final Function1 onSortChange;
    public final ActionCallback2 onRefresh;
    public final Function1 onChipSelect;
    public final Function1 onToggle;
    public final Function1 onDismiss;

    /**
     * dirty is accepted but not stored; the change mask is fixed instead.
     */
    public ScreenContent(final FilterState filterState, final ChapterList chapters, final SearchState searchState, final ChapterList recentChapters, final MutexRequestGate requestGate, final ActionCallback2 onSearch, final ActionCallback2 onClear, final ActionCallback2 onBack, final Function1 onSortChange, final ActionCallback2 onRefresh, final Function1 onChipSelect, final Function1 onToggle, final Function1 onDismiss, final int dirty) {
        super();
        this.filterState = filterState;
        this.chapters = chapters;
        this.searchState = searchState;
        this.recentChapters = recentChapters;
        this.requestGate = requestGate;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.onBack = onBack;
        this.onSortChange = onSortChange;
        this.onRefresh = onRefresh;
        this.onChipSelect = onChipSelect;
        this.onToggle = onToggle;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        FilterState filterState = this.filterState;
        ChapterList chapters = this.chapters;
        SearchState searchState = this.searchState;
        ChapterList recentChapters = this.recentChapters;
        MutexRequestGate requestGate = this.requestGate;
        ActionCallback2 onSearch = this.onSearch;
        ActionCallback2 onClear = this.onClear;
        ActionCallback2 onBack = this.onBack;
        Function1 onSortChange = this.onSortChange;
        ActionCallback2 onRefresh = this.onRefresh;
        Function1 onChipSelect = this.onChipSelect;
        Function1 onToggle = this.onToggle;
        Function1 onDismiss = this.onDismiss;
        // The mask comes from the constant 27649 rather than from the caller, so every call passes
        // the same change flags.
        final int mask = ComposeKeys.changedMask(27649);
        // Argument order must match FilterPage's parameters, with composer and mask last.
        ComposeUtils.FilterPage(filterState, chapters, searchState, recentChapters, requestGate, onSearch, onClear, onBack, onSortChange, onRefresh, onChipSelect, onToggle, onDismiss, composer, mask);
        return UnitValue.INSTANCE;
    }

}
