/*
 * Draws one of four sections as a three-argument callback that receives a layout scope, a composer
 * and an int flag word, with stage choosing the branch. Stage 0 builds a full-size box and shows
 * an editable list, a reading-time list or an excerpt list, binding view-model methods as
 * remembered actions. Stages 1 and 2 lay out a two-column lazy grid whose cells come from a
 * remembered GridContentLambda. Any other stage builds a column with a text card and an optional
 * label. The six Object fields hold different types in each stage, so their names do not describe
 * their contents.
 */
package unnamed;

import java.util.List;

public final class PageSectionLambda implements TriCallback {
    /**
     * Set only by the constructors: 0 for the view-model constructor, 3 for the all-string
     * constructor, and the caller's value for the list-state constructor.
     */
    public final int stage;
    public final Object bookExcerpts;
    public final Object isSelected;
    public final Object isLoading;
    public final boolean isEditing;
    public final Object excerptList;
    public final Object showMenu;
    public final Object menuState;

    /**
     * Fixes stage at 3, which no case label names, so invoke takes the default branch and reads
     * all six fields as strings.
     */
    public PageSectionLambda(String bookExcerpts, String isSelected, String isLoading, String excerptList, String showMenu, String menuState, boolean isEditing) {
        this.stage = 3;
        this.bookExcerpts = bookExcerpts;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.isEditing = isEditing;
        this.excerptList = excerptList;
        this.showMenu = showMenu;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        // The EMPTY marker is compared against each rememberedValue read to detect a slot that has
        // not been filled yet.
        final EmptySlot empty = ComposableCache.EMPTY;
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.stage) {
            case 0: {
                // In stage 0, bookExcerpts holds the view model, isSelected and isLoading hold
                // boolean states, excerptList holds the import params, and showMenu and menuState
                // hold the two chapter-list states.
                final ExcerptViewModel2 viewModel = (ExcerptViewModel2) this.bookExcerpts;
                final MutableValueState state = (MutableValueState) this.isSelected;
                final MutableValueState state2 = (MutableValueState) this.isLoading;
                final BatchImportParams params = (BatchImportParams) this.excerptList;
                final ObservableState state4 = (ObservableState) this.showMenu;
                final ObservableState state5 = (ObservableState) this.menuState;
                final BoxContentScope scope = (BoxContentScope) a;
                final UiComposer composer = (UiComposer) b;
                int intValue = (Integer) c;
                scope.getClass();
                // When bits 1 and 2 are both clear, the scope is checked and bit 2 (value 4) or
                // bit 1 (value 2) is set. So an incoming 0 becomes 2 if the scope is unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // 0x13 keeps bits 0, 1 and 4, and the second argument is false only when they
                // equal 18. For example, 2 gives true, while 18 gives false and skips the body.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
                    final BorderElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    final Rule modifier = ModifierFactory.withScope(fillModifier, scope);
                    final MeasurePolicy2 policy = RememberUtils.boxMeasurePolicy(Alignments.BOX_ALIGNMENT, false);
                    final int hashCode = Long.hashCode(composer.compositeKeyHash);
                    final LocalsMap locals = composer.currentLocals();
                    final Rule materialized = ModifierUtils.materialize(composer, modifier);
                    ComposeLocals.COMPANION.getClass();
                    final NodeFactory factory = ComposeSlots.CONSTRUCTOR;
                    // The node is started before the five BitPacking writes. It is created when
                    // the composer is inserting and reused otherwise. The closing endGroup(true)
                    // after the branches pairs with this startNode.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    // The measure policy, locals, composite hash and modifier are written into the
                    // node just started, in this fixed order.
                    BitPacking.update(ComposeSlots.SET_MEASURE_POLICY, composer, policy);
                    BitPacking.update(ComposeSlots.SET_LOCALS, composer, locals);
                    final Integer hash = hashCode;
                    BitPacking.update(ComposeSlots.SET_COMPOSITE_HASH, composer, hash);
                    BitPacking.reuse(composer, ComposeSlots.APPLY_HASH);
                    BitPacking.update(ComposeSlots.SET_MODIFIER, composer, materialized);
                    // The branch choice is: editing mode first, then a non-empty readingTimes
                    // list, then the plain excerpt list. Each branch sits in its own replace group
                    // with a distinct key and is closed with endGroup(false).
                    if (this.isEditing) {
                        composer.startReplaceGroup(-1646821548);
                        // Editing reads both chapter-list states and both boolean states, so
                        // changes to any of them reach the edit list.
                        final ChapterList value2 = (ChapterList) state4.getValue();
                        final ChapterList value3 = (ChapterList) state5.getValue();
                        final boolean selected = (Boolean) state.getValue();
                        final boolean loading = (Boolean) state2.getValue();
                        // Each bound action is rebuilt when the view model instance changes or its
                        // slot is empty, so no action keeps calling into a replaced view model.
                        // The dispatcher binds a view-model method by name and signature.
                        final boolean f = composer.changedInstance(viewModel);
                        Object editAction = composer.rememberedValue();
                        if (f || editAction == empty) {
                            final ActionDispatcher3 dispatcher = new ActionDispatcher3(1, viewModel, ExcerptViewModel2.class, "onEditClick", "onEditClick(Lcom/tornevia/android/bookbox/common/ui/model/UiBookExcerpt;)V", 0, 16);
                            composer.updateRememberedValue(dispatcher);
                            editAction = dispatcher;
                        }
                        // The cached object must be castable to both AppRestarter and
                        // ValueCallback, or this line throws ClassCastException.
                        final ValueCallback onEdit = (ValueCallback) (AppRestarter) editAction;
                        final boolean h = composer.changedInstance(viewModel);
                        Object deleteAction = composer.rememberedValue();
                        if (h || deleteAction == empty) {
                            final ActionDispatcher3 dispatcher = new ActionDispatcher3(1, viewModel, ExcerptViewModel2.class, "onDeleteItem", "onDeleteItem(J)V", 0, 17);
                            composer.updateRememberedValue(dispatcher);
                            deleteAction = dispatcher;
                        }
                        final ValueCallback onDelete = (ValueCallback) (AppRestarter) deleteAction;
                        final boolean h2 = composer.changedInstance(viewModel);
                        Object deleteTimeAction = composer.rememberedValue();
                        if (h2 || deleteTimeAction == empty) {
                            final ActionDispatcher3 dispatcher = new ActionDispatcher3(1, viewModel, ExcerptViewModel2.class, "onDeleteReadingTime", "onDeleteReadingTime(Ljava/util/UUID;)V", 0, 18);
                            composer.updateRememberedValue(dispatcher);
                            deleteTimeAction = dispatcher;
                        }
                        final ValueCallback onDeleteTime = (ValueCallback) (AppRestarter) deleteTimeAction;
                        // The toggle callbacks depend only on their state object and are rebuilt
                        // only when that state changes.
                        final boolean f2 = composer.changed(state);
                        Object value = composer.rememberedValue();
                        if (f2 || value == empty) {
                            value = new ToggleStateLambda(state, 14);
                            composer.updateRememberedValue(value);
                        }
                        final ValueCallback h3 = (ValueCallback) value;
                        final boolean f3 = composer.changed(state2);
                        Object value4 = composer.rememberedValue();
                        if (f3 || value4 == empty) {
                            value4 = new ToggleStateLambda(state2, 15);
                            composer.updateRememberedValue(value4);
                        }
                        // Receives the two chapter lists, both flags, null for the fifth argument,
                        // three bound actions and two toggles.
                        ChannelFactory.editList(value2, value3, selected, loading, null, onEdit, onDelete, onDeleteTime, h3, (ValueCallback) value4, composer, 0x48);
                        composer.endGroup(false);
                    }
                    else if (!params.readingTimes.isEmpty()) {
                        composer.startReplaceGroup(-1646797625);
                        final ChapterList value2 = (ChapterList) state5.getValue();
                        final boolean f = composer.changedInstance(viewModel);
                        Object deleteTimeAction = composer.rememberedValue();
                        if (f || deleteTimeAction == empty) {
                            final ActionDispatcher3 actionDispatcher5 = new ActionDispatcher3(1, viewModel, ExcerptViewModel2.class, "onDeleteReadingTime", "onDeleteReadingTime(Ljava/util/UUID;)V", 0, 19);
                            composer.updateRememberedValue(actionDispatcher5);
                            deleteTimeAction = actionDispatcher5;
                        }
                        // The same full-size modifier used for the box is passed to the list.
                        ChannelFactory.readingTimeList(value2, fillModifier, (ValueCallback) (AppRestarter) deleteTimeAction, composer, 0x38);
                        composer.endGroup(false);
                    }
                    else {
                        // This fallback shows the showMenu chapter list with edit and delete
                        // actions only.
                        composer.startReplaceGroup(489122297);
                        final ChapterList value2 = (ChapterList) state4.getValue();
                        final boolean f = composer.changedInstance(viewModel);
                        Object editAction = composer.rememberedValue();
                        if (f || editAction == empty) {
                            final ActionDispatcher3 actionDispatcher4 = new ActionDispatcher3(1, viewModel, ExcerptViewModel2.class, "onEditClick", "onEditClick(Lcom/tornevia/android/bookbox/common/ui/model/UiBookExcerpt;)V", 0, 20);
                            composer.updateRememberedValue(actionDispatcher4);
                            editAction = actionDispatcher4;
                        }
                        final AppRestarter d = (AppRestarter) editAction;
                        final boolean h4 = composer.changedInstance(viewModel);
                        Object deleteAction = composer.rememberedValue();
                        if (h4 || deleteAction == empty) {
                            final ActionDispatcher3 actionDispatcher2 = new ActionDispatcher3(1, viewModel, ExcerptViewModel2.class, "onDeleteItem", "onDeleteItem(J)V", 0, 21);
                            composer.updateRememberedValue(actionDispatcher2);
                            deleteAction = actionDispatcher2;
                        }
                        final AppRestarter d2 = (AppRestarter) deleteAction;
                        ChannelFactory.excerptList(value2, fillModifier, (ValueCallback) d, (ValueCallback) d2, composer, 0x38);
                        composer.endGroup(false);
                    }
                    // Closes the node opened by startNode above.
                    composer.endGroup(true);
                }
                else {
                    // Taken when shouldExecute returns false, leaving the box's previous content
                    // in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // In stage 1, excerptList holds the chapter list used as grid data and isLoading
                // holds the search state.
                final ListStateHolder wn2 = (ListStateHolder) this.bookExcerpts;
                final ActionCallback2 w3 = (ActionCallback2) this.isSelected;
                final SearchState f5 = (SearchState) this.isLoading;
                final ChapterList u = (ChapterList) this.excerptList;
                final ValueCallback h6 = (ValueCallback) this.showMenu;
                final ActionCallback2 w4 = (ActionCallback2) this.menuState;
                final VideoMilestoneTag v5 = (VideoMilestoneTag) a;
                final UiComposer composer = (UiComposer) b;
                final int n4 = (Integer) c;
                v5.getClass();
                // 0x11 keeps bits 0 and 4, so the body is skipped only when the flag word has bit
                // 4 set and bit 0 clear (for example, 16).
                if (composer.shouldExecute(n4 & 0x1, (n4 & 0x11) != 16)) {
                    final BorderElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    // The two-column count and padding match stage 2. Here the two spacing
                    // arguments differ: 16 is passed fifth and 8 sixth.
                    final PositiveCount columns = new PositiveCount(2);
                    final PaddingSpec padding = ModifierFactory.paddingValues(16.0f, 0.0f, 16.0f, 80.0f, 2);
                    final SpacedArrangement narrowSpacing = new SpacedArrangement(8.0f, true, new Preconditions2(4));
                    final SpacedArrangement wideSpacing = new SpacedArrangement(16.0f, true, new Preconditions2(4));
                    final boolean isEditing2 = this.isEditing;
                    // The non-short-circuit | makes every changed check run on each pass. Any
                    // change rebuilds the grid content callback, so it never holds stale inputs.
                    final boolean b3 = composer.changedFlag(isEditing2) | composer.changed(w3) | composer.changed(f5) | composer.changedInstance(u) | composer.changed(h6) | composer.changed(w4);
                    Object value = composer.rememberedValue();
                    if (b3 || value == empty) {
                        // GridContentLambda variant 0 takes the chapter list, while stage 2 passes
                        // a plain List with variant 1.
                        value = new GridContentLambda(u, f5, isEditing2, w3, h6, w4, 0);
                        composer.updateRememberedValue(value);
                    }
                    RegionUtils.lazyGrid(columns, fillModifier, wn2, padding, wideSpacing, narrowSpacing, null, false, null, (ValueCallback) value, composer, 1772592, 912);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final ListStateHolder wn = (ListStateHolder) this.bookExcerpts;
                final ActionCallback2 w = (ActionCallback2) this.isSelected;
                // Stage 2 shuffles the fields differently from stage 1: isLoading holds the list,
                // excerptList holds a ValueCallback and showMenu holds the search state.
                final List list = (List) this.isLoading;
                final ValueCallback h5 = (ValueCallback) this.excerptList;
                final SearchState f4 = (SearchState) this.showMenu;
                final ActionCallback2 w2 = (ActionCallback2) this.menuState;
                final VideoMilestoneTag v3 = (VideoMilestoneTag) a;
                final UiComposer composer = (UiComposer) b;
                final int n3 = (Integer) c;
                v3.getClass();
                if (composer.shouldExecute(n3 & 0x1, (n3 & 0x11) != 16)) {
                    final BorderElement fillModifier = SizeModifiers.FILL_MAX_SIZE;
                    final PositiveCount columns = new PositiveCount(2);
                    final PaddingSpec padding = ModifierFactory.paddingValues(16.0f, 0.0f, 16.0f, 80.0f, 2);
                    // Both spacings are 16 here, unlike stage 1, which pairs 16 with 8.
                    final SpacedArrangement spacing = new SpacedArrangement(16.0f, true, new Preconditions2(4));
                    final SpacedArrangement spacing2 = new SpacedArrangement(16.0f, true, new Preconditions2(4));
                    final boolean isEditing = this.isEditing;
                    // The same rebuild rule as stage 1, with the list compared by instance.
                    final boolean b2 = composer.changedFlag(isEditing) | composer.changed(w) | composer.changedInstance(list) | composer.changed(h5) | composer.changed(f4) | composer.changed(w2);
                    Object value4 = composer.rememberedValue();
                    if (b2 || value4 == empty) {
                        value4 = new GridContentLambda(list, f4, isEditing, w, h5, w2, 1);
                        composer.updateRememberedValue(value4);
                    }
                    RegionUtils.lazyGrid(columns, fillModifier, wn, padding, spacing2, spacing, null, false, null, (ValueCallback) value4, composer, 1772592, 912);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default branch covers stage 3 and any other value not handled above. All six
                // fields must be strings, or the casts throw.
                final String s = (String) this.bookExcerpts;
                final String s2 = (String) this.isSelected;
                final String s3 = (String) this.isLoading;
                final String s4 = (String) this.excerptList;
                final String s5 = (String) this.showMenu;
                final String s6 = (String) this.menuState;
                final ColumnContentScope zn = (ColumnContentScope) a;
                final UiComposer composer = (UiComposer) b;
                final int n2 = (Integer) c;
                zn.getClass();
                if (composer.shouldExecute(n2 & 0x1, (n2 & 0x11) != 16)) {
                    // The column uses top arrangement and the column alignment, with the same node
                    // start, write order and close as stage 0.
                    final RowMeasure r2 = ColumnLayouts.measurePolicy(Arrangements.TOP, Alignments.COLUMN_ALIGNMENT, composer, 0);
                    final int hashCode = Long.hashCode(composer.compositeKeyHash);
                    final LocalsMap locals = composer.currentLocals();
                    final Rule q2 = ModifierUtils.materialize(composer, Modifier2.INSTANCE);
                    ComposeLocals.COMPANION.getClass();
                    final NodeFactory factory = ComposeSlots.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    BitPacking.update(ComposeSlots.SET_MEASURE_POLICY, composer, r2);
                    BitPacking.update(ComposeSlots.SET_LOCALS, composer, locals);
                    final Integer hash = hashCode;
                    BitPacking.update(ComposeSlots.SET_COMPOSITE_HASH, composer, hash);
                    BitPacking.reuse(composer, ComposeSlots.APPLY_HASH);
                    BitPacking.update(ComposeSlots.SET_MODIFIER, composer, q2);
                    // The first five strings and the editing flag go to the card; the sixth string
                    // is used only for the label below.
                    ComposableHelpersKt.TextSectionCard(s, s2, s3, this.isEditing, s4, s5, null, composer, 0);
                    // A non-empty sixth string shows the empty-state label. An empty one still
                    // opens and closes a group under another key, so each outcome keeps its own
                    // group.
                    if (s6.length() > 0) {
                        composer.startReplaceGroup(669028636);
                        ComposableHelpersKt.EmptyStateLabel(0, composer, null, s6);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(669100711);
                        composer.endGroup(false);
                    }
                    // Closes the column node started above.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * The stage value picks the invoke branch. The field types set here match stages 1 and 2,
     * where the grid is built.
     */
    public PageSectionLambda(ListStateHolder bookExcerpts, boolean isEditing, ActionCallback2 isSelected, Object isLoading, Object excerptList, Object showMenu, ActionCallback2 menuState, int stage) {
        this.stage = stage;
        this.bookExcerpts = bookExcerpts;
        this.isEditing = isEditing;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.excerptList = excerptList;
        this.showMenu = showMenu;
        this.menuState = menuState;
    }

    /**
     * Fixes stage at 0. The two chapter-list states are stored as given and cast to
     * ObservableState when invoke reads them.
     */
    public PageSectionLambda(boolean isEditing, ExcerptViewModel2 bookExcerpts, MutableValueState isSelected, MutableValueState isLoading, BatchImportParams excerptList, MutableValueState showMenu, MutableValueState menuState) {
        this.stage = 0;
        this.isEditing = isEditing;
        this.bookExcerpts = bookExcerpts;
        this.isSelected = isSelected;
        this.isLoading = isLoading;
        this.excerptList = excerptList;
        this.showMenu = showMenu;
        this.menuState = menuState;
    }
}
