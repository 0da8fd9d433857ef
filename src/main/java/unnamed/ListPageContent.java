/*
 * Holds six captured values in untyped fields plus an int kind, and on invoke casts them back
 * according to kind and fills the scope passed as the argument. Kinds 0 and 1 add items to a
 * PageGridScope: leading fixed items, one item per element of source, then a loading item and an
 * empty item when the paging state calls for them. Kind 0 also puts a rank item ahead of the head.
 * Kinds other than 0, 1 and 2 fill a PageListScope with two fixed entries and then one entry per
 * list element. Kind 2 instead receives layout coordinates, refreshes toolbar and handle
 * visibility on the player state and forwards the current text geometry to the input session. Each
 * constructor stores its arguments in the slots its branch reads back, so the casts throw
 * ClassCastException when the stored values do not match the kind.
 */
package unnamed;

import java.util.List;

// Callback shared by several list, grid and text field screens; kind selects the body.
public final class ListPageContent implements Callback1 {
    /**
     * Primary data for the branch: the chapter list in kind 0, a plain List in kind 1 and the
     * default branch, and the player state in kind 2.
     */
    public final Object source;
    public final Object state;
    /**
     * Passed into the first header content in kinds 0, 1 and the default branch; in kind 2 it
     * decides whether any selection handling runs at all.
     */
    public final boolean selectable;
    public final Object extra;
    public final Object callback;
    public final Object extra2;
    /**
     * Only 0, 1 and 2 have their own branch; every other value, including the 3 set by the last
     * constructor, runs the default branch.
     */
    public final int kind;

