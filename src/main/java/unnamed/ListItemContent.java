/*
 * Supplies the per-index content for several lazy lists and one lazy grid through a single
 * Function4 whose invoke receives a scope, an index, a Composer and a changed-flags int, and picks
 * one rendering branch by the kind field. Each branch first folds the scope and index into a dirty
 * bit set, then either renders the element at that index or calls R on the composer when O returns
 * false. A rendering branch reads its element, builds click actions that are reused from L unless
 * their inputs changed, passes them to a card, row or chip widget and ends with p(false). The
 * fields are final, and handler and state change roles from kind to kind.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Kinds 0 through 9 each have their own branch; any other kind value, including a negative one,
 * falls to the default grid branch.
 */
public final class ListItemContent implements Function4 {
    /**
     * Selects the switch branch in invoke and so fixes the expected types of items, handler, state
     * and the scope argument.
     */
    public final int kind;
    /**
     * Indexed directly with the index argument, so an index outside the list throws from get;
     * kinds 4 and 8 also cast it to DateRangeState before reading, so for those kinds it must be
     * one.
     */
    public final List items;
    /**
     * Cast per branch: a Function1 for kinds 0, 1, 2, 4, 6, 7, 8 and 9, a MutableState for kinds 3
     * and 5, and a TicketSquareViewModel in the default branch.
     */
    public final Object handler;
    /**
     * Cast per branch: the current ThemeBrand in kind 0, a view model in kinds 1, 4, 6 and 8, a
     * MutableState in kind 2, a callback holder in kinds 3 and 5, the selected option in kinds 7
     * and 9 and a TicketSquareUiState in the default branch.
     */
    public final Object state;

