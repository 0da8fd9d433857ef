/*
 * Callback whose single i method does one of two jobs, picked by kind, which each constructor
 * fixes. Kind 0 fills a lazy list scope with a "layout" row, a "filter" row and one row per entry.
 * Kind 1 adds accessibility actions to a semantics receiver for a bottom sheet, based on the
 * sheet's current value. The Object fields are shared between the two modes and are cast back to
 * their real types inside each branch.
 */
package unnamed;

public final class ContentBuilder implements h44 {
    public final Object handler;

    public final Object filterText;
    public final w34 next;

    public final Object source;

    public final Object label;

    public final Object listener;
    public final boolean flag;
    public final int kind;

    /**
     * Semantics mode (kind 1): source holds the sheet state, label, filterText and handler hold
     * three action labels, and listener holds the coroutine scope.
     */
    public ContentBuilder(boolean flag, t49 source, String label, String filterText, String handler, w34 next, yi2 listener) {
        this.kind = 1;
        this.flag = flag;
        this.source = source;
        this.label = label;
        this.filterText = filterText;
        this.handler = handler;
        this.next = next;
        this.listener = listener;
    }


    /**
     * List mode (kind 0): source holds the entries and next drives the layout row; the parameter
     * names label, filterText and handler do not match the fields' later use as an action, media
     * type and reading status.
     */
    public ContentBuilder(xj3 source, w34 next, boolean flag, w34 label, MediaType filterText, ReadingStatus handler, h44 listener) {
        this.kind = 0;
        this.source = source;
        this.next = next;
        this.flag = flag;
        this.label = label;
        this.filterText = filterText;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final Object i(Object obj) {
        final nra unit = nra.a;
        // Any kind other than 0 takes the semantics branch.
        switch (this.kind) {
            case 0: {
                final xj3 entries = (xj3) this.source;
                final w34 labelAction = (w34) this.label;
                final MediaType mediaType = (MediaType) this.filterText;
                final ReadingStatus readingStatus = (ReadingStatus) this.handler;
                final h44 onItemEvent = (h44) this.listener;
                final vq5 lazyListScope = (vq5) obj;
                // getClass() throws NullPointerException if the scope is null, before anything is
                // added.
                lazyListScope.getClass();
                final LayoutSwitchLambda layoutContent = new LayoutSwitchLambda(9, this.next);
                vq5.o0(lazyListScope, "layout", new v82(-15423096, true, layoutContent), 2);
                final FilterBarLambda filterContent = new FilterBarLambda(this.flag, labelAction, 6);
                vq5.o0(lazyListScope, "filter", new v82(716991473, true, filterContent), 2);
                final ItemKeyLambda keyFactory = new ItemKeyLambda(13);
                // The entry count is read once here and passed to p0, so it must match what the
                // key and content-type lambdas can index.
                int itemCount = ((u0) entries).a();
                final ListItemLambda keyProvider = new ListItemLambda(4, keyFactory, entries);
                final ListItemLambda contentType = new ListItemLambda(5, entries);
                final EntryCardLambda itemContent = new EntryCardLambda(entries, mediaType, readingStatus, onItemEvent, 3);
                lazyListScope.p0(itemCount, keyProvider, contentType, new v82(802480018, true, itemContent));
                return unit;
            }
            default: {
                final t49 sheetState = (t49) this.source;
                final String actionLabel = (String) this.label;
                final String expandLabel = (String) this.filterText;
                final String collapseLabel = (String) this.handler;
                final yi2 coroutineScope = (yi2) this.listener;
                final fy8 semantics = (fy8) obj;
                // With flag false, no action is added and the semantics receiver is left
                // unchanged.
                if (this.flag) {
                    final SearchClickHandler searchClickHandler = new SearchClickHandler(21, this.next);
                    fh5[] properties = dy8.a;
                    semantics.a(nx8.v, new w2(actionLabel, searchClickHandler));
                    u49 currentValue = sheetState.c();
                    u49 partiallyExpanded = u49.PartiallyExpanded;
                    // A partially expanded sheet gets the expand action; otherwise the collapse
                    // action is offered only when sheetState.e.f().c(PartiallyExpanded) is true,
                    // so a sheet matching neither condition gets no second action.
                    if (currentValue == partiallyExpanded) {
                        MultiStepAction iconLoader = new MultiStepAction(sheetState, coroutineScope, sheetState, 2);
                        semantics.a(nx8.t, new w2(expandLabel, iconLoader));
                    } else if (sheetState.e.f().c(partiallyExpanded)) {
                        final DeferredAction syncAction = new DeferredAction(26, sheetState, coroutineScope);
                        semantics.a(nx8.u, new w2(collapseLabel, syncAction));
                    }
                }
                return unit;
            }
        }
    }

}