    /**
     * obj is the scope to fill for the list and grid kinds and the new layout coordinates for kind
     * 2; every branch returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                ChapterList chapters = (ChapterList) source;
                PagingUiState pagingState = (PagingUiState) state;
                ComposeAction headerAction = (ComposeAction) extra;
                Callback1 itemHandler = (Callback1) callback;
                ComposeAction loadAction = (ComposeAction) extra2;
                PageGridScope scope = (PageGridScope) obj;
                // Items are added in call order, so the rank item comes first, then the head, then
                // the chapters, then the optional loading and empty items.
                GridSpanProvider rankSpan = new GridSpanProvider(21);
                ComposeDelegate rankContent = new ComposeDelegate(selectable, headerAction, 2);
                PageGridScope.addItem(scope, "douban_rank", rankSpan, new TrackedComposable(-1575400656, true, rankContent), 4);
                GridSpanProvider headSpan = new GridSpanProvider(22);
                StateContent headContent = new StateContent(pagingState, 1);
                PageGridScope.addItem(scope, "head", headSpan, new TrackedComposable(765803687, true, headContent), 4);
                GridSpanProvider itemSpan = new GridSpanProvider(23);
                // The key, type and content lambdas all capture chapters, so each index from 0 to
                // count - 1 resolves against the same chapter list.
                int count = chapters.itemCount();
                ItemKeyLambda itemKey = new ItemKeyLambda(22, itemSpan, chapters);
                ItemTypeLambda itemType = new ItemTypeLambda(14, chapters);
                ItemContentLambda itemContent = new ItemContentLambda(3, itemHandler, chapters);
                scope.addItems(count, itemKey, itemType, new TrackedComposable(-1117249557, true, itemContent));
                // The loading item is shown both while searching and after an error; for example
                // an ErrorState with 10 chapters yields rank, head, 10 chapter items and then the
                // loading item.
                if (pagingState.sessionState instanceof ErrorState || pagingState.isSearching()) {
                    GridSpanProvider loadingSpan = new GridSpanProvider(24);
                    LoadingContent loadingContent = new LoadingContent(pagingState, loadAction, 1);
                    PageGridScope.addItem(scope, "loading", loadingSpan, new TrackedComposable(-735635509, true, loadingContent), 4);
                }
                // Both conditions are required: an EmptyState while chapters still holds items
                // adds no empty item.
                if (pagingState.sessionState instanceof EmptyState && chapters.isEmpty()) {
                    PageGridScope.addItem(scope, "empty", new GridSpanProvider(25), CoroutineDelays.emptyContent, 4);
                }
                return unit;
            }
            case 1: {
                // Same layout as kind 0 without the rank item, driven by a plain List and its
                // size.
                List items = (List) source;
                PagingUiState pagingState = (PagingUiState) state;
                ComposeAction headerAction = (ComposeAction) extra;
                Callback1 itemHandler = (Callback1) callback;
                ComposeAction loadAction = (ComposeAction) extra2;
                PageGridScope scope = (PageGridScope) obj;
                GridSpanProvider headSpan = new GridSpanProvider(26);
                ComposeDelegate headContent = new ComposeDelegate(selectable, headerAction, 3);
                PageGridScope.addItem(scope, "head", headSpan, new TrackedComposable(-255444377, true, headContent), 4);
                GridSpanProvider itemSpan = new GridSpanProvider(27);
                int size = items.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(23, itemSpan, items);
                ItemTypeLambda itemType = new ItemTypeLambda(15, items);
                ItemContentLambda itemContent = new ItemContentLambda(4, itemHandler, items);
                scope.addItems(size, itemKey, itemType, new TrackedComposable(-1117249557, true, itemContent));
                // The session state is read once here and reused for the empty check below, so
                // both checks see the same state object.
                boolean searching = pagingState.isSearching();
                SessionState sessionState = pagingState.sessionState;
                if (searching || sessionState instanceof ErrorState) {
                    GridSpanProvider loadingSpan = new GridSpanProvider(28);
                    LoadingContent loadingContent = new LoadingContent(pagingState, loadAction, 2);
                    PageGridScope.addItem(scope, "loading", loadingSpan, new TrackedComposable(-1620173438, true, loadingContent), 4);
                }
                // The empty item appears only when the state is EmptyState and the list has no
                // elements.
                if (sessionState instanceof EmptyState && items.isEmpty()) {
                    PageGridScope.addItem(scope, "empty", new GridSpanProvider(29), ComposeBoxes.emptyContent, 4);
                }
                return unit;
            }
            case 2: {
                PlayerState2 player = (PlayerState2) source;
                MutableValue cursorHandleVisible = player.cursorHandleVisible;
                ActiveFlag flag = (ActiveFlag) state;
                C_POINTS_TIME_COLOR manager = (C_POINTS_TIME_COLOR) extra;
                TextSelectionState value = (TextSelectionState) extra2;
                OffsetMapper mapper = (OffsetMapper) callback;
                // The new coordinates are stored on the player first so that everything below,
                // including the layout result read next, works with them.
                GestureData coordinates = player.coordinates = (GestureData) obj;
                GestureO3 layoutHolder = player.layoutResult();
                // With no layout result the inner coordinates are not recorded, and the geometry
                // update further down is skipped when the layout result read there is also null.
                if (layoutHolder != null) {
                    layoutHolder.innerCoordinates = coordinates;
                }
                // When selection is disabled only the coordinates are recorded and no handle,
                // toolbar or session state changes.
                if (selectable) {
                    // In Selection mode the toolbar is shown only if it is marked visible and the
                    // field is focused, and is hidden otherwise; start and end handle visibility
                    // come from isPointInBounds with true and false, and the cursor handle flag
                    // follows whether the selection range is collapsed.
                    if (player.handleMode() == SelectionMode.Selection) {
                        if ((Boolean) player.toolbarVisible.getValue() && (Boolean) ((ActiveFlagImpl) flag).focused.getValue()) {
                            manager.showToolbar();
                        } else {
                            manager.hideToolbar();
                        }
                        boolean startVisible = FastFix.isPointInBounds(manager, true);
                        player.startHandleVisible.setValue(startVisible);
                        boolean endVisible = FastFix.isPointInBounds(manager, false);
                        player.endHandleVisible.setValue(endVisible);
                        cursorHandleVisible.setValue(PackedRange.isCollapsed(value.selection));
                    } else if (player.handleMode() == SelectionMode.Cursor) {
                        cursorHandleVisible.setValue(FastFix.isPointInBounds(manager, true));
                    }
                    // Runs after the visibility updates in every handle mode, as long as selection
                    // is enabled.
                    CloseableHelper.notifyFocus(player, value, mapper);
                    GestureO3 currentLayout = player.layoutResult();
                    if (currentLayout != null) {
                        SelectionState session = player.inputSession;
                        // Geometry is sent only when a session exists, the player has focus, the
                        // inner coordinates are still attached and decoration coordinates are
                        // known; if any of these fails nothing is sent.
                        if (session != null && player.hasFocus()) {
                            GestureData inner = currentLayout.innerCoordinates;
                            if (inner != null && inner.isAttached()) {
                                GestureData decoration = currentLayout.decorationCoordinates;
                                if (decoration != null) {
                                    PlayerState textLayout = currentLayout.textLayout;
                                    CoordinatesLambda transform = new CoordinatesLambda(9, inner);
                                    BoundsRect visible = CoordinatesUtils.visibleBounds(inner, true);
                                    long topLeft = inner.toWindow(visible.topLeft());
                                    float right = visible.right;
                                    float bottom = visible.bottom;
                                    // The right edge goes into the high 32 bits; the bottom bits
                                    // are masked with 0xffffffffL so a negative float bit pattern
                                    // cannot sign-extend over them.
                                    long rightBits = Float.floatToRawIntBits(right);
                                    // Packs (right, bottom) into one long before mapping it to the window.
                                    BoundsRect innerBounds = RectUtils.fromCorners(topLeft, inner.toWindow(Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32));
                                    // Decoration bounds are measured relative to the decoration
                                    // coordinates rather than the window, unlike innerBounds.
                                    BoundsRect decorationBounds = inner.boundsIn(decoration, false);
                                    // The update is sent only while this session is still the
                                    // owner's current session; a session that has been replaced is
                                    // left alone.
                                    if (ObjectsUtil.safeEquals((SelectionState) session.owner.currentSession.get(), session)) {
                                        session.platformService.updateLayout(value, mapper, textLayout, transform, innerBounds, decorationBounds);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                // Default branch: state holds the summary text, extra2 the support site and
                // callback the handler that the site header and the per-item content both receive.
                List items = (List) source;
                ComposeAction chipAction = (ComposeAction) extra;
                String summaryText = (String) state;
                SupportSite site = (SupportSite) extra2;
                Callback1 itemHandler = (Callback1) callback;
                PageListScope scope = (PageListScope) obj;
                // The chip and site header entries use fixed keys and are added before the
                // per-item entries, so they always lead the list.
                Util2 chipContent = new Util2(selectable, chipAction, summaryText);
                PageListScope.addItem(scope, "collection_chip", new TrackedComposable(-438725568, true, chipContent), 2);
                SiteHeaderContent siteContent = new SiteHeaderContent(14, site, itemHandler);
                PageListScope.addItem(scope, "leji", new TrackedComposable(1225080809, true, siteContent), 2);
                // One entry is added per element of items, with keys from actionHandler, content
                // types from lambdaHolder and content from wrappedContent, which also captures the
                // site and handler.
                ActionDispatcher5 actionDispatcher5 = new ActionDispatcher5(1);
                int size = items.size();
                ActionHandler actionHandler = new ActionHandler(2, actionDispatcher5, items);
                LambdaHolder lambdaHolder = new LambdaHolder(21, items);
                WrappedContent wrappedContent = new WrappedContent(items, site, itemHandler, 9);
                scope.addItems(size, actionHandler, lambdaHolder, new TrackedComposable(802480018, true, wrappedContent));
                return unit;
            }
        }
    }

    /**
     * The caller picks kind, and pageSource must have whatever type that branch casts source to.
     */
    public ListPageContent(List pageSource, PagingUiState state, boolean canSelect, ComposeAction comboComposeAction, Callback1 itemSelect, ComposeAction onSelect, int kind) {
        this.kind = kind;
        this.source = pageSource;
        this.state = state;
        this.selectable = canSelect;
        this.extra = comboComposeAction;
        this.callback = itemSelect;
        this.extra2 = onSelect;
    }

    /**
     * Always creates kind 2; enabled goes into selectable and gates the selection handling in
     * invoke.
     */
    public ListPageContent(PlayerState2 player, boolean enabled, ActiveFlag flag, C_POINTS_TIME_COLOR manager, TextSelectionState value, OffsetMapper mapper) {
        this.kind = 2;
        this.source = player;
        this.selectable = enabled;
        this.state = flag;
        this.extra = manager;
        this.extra2 = value;
        this.callback = mapper;
    }

    /**
     * Always stores kind 3, which is served by the default branch; explicitInfo goes into
     * selectable and is passed to the chip content.
     */
    public ListPageContent(List pageSource, boolean explicitInfo, ComposeAction comboComposeAction, String summaryText, SupportSite labelSupportSite, Callback1 toggleSummaryExpanded) {
        this.kind = 3;
        this.source = pageSource;
        this.selectable = explicitInfo;
        this.extra = comboComposeAction;
        this.state = summaryText;
        this.extra2 = labelSupportSite;
        this.callback = toggleSummaryExpanded;
    }
}