    /**
     * Always builds kind 2, the chapter-sync list, where handler is the selection callback and
     * state holds a UiState whose selectedId marks the highlighted row.
     */
    public ListItemContent(List items, Function1 handler, MutableState state) {
        kind = 2;
        this.items = items;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        // Fields are copied to locals once so every branch below reads the same values.
        int kind = this.kind;
        ComposableSlot noSlot = null;
        Modifier.Companion modifier = Modifier.Companion;
        // Compared by identity against the value returned from L; when they match, nothing has
        // been stored yet and the branch builds and stores a fresh action.
        EmptyMarker empty = EmptyMarkers.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object handler = this.handler;
        List items = this.items;
        // same and different hold the 2 and 4 bits that cases 8, 9 and default OR into dirty, the
        // same values the other branches write as literals.
        int same = 2;
        int different = 4;
        // Each kind renders the items of one lazy list; state and handler carry that list's extra arguments.
        switch (kind) {
            case 0:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // When bits 1 and 2 of changed are both clear, dirty gets 4 if f reports the
                    // scope as different and 2 otherwise; for example changed 0 with f true gives
                    // dirty 4.
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Bits 16 and 32 are filled the same way for the index, so changed 0 with d
                    // true adds 32, giving dirty 36 in the example above.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // The second argument is false only when the masked bits equal 146 (bits 128,
                    // 16 and 2 set, bit 1 clear); with changed 146 neither check above alters
                    // dirty, 146 & 0x93 is 146, and O receives false; dirty 36 gives 36 & 0x93 = 0
                    // and so true.
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        ThemeBrand brand = (ThemeBrand) items.get(index);
                        composer.Y(-1553679036);
                        // Column modifier: fixed width 114 on the shared Modifier.Companion, then
                        // padding with 8 as the second of its four edge values.
                        Modifier columnModifier = ModifierPadding.paddingEdges(SizeModifiers.width(modifier, 114.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(VolumeRow.TOP, AlignmentKey.START, composer, 0);
                        // The composer's T value is hashed once here and stored on the node
                        // further down with the other slot setters.
                        int keyHash = Long.hashCode(composer.T);
                        PersistentHashMap locals = composer.l();
                        Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
                        ComposeLocals.Companion.getClass();
                        NodeFactory factory = ComposeSlots.constructor;
                        composer.c0();
                        // When S is set, the node factory is passed to k; otherwise l0 is called,
                        // and in both cases the slot setters below run in the same order.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.l0();
                        }
                        FlowKt.set(ComposeSlots.setMeasurePolicy, composer, measurePolicy);
                        FlowKt.set(ComposeSlots.setCompositionLocals, composer, locals);
                        Integer boxedHash = keyHash;
                        FlowKt.set(ComposeSlots.setKeyHash, composer, boxedHash);
                        FlowKt.apply(composer, ComposeSlots.updateNode);
                        FlowKt.set(ComposeSlots.setModifier, composer, materialized);
                        // The ChapterItemAction inside the remembered lambda closes over the
                        // current brand from state, this row's brand and the handler, so the click
                        // logic can compare the two brands.
                        FlowCollectorHelper.render(brand, ComposeLambdaFactory.rememberLambda(-273869310, new ChapterItemAction((ThemeBrand) state, brand, (Function1) handler), composer), composer, 48);
                        // An 8-high spacer separates the rendered brand from its label text.
                        Checks.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        Integer labelRes = brand.getLabelRes();
                        // getClass on the label resource throws NullPointerException when
                        // getLabelRes returns null, so every brand in items must carry a label
                        // resource.
                        labelRes.getClass();
                        String label = StringResources.stringResource(labelRes, composer);
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        fullWidth.getClass();
                        // The label spans the full width and is drawn at 0.78 alpha, in the
                        // theme's secondary text color and bodySmall style read just below.
                        Modifier faded = AlphaModifiers.alpha(fullWidth, 0.78F);
                        ThemeKey themeKey = LocalContext.key;
                        TextStyle style = ((ContentPadding) composer.j(themeKey)).typography.bodySmall;
                        TextKt.text(label, faded, ((ContentPadding) composer.j(themeKey)).colors.secondaryText, 0L, null, null, 0L, new TextOverflowHolder(3), 0L, 0, false, 2, 2, null, style,
                                composer, 0, 221184, 80888);
                        // p(true) follows the column's content; the p(false) after it ends the
                        // branch as in every other kind.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        // Reached when O returns false, so nothing is read from items and no
                        // action is built.
                        composer.R();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // For this kind handler is the open callback and state the library view model.
                    Function1 onOpen = (Function1) handler;
                    LibraryViewModel viewModel = (LibraryViewModel) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        // Same card layout as kind 6; only the view model type, the Y constant and
                        // the action tags (3 here, 0 for the open action) differ.
                        SeriesItem item = (SeriesItem) items.get(index);
                        composer.Y(-1574490718);
                        // Full width with a bottom gap of 16, wrapped by
                        // RowScopeHolder.itemModifier with the row scope.
                        Modifier itemModifier = RowScopeHolder.itemModifier(scope, ModifierPadding.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7));
                        String title = item.title;
                        String subtitle = item.subtitle;
                        String coverUrl = item.coverUrl;
                        String genres = item.genres;
                        String status = item.status;
                        float rating = item.rating;
                        // The non-short-circuit | makes h run for both the view model and the item
                        // every time; changing it to || would skip the item check whenever the
                        // view model check is true.
                        boolean clickInvalid = composer.h(viewModel) | composer.h(item);
                        Object onClick = composer.L();
                        // The action stored from an earlier pass is kept unless the view model or
                        // item changed, so the card receives the same Function0 across passes with
                        // equal inputs.
                        if (clickInvalid || onClick == empty) {
                            onClick = new SearchActionHolder(viewModel, false, item, 3);
                            composer.i0(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // f is used for the callback and h for the item, and both always run
                        // because of the single |.
                        boolean openInvalid = composer.f(onOpen) | composer.h(item);
                        Object openAction = composer.L();
                        if (openInvalid || openAction == empty) {
                            openAction = new ChapterListAction(onOpen, item, 0);
                            composer.i0(openAction);
                        }
                        // The card gets the first action as its click action and the
                        // ChapterListAction as its open action.
                        ClickableKt.seriesCard(itemModifier, title, subtitle, coverUrl, rating, genres, status, clickAction, (Function0) openAction, composer, 0);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 2:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // handler is the selection callback; state is a MutableState read on every
                    // pass to find the selected id.
                    Function1 onSelect = (Function1) handler;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        ChapterSyncItem item = (ChapterSyncItem) items.get(index);
                        composer.Y(69218639);
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // A row is selected when its id matches selectedId in the current UiState;
                        // the state value is read afresh each time this branch runs.
                        boolean selected = ((UiState) ((MutableState) state).getValue()).selectedId == item.id;
                        boolean invalid = composer.f(onSelect) | composer.h(item);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            // DetailClickHandler carries tag 0 with the callback and item, and is
                            // rebuilt only when either changes or nothing is stored yet.
                            onClick = new DetailClickHandler(onSelect, item, 0);
                            composer.i0(onClick);
                        }
                        // The full-width modifier, selection flag, item and click action are
                        // handed to syncRow with the flag value 6.
                        CardWidgets.syncRow(fullWidth, selected, item, (Function0) onClick, composer, 6);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 3:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Roles swap here: state is the feedback holder used by the click action, and
                    // handler is the MutableState with the current selection.
                    SeriesFeedbackHolder feedback = (SeriesFeedbackHolder) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        GroupedData group = (GroupedData) items.get(index);
                        composer.Y(865818135);
                        // areEqual compares the group key with selectedKey, so an equal key in a
                        // different object still counts as selected.
                        boolean selected = ComposeUtils.areEqual(group.key, ((UiSelection) ((MutableState) handler).getValue()).selectedKey);
                        boolean invalid = composer.h(feedback) | composer.h(group);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            onClick = new SearchActionHolder(feedback, false, group, 7);
                            composer.i0(onClick);
                        }
                        // The chip's label slot is a remembered lambda built from ChipLambda with
                        // the group; the remaining optional slots are null.
                        DialogKt.chip(selected, (Function0) onClick, ComposeLambdaFactory.rememberLambda(1717144768, new ChipLambda(group, 0), composer), null, false, null, null, null, null,
                                null, null, null, null, composer, 384, 16376);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 4:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function1 onOpen = (Function1) handler;
                    // handler is the open callback, state the series detail view model.
                    SeriesDetailViewModel viewModel = (SeriesDetailViewModel) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        // The operands are swapped against the other branches, but OR gives the
                        // same dirty value.
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        // items is cast to DateRangeState for this read, so a plain List here
                        // throws ClassCastException.
                        ChapterList chapter = (ChapterList) ((DateRangeState) items).get(index);
                        composer.Y(1580080134);
                        // Horizontal padding 16 on the base modifier; the card itself fills no
                        // extra width.
                        Modifier padded = ModifierPadding.paddingAxes(modifier, 16.0F, 0.0F, 2);
                        String title = chapter.title;
                        String subtitle = chapter.subtitle;
                        String imageUrl = chapter.imageUrl;
                        boolean watched = chapter.watched;
                        float progress = chapter.progress;
                        String label = chapter.label;
                        int count = chapter.count;
                        String badge = chapter.badge;
                        // Both ChapterSeriesHandler actions depend on the same two inputs and
                        // differ only in their tag, 0 for the click action and 1 for the secondary
                        // action.
                        boolean clickInvalid = composer.h(viewModel) | composer.h(chapter);
                        Object onClick = composer.L();
                        if (clickInvalid || onClick == empty) {
                            onClick = new ChapterSeriesHandler(viewModel, chapter, 0);
                            composer.i0(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        boolean secondaryInvalid = composer.h(viewModel) | composer.h(chapter);
                        Object onSecondary = composer.L();
                        if (secondaryInvalid || onSecondary == empty) {
                            onSecondary = new ChapterSeriesHandler(viewModel, chapter, 1);
                            composer.i0(onSecondary);
                        }
                        Function0 secondaryAction = (Function0) onSecondary;
                        // The no-op action depends on nothing, so it is stored once when L returns
                        // the empty marker and then reused for every later pass and chapter.
                        Object noOp = composer.L();
                        if (noOp == empty) {
                            noOp = ComposableLambda9.chapterNoOp;
                            composer.i0(noOp);
                        }
                        Function0 noOpAction = (Function0) noOp;
                        boolean openInvalid = composer.f(onOpen) | composer.h(chapter);
                        Object openAction = composer.L();
                        if (openInvalid || openAction == empty) {
                            // Tag 4 with the open callback and the chapter; rebuilt when either
                            // changes.
                            openAction = new ChapterOpenAction(onOpen, chapter, 4);
                            composer.i0(openAction);
                        }
                        // Chapter fields are passed one by one, with the two false flags and the
                        // four actions in click, secondary, no-op, open order.
                        CardWidgets.mediaCard(padded, title, subtitle, imageUrl, badge, watched, progress, label, count, false, false, clickAction, secondaryAction, noOpAction, (Function0) openAction, composer, 805306374, 3072,
                                1024);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 5:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Roles swap here: state is the toggle callback and handler the MutableState
                    // holding the set of checked chapter numbers.
                    IndexCallback onToggle = (IndexCallback) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        ChapterItem chapter = (ChapterItem) items.get(index);
                        composer.Y(173678465);
                        // Set.contains compares by equals, so the set must hold the same boxed
                        // number type as chapter.number for a match.
                        boolean checked = ((Set) ((MutableState) handler).getValue()).contains(chapter.number);
                        // The shown number is one more than the stored number, so chapter number 0
                        // is displayed as "1".
                        String number = String.valueOf(chapter.number + 1);
                        String title = chapter.title;
                        boolean invalid = composer.f(onToggle) | composer.h(chapter);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            // SearchActionHolder with tag 8 wraps the toggle callback and this
                            // chapter.
                            onClick = new SearchActionHolder(onToggle, false, chapter, 8);
                            composer.i0(onClick);
                        }
                        // The fourth text argument is always an empty string in this list.
                        SquareSheet.chapterRow(checked, number, title, "", (Function0) onClick, composer, 3072);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 6:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Same as kind 1 except for the collection view model type, the Y constant and
                    // tags 11 and 1 on the two actions.
                    Function1 onOpen = (Function1) handler;
                    CollectionViewModel viewModel = (CollectionViewModel) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        // Each element of items must be a SeriesItem, or the cast throws
                        // ClassCastException.
                        SeriesItem item = (SeriesItem) items.get(index);
                        composer.Y(-621783516);
                        // Full width with a bottom gap of 16, wrapped by the row scope's item
                        // modifier as in kind 1.
                        Modifier itemModifier = RowScopeHolder.itemModifier(scope, ModifierPadding.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7));
                        String title = item.title;
                        String subtitle = item.subtitle;
                        String coverUrl = item.coverUrl;
                        String genres = item.genres;
                        String status = item.status;
                        float rating = item.rating;
                        boolean clickInvalid = composer.h(viewModel) | composer.h(item);
                        Object onClick = composer.L();
                        if (clickInvalid || onClick == empty) {
                            // Tag 11 with the collection view model and the item; only the tag and
                            // view model type differ from kind 1.
                            onClick = new SearchActionHolder(viewModel, false, item, 11);
                            composer.i0(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        boolean openInvalid = composer.f(onOpen) | composer.h(item);
                        Object openAction = composer.L();
                        if (openInvalid || openAction == empty) {
                            // Tag 1 distinguishes this open action from kind 1's tag 0.
                            openAction = new ChapterListAction(onOpen, item, 1);
                            composer.i0(openAction);
                        }
                        ClickableKt.seriesCard(itemModifier, title, subtitle, coverUrl, rating, genres, status, clickAction, (Function0) openAction, composer, 0);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 7:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // handler is the selection callback; state is the selected FilterOption
                    // compared below.
                    Function1 onSelect = (Function1) handler;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        FilterOption option = (FilterOption) items.get(index);
                        composer.Y(-1647968535);
                        // Selection is by reference identity, so state must be the same object as
                        // the list element to mark it selected.
                        boolean selected = (FilterOption) state == option;
                        // The option is tracked through d with its ordinal instead of h on the
                        // option itself.
                        boolean invalid = composer.f(onSelect) | composer.d(option.ordinal());
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            // Tag 22 wraps the selection callback and the option.
                            onClick = new SearchActionHolder(onSelect, false, option, 22);
                            composer.i0(onClick);
                        }
                        // The chip label slot is a remembered ContentSlot2 with variant 3 and the
                        // option.
                        DialogKt.chip(selected, (Function0) onClick, ComposeLambdaFactory.rememberLambda(-523115622, new ContentSlot2(3, option), composer), null, false, null, null, null, null,
                                null, null, null, null, composer, 384, 16376);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 8:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Function1 onOpen = (Function1) handler;
                    // handler is the open callback, state the video detail view model.
                    VideoDetailViewModel viewModel = (VideoDetailViewModel) state;
                    int dirty;
                    if ((changed & 6) == 0) {
                        // Written with a negated test, but yields 2 when f is false and 4 when
                        // true, the same as the other branches.
                        dirty = changed | (!composer.f(scope) ? 2 : different);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        // As in kind 4, items must be a DateRangeState or the cast throws
                        // ClassCastException.
                        UiVideo video = (UiVideo) ((DateRangeState) items).get(index);
                        composer.Y(-898269927);
                        // Horizontal padding 16 on the base modifier, as in kind 4.
                        Modifier padded = ModifierPadding.paddingAxes(modifier, 16.0F, 0.0F, 2);
                        String title = video.title;
                        String subtitle = video.subtitle;
                        String imageUrl = video.imageUrl;
                        boolean watched = video.watched;
                        float progress = video.progress;
                        String label = video.label;
                        int count = video.count;
                        String badge = video.badge;
                        // Same pattern as kind 4: SeriesVideoHandler tags 0 and 1 share the same
                        // invalidation inputs.
                        boolean clickInvalid = composer.h(viewModel) | composer.h(video);
                        Object onClick = composer.L();
                        if (clickInvalid || onClick == empty) {
                            onClick = new SeriesVideoHandler(viewModel, video, 0);
                            composer.i0(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // Checked again with the same two inputs, so this action is rebuilt on
                        // exactly the passes where the click action is.
                        boolean secondaryInvalid = composer.h(viewModel) | composer.h(video);
                        Object onSecondary = composer.L();
                        if (secondaryInvalid || onSecondary == empty) {
                            onSecondary = new SeriesVideoHandler(viewModel, video, 1);
                            composer.i0(onSecondary);
                        }
                        Function0 secondaryAction = (Function0) onSecondary;
                        Object noOp = composer.L();
                        if (noOp == empty) {
                            // The shared videoNoOp action is stored once and reused, like
                            // chapterNoOp in kind 4.
                            noOp = ComposableLambda9.videoNoOp;
                            composer.i0(noOp);
                        }
                        Function0 noOpAction = (Function0) noOp;
                        boolean openInvalid = composer.f(onOpen) | composer.h(video);
                        Object openAction = composer.L();
                        if (openInvalid || openAction == empty) {
                            // ActionCallback2 with tag 2 wraps the open callback and the video.
                            openAction = new ActionCallback2(onOpen, video, 2);
                            composer.i0(openAction);
                        }
                        // Video fields are passed in the same order and with the same flag values
                        // as the chapter card in kind 4.
                        CardWidgets.mediaCard(padded, title, subtitle, imageUrl, badge, watched, progress, label, count, false, false, clickAction, secondaryAction, noOpAction, (Function0) openAction, composer, 805306374, 3072,
                                1024);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            case 9:
                {
                    RowScopeHolder scope = (RowScopeHolder) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // handler is the selection callback; state is the selected BrowserOption.
                    Function1 onSelect = (Function1) handler;
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (composer.f(scope) ? 4 : same);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        BrowserOption option = (BrowserOption) items.get(index);
                        composer.Y(1447893936);
                        // areEqual is used here, so an equal option counts as selected even if it
                        // is a different object.
                        boolean selected = ComposeUtils.areEqual((BrowserOption) state, option);
                        // Both the callback and the option are checked with the single |, so both
                        // checks always run.
                        boolean invalid = composer.f(onSelect) | composer.h(option);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            // BrowserOptionAction tag 0 wraps the selection callback and this
                            // option.
                            onClick = new BrowserOptionAction(onSelect, option, 0);
                            composer.i0(onClick);
                        }
                        // Only the in-app browser option shows the extra slot content.
                        DialogKt.chip(selected, (Function0) onClick, ComposeLambdaFactory.rememberLambda(-202686627, new ContentSlot2(4, option), composer), null, false, null,
                                option.type == BrowserType.AppBrowser ? ComposeLambdaFactory.appBrowserIcon : noSlot, null, null, null, null, null, null, composer, 384, 16312);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    // Unlike the list branches, this branch expects a GridItemScope, so it serves
                    // a grid.
                    GridItemScope scope = (GridItemScope) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        // Operands swapped against most branches; the OR result is the same.
                        dirty = (composer.f(scope) ? 4 : same) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                        // Each element of items must be a FormatItem, or the cast throws
                        // ClassCastException.
                        FormatItem item = (FormatItem) items.get(index);
                        composer.Y(-614958014);
                        // Only the item is checked; the view model in handler is not part of the
                        // check, so a stored action keeps the view model it was built with until
                        // the item changes.
                        boolean invalid = composer.h(item);
                        Object onClick = composer.L();
                        if (invalid || onClick == empty) {
                            // Argument order differs from the other SearchActionHolder uses: the
                            // item comes first and the view model third, with tag 26.
                            onClick = new SearchActionHolder(item, false, (TicketSquareViewModel) handler, 26);
                            composer.i0(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // Fade-in and fade-out use the same spring settings; placement uses its
                        // own spring with a Dp value and a different final flag.
                        AnimationSpec fadeIn = ScaffoldHost.spring(0.0F, 400.0F, null, 5);
                        Map thresholds = VisibilityThresholds.thresholds;
                        // The placement spring is the only one given a non-null third argument.
                        AnimationSpec placement = ScaffoldHost.spring(0.0F, 400.0F, new Dp(4294967297L), 1);
                        AnimationSpec fadeOut = ScaffoldHost.spring(0.0F, 400.0F, null, 5);
                        // getClass throws NullPointerException on a null scope, so the scope must
                        // be present even though it is not passed to the card.
                        scope.getClass();
                        // The three specs go into one LazyLayoutAnimateItemElement that the card
                        // receives as its animation argument.
                        LazyLayoutAnimateItemElement animateItem = new LazyLayoutAnimateItemElement(fadeIn, placement, fadeOut);
                        // The per-item state is looked up by item.id in itemStates of the current
                        // TicketSquareUiState.
                        TicketState ticketState = (TicketState) ((TicketSquareUiState) state).itemStates.get(item.id);
                        DateTimeFormatter dateFormatter = FormatItem.dateFormatter;
                        // The card receives the item, the remembered click action, the animation
                        // element and the looked-up state.
                        TicketItemCard.content(item, clickAction, animateItem, ticketState, composer, 0);
                        composer.p(false);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Note the order: state comes before handler here, while the kind-2 constructor takes handler
     * first.
     */
    public ListItemContent(List items, Object state, Object handler, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.handler = handler;
    }
}
