/*
 * Deferred composable lambda with two roles, chosen by which constructor built it. The
 * fourteen-argument constructor stores the filter page's state and callbacks and leaves params
 * null; invoke then renders ComposeUtils.FilterPage with them. The three-argument constructor
 * stores a progress state and screen params, and invoke hands off to invokeSection, which renders
 * by kind. Dispatch tests params, so a null params given to the three-argument constructor would
 * fall into the filter path with every filter field null.
 */
package unnamed;

/**
 * Deferred composable call that renders the filter page with the stored state and callbacks.
 *
 * Composable section renderer for ScreenRenderer.
 *
 * kind=0: renders the section header through ScreenRenderer
 * kind=1: renders the section through ScreenDefaults.renderSection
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
    public final int kind;
    public final ProgressState state;
    public final ScreenParams params;

    /**
     * Filter page constructor: kind is fixed at 0, and state and params stay null, which routes
     * invoke to the filter page.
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
        this.kind = 0;
        this.state = null;
        this.params = null;
    }

    /**
     * Section constructor. Every filter field is set null, and params must be non-null for invoke
     * to reach invokeSection.
     */
    public ScreenContent(ProgressState state, ScreenParams params, int kind) {
        this.kind = kind;
        this.state = state;
        this.params = params;
        this.filterState = null;
        this.chapters = null;
        this.searchState = null;
        this.recentChapters = null;
        this.requestGate = null;
        this.onSearch = null;
        this.onClear = null;
        this.onBack = null;
        this.onSortChange = null;
        this.onRefresh = null;
        this.onChipSelect = null;
        this.onToggle = null;
        this.onDismiss = null;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Dispatch uses params rather than kind because kind is 0 both for the filter page and for
        // the section header.
        if (this.params != null) {
            return invokeSection(p1, p2);
        }
        // The Integer argument is only null-checked. The mask below is computed from a fixed
        // value, not from it.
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
        final int mask = ComposeKeys.changedMask(27649);
        // Arguments are forwarded in stored order, with composer and mask last.
        ComposeUtils.FilterPage(filterState, chapters, searchState, recentChapters, requestGate, onSearch, onClear, onBack, onSortChange, onRefresh, onChipSelect, onToggle, onDismiss, composer, mask);
        return UnitValue.INSTANCE;
    }

    // invoke of ScreenContent.2 (the section renderer of ScreenRenderer).
    public final Object invokeSection(Object arg, Object arg2) {
        // Any kind other than 0 renders the section body, for example 1 or 5.
        switch (kind) {
            case 0:
                UiComposer composer = (UiComposer) arg;
                int changed = (Integer) arg2;
                // Rendering runs only when shouldExecute agrees given the low bits of changed;
                // otherwise skipToGroupEnd keeps the group as last composed. For example, changed
                // 2 gives (2 & 3) == 2, so the second argument is false, while changed 3 passes
                // true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The header takes the state's count, a header-padded modifier and the params
                    // title.
                    ScreenRenderer.INSTANCE.render(
                            state.getCount(),
                            ModifierFactory.padded(Modifier2.Companion, ScreenDefaults.HEADER_PADDING),
                            params.title,
                            composer, 3120
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                UiComposer composer2 = (UiComposer) arg;
                int changed2 = (Integer) arg2;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    ModifierChain contentPadding = ModifierFactory.padded(Modifier2.Companion, ScreenDefaults.CONTENT_PADDING);
                    int count = state.getCount();
                    // The ScreenCallback is cached in the composer's slot. It is rebuilt only when
                    // state changed or the slot is still empty, so recompositions with the same
                    // state reuse one instance.
                    boolean changed3 = composer2.changed(state);
                    Object detachedState = composer2.nextSlot();
                    if (changed3 || detachedState == ComposeDefaults2.EMPTY) {
                        detachedState = new ScreenCallback(state, 0);
                        composer2.updateValue(detachedState);
                    }
                    // The cached slot value is cast to UnaryFunction, which holds because only a
                    // ScreenCallback is ever stored in it here.
                    ScreenDefaults.renderSection(contentPadding, count, (UnaryFunction) detachedState, params, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
