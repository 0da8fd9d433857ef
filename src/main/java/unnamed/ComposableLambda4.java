/*
 * Holds nine UI content bodies in one class. A constructor stores a kind selector, an enabled flag
 * and two untyped payloads, and invoke switches on kind to cast those payloads and its three
 * arguments to the types that body expects. Kinds 0 to 7 emit UI through the passed Composer and
 * return UnitValue.INSTANCE, and each of them either runs its content or skips to its group end
 * according to a bit test on the flags argument. Any other kind builds and returns a scroll
 * Modifier instead.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

/**
 * Composable content lambdas, one body per {@code kind}.
 */
public final class ComposableLambda4 implements ComposeLambda10 {
    /**
     * Read by every body: it shows or hides an optional part (divider, delete button, second menu
     * entry), picks the sort list, gates scrolling, or is handed on to the called widget.
     */
    public final boolean enabled;

    /**
     * Selects the body in invoke: 0 to 7 pick a case, and any other value runs the scroll-modifier
     * body.
     */
    public final int kind;
    /**
     * First payload, whose type depends on kind, e.g. a String title for kinds 0, 1 and 7, a
     * SortOrder4 for kind 3, a List of tags for kind 5 and a MutableValueHolder for the default
     * body.
     */
    public final Object value;
    /**
     * Second payload, usually the callback or auxiliary data paired with value, e.g. the subtitle
     * String for kind 1 or an optional icon Integer for kind 2.
     */
    public final Object extra;

    /**
     * Always builds kind 7 (selectable list item): label is read back as the value String and
     * onClick as the extra callback.
     */
    public ComposableLambda4(boolean changed, ActionCallback2 onClick, String label) {
        this.kind = 7;
        this.enabled = changed;
        this.extra = onClick;
        this.value = label;
    }

    /**
     * arg is the receiver scope (a Modifier for the default body), arg2 is the Composer and
     * intValue is an Integer of flag bits; the return value is UnitValue.INSTANCE for kinds 0 to 7
     * and a Modifier otherwise.
     */
    @Override
    public final Object invoke(Object arg, Object arg2, Object intValue) {
        int changedBits;
        int applier = this.kind;

        // Marker that rememberedValue returns for a slot never written; it is compared by identity
        // to decide when a cached object must be built.
        EmptyMarker empty = ComposeDefaults2.EMPTY;

        boolean enabled = this.enabled;

        UnitValue unitValue = UnitValue.INSTANCE;

        Object extra = this.extra;
        Object value = this.value;
        switch (applier) {
            case 0:

                String title = (String) value;
                ValueCallback onClick = (ValueCallback) extra;
                BoxContentScope box = (BoxContentScope) arg;
                Composer rowComposer = (Composer) arg2;
                int flags = ((Integer) intValue).intValue();
                box.getClass();
                // The body runs unless skipping is allowed. The first argument is bit 0 of flags;
                // the second is false only when bits 0 and 4 read exactly 16, e.g. flags 16 gives
                // (16 & 17) == 16, so false, while flags 17 gives true.
                if (rowComposer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    FillModifier padding = PaddingsKt.fillMaxWidth;
                    Alignment alignment = AppUtils.rowAlignment;
                    // Measure policy for the row node that holds the title and the switch.
                    BoxMeasurePolicy boxMeasurePolicy = BoxMeasure.rowMeasurePolicy(Arrangements.rowArrangement, alignment, rowComposer, 54);
                    int hash = Long.hashCode(rowComposer.compoundKeyHash);
                    LocalsMap currentCompositionLocalMap = rowComposer.currentLocalMap();
                    Modifier modifier = ScrollStateKt.materializeModifier(rowComposer, padding);
                    UiNodeType.companion.getClass();
                    NodeConstructor nodeConstructor = ComposeSlots.constructor;
                    // Opens a node group, then creates a new node when the composer is inserting
                    // or reuses the existing one otherwise; endGroup(true) below closes it.
                    rowComposer.startReusableNode();
                    boolean isInserting = rowComposer.inserting;
                    if (isInserting) {
                        rowComposer.createNode(nodeConstructor);
                    } else {
                        rowComposer.useNode();
                    }
                    // Node properties are written only after the node exists, in this order:
                    // measure policy, composition locals, key hash (then applied through
                    // applyKeyHash), and last the materialized full-width modifier.
                    BitPacking.set(ComposeSlots.setMeasurePolicy, rowComposer, boxMeasurePolicy);
                    BitPacking.set(ComposeSlots.setLocals, rowComposer, currentCompositionLocalMap);
                    BitPacking.set(ComposeSlots.setKeyHash, rowComposer, hash);
                    TransformLambda keyHashApplier = ComposeSlots.applyKeyHash;
                    BitPacking.apply(rowComposer, keyHashApplier);
                    BitPacking.set(ComposeSlots.setModifier, rowComposer, modifier);
                    ThemeKey themeKey = LocalContext.theme;
                    // The theme is consumed once for the text style and again for the text color.
                    TextStyle2 titleStyle = ((AppTheme) rowComposer.consume(themeKey)).typography.titleStyle;
                    long onPrimaryContainer = ((AppTheme) rowComposer.consume(themeKey)).colors.textColor;
                    // Title text with 16 padding on the first edge only, in the theme's title
                    // style; the switch follows it in the same row.
                    SettingItemRow.text(title, ModifierFactory.padding(Modifier2.BASE, 16.0f, 0.0f, 0.0f, 0.0f, 14), onPrimaryContainer, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, rowComposer, 48, 24960, 110584);
                    // The switch receives the enabled flag and the ValueCallback taken from extra.
                    GraphicsUtils.switchRow(this.enabled, onClick, null, false, null, rowComposer, 0);
                    // Closes the row node opened by startReusableNode.
                    rowComposer.endGroup(true);
                } else {
                    // On a skip nothing is emitted and the composer moves past the stored group.
                    rowComposer.skipToGroupEnd();
                }
                return unitValue;
            case 1:

                String title2 = (String) value;
                String subtitle = (String) extra;
                BoxContentScope box2 = (BoxContentScope) arg;
                Composer boxComposer = (Composer) arg2;
                int flags2 = ((Integer) intValue).intValue();
                box2.getClass();
                if (boxComposer.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    FillModifier padding2 = PaddingsKt.fillMaxWidth;
                    // Outer box node, full width with box alignment; it ends up holding the text
                    // column and the optional divider.
                    StackMeasurePolicy rowScope = RememberUtils.boxMeasurePolicy(AppUtils.boxAlignment, false);
                    int hash2 = Long.hashCode(boxComposer.compoundKeyHash);
                    LocalsMap currentCompositionLocalMap2 = boxComposer.currentLocalMap();
                    Modifier modifier2 = ScrollStateKt.materializeModifier(boxComposer, padding2);
                    UiNodeType.companion.getClass();
                    NodeConstructor nodeConstructor2 = ComposeSlots.constructor;
                    boxComposer.startReusableNode();
                    boolean isInserting2 = boxComposer.inserting;
                    if (isInserting2) {
                        boxComposer.createNode(nodeConstructor2);
                    } else {
                        boxComposer.useNode();
                    }
                    BitPacking.set(ComposeSlots.setMeasurePolicy, boxComposer, rowScope);
                    BitPacking.set(ComposeSlots.setLocals, boxComposer, currentCompositionLocalMap2);
                    BitPacking.set(ComposeSlots.setKeyHash, boxComposer, hash2);
                    TransformLambda keyHashApplier2 = ComposeSlots.applyKeyHash;
                    BitPacking.apply(boxComposer, keyHashApplier2);
                    BitPacking.set(ComposeSlots.setModifier, boxComposer, modifier2);
                    // The inner column starts from the same full-width modifier with symmetric
                    // padding of 2 added.
                    Modifier paddedModifier = ModifierFactory.paddingSymmetric(padding2, 2.0f, 0.0f, 2);
                    RowMeasure linearRowMeasurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.columnArrangement, AppUtils.columnAlignment, boxComposer, 54);
                    int hash3 = Long.hashCode(boxComposer.compoundKeyHash);
                    LocalsMap currentCompositionLocalMap3 = boxComposer.currentLocalMap();
                    Modifier modifier3 = ScrollStateKt.materializeModifier(boxComposer, paddedModifier);
                    TransformLambda keyHashApplier3 = ComposeSlots.applyKeyHash;
                    // Second node, nested inside the box because the box group is still open; it
                    // uses the same node constructor.
                    boxComposer.startReusableNode();
                    boolean isInserting3 = boxComposer.inserting;
                    if (isInserting3) {
                        boxComposer.createNode(nodeConstructor2);
                    } else {
                        boxComposer.useNode();
                    }
                    BitPacking.set(ComposeSlots.setMeasurePolicy, boxComposer, linearRowMeasurePolicy);
                    BitPacking.set(ComposeSlots.setLocals, boxComposer, currentCompositionLocalMap3);
                    // Same key-hash write as for the outer node, done through a helper.
                    StringUtils.updateKeyHash(hash3, boxComposer, ComposeSlots.setKeyHash, boxComposer, keyHashApplier3);
                    BitPacking.set(ComposeSlots.setModifier, boxComposer, modifier3);
                    ThemeKey themeKey2 = LocalContext.theme;
                    TextStyle2 end = ((AppTheme) boxComposer.consume(themeKey2)).typography.labelStyle;
                    long color = ((AppTheme) boxComposer.consume(themeKey2)).colors.textColor;
                    // Title in the theme's label style.
                    SettingItemRow.text(title2, null, color, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, end, boxComposer, 0, 24960, 110586);
                    // The subtitle is emitted only when it is not blank; the else branch opens and
                    // closes an empty group with its own key, so exactly one group is recorded
                    // whichever branch runs.
                    if (!StringUtils2.isBlank(subtitle)) {
                        boxComposer.startReplaceGroup(-815358713);
                        TextStyle2 end2 = ((AppTheme) boxComposer.consume(themeKey2)).typography.captionStyle;
                        long color2 = ((AppTheme) boxComposer.consume(themeKey2)).colors.textColor;
                        SettingItemRow.text(subtitle, ModifierFactory.padding(Modifier2.BASE, 0.0f, 2.0f, 0.0f, 0.0f, 13), color2, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, end2, boxComposer, 48, 24576, 114680);
                        boxComposer.endGroup(false);
                    } else {
                        boxComposer.startReplaceGroup(-815048713);
                        boxComposer.endGroup(false);
                    }
                    // Closes the inner column, so the divider below becomes a child of the outer
                    // box rather than of the column.
                    boxComposer.endGroup(true);
                    // A full-width hairline divider is drawn only when enabled.
                    if (this.enabled) {
                        boxComposer.startReplaceGroup(1379739519);
                        TagSquareContent.divider(BottomSheetContent.fillWidth(padding2, 1.0f), ShapeDefaults.hairline, null, boxComposer, 6, 4);
                        boxComposer.endGroup(false);
                    } else {
                        boxComposer.startReplaceGroup(1379956705);
                        boxComposer.endGroup(false);
                    }
                    // Closes the outer box node.
                    boxComposer.endGroup(true);
                } else {
                    boxComposer.skipToGroupEnd();
                }
                return unitValue;
            case 2:

                Integer icon = (Integer) extra;
                String content = (String) value;
                MenuScope dropdownMenuItem = (MenuScope) arg;
                Composer menuComposer = (Composer) arg2;
                int flags3 = ((Integer) intValue).intValue();
                dropdownMenuItem.getClass();
                if (menuComposer.shouldExecute(flags3 & 1, (flags3 & 17) != 16)) {
                    // The label slot wraps content in a remembered lambda under a fixed key.
                    ComposableLambda9 labelSlot = ComposableFactory.rememberLambda(161260136, new ItemLabelContent(content, 24), menuComposer);
                    ComposableLambda9 iconSlot;
                    // An icon slot is built only when extra holds an icon Integer; otherwise
                    // menuItem receives null for that slot.
                    if (icon != null) {
                        menuComposer.startReplaceGroup(-1774004945);
                        iconSlot = ComposableFactory.rememberLambda(-1208396540, new NullableSlotContent(2, icon), menuComposer);
                        menuComposer.endGroup(false);
                    } else {
                        menuComposer.startReplaceGroup(-1773892199);
                        menuComposer.endGroup(false);
                        iconSlot = null;
                    }
                    // enabled is handed to the menu item together with both slots.
                    ComposeHelpers2.menuItem(labelSlot, iconSlot, this.enabled, menuComposer, 6);
                } else {
                    menuComposer.skipToGroupEnd();
                }
                return unitValue;
            case 3:

                SortOrder4 currentSort = (SortOrder4) value;
                ValueCallback onSortChange = (ValueCallback) extra;
                ItemContent item = (ItemContent) arg;
                Composer composer2 = (Composer) arg2;
                int flags4 = ((Integer) intValue).intValue();
                item.getClass();
                // When bits 1 and 2 are both clear, the item's change state is filled in here: 4
                // if composer2 reports the item changed, else 2. E.g. flags 16 with a changed item
                // becomes 20.
                if ((flags4 & 6) == 0) {
                    if (composer2.changed(item)) {
                        changedBits = 4;
                    } else {
                        changedBits = 2;
                    }
                    flags4 |= changedBits;
                }
                // With bits 0, 1 and 4 masked, only the value 18 allows skipping: flags 18
                // (unchanged item) gives false, while flags 20 gives (20 & 19) == 16, so true and
                // the list is rebuilt.
                if (composer2.shouldExecute(flags4 & 1, (flags4 & 19) != 18)) {
                    SortOrder4.Companion.getClass();
                    // All orders when enabled, otherwise only the two basic ones.
                    for (SortOrder4 sort : enabled ? SortOrder4.all() : DashboardLayout.listOf(new SortOrder4[]{SortOrder4.CREATED_DESC, SortOrder4.PUBLISH_YEAR_DESC})) {
                        String sortLabel = sort.getLabel();
                        // Only the entry equal to the current sort gets the check icon; every
                        // other entry gets null.
                        Integer checkIcon = currentSort == sort ? Integer.valueOf(R.drawable.rounded_check_24) : null;
                        // The cached click action is rebuilt when the item changed (bits 1 to 3
                        // equal 4), the callback changed or the sort's ordinal changed; the
                        // non-short-circuit | evaluates all three checks on every pass.
                        boolean sortInvalid = (flags4 & 14) == 4 | composer2.changed(onSortChange) | composer2.changedInt(sort.ordinal());
                        Object sortAction = composer2.rememberedValue();
                        if (sortInvalid || sortAction == empty) {
                            sortAction = new SortClickAction(item, onSortChange, sort, 7);
                            composer2.updateRememberedValue(sortAction);
                        }
                        // Each order gets its own dropdown item, labelled by getLabel and wired to
                        // its cached action.
                        ByteStringUtil.dropdownItem(sortLabel, null, 0L, checkIcon, (ActionCallback2) sortAction, composer2, 0, 6);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            case 4:

                ValueCallback onAddToList = (ValueCallback) extra;
                ActionCallback2 onDelete = (ActionCallback2) value;
                MenuScope menuScope = (MenuScope) arg;
                Composer composer3 = (Composer) arg2;
                int flags5 = ((Integer) intValue).intValue();
                menuScope.getClass();
                if (composer3.shouldExecute(flags5 & 1, (flags5 & 17) != 16)) {
                    // The add action wrapping onAddToList is cached and rebuilt only when that
                    // callback changes or the slot is still empty.
                    boolean addChanged = composer3.changed(onAddToList);
                    Object addAction = composer3.rememberedValue();
                    if (addChanged || addAction == empty) {
                        addAction = new ListAddAction(onAddToList, 29);
                        composer3.updateRememberedValue(addAction);
                    }
                    // The add-to-list button is always shown; the delete button after it appears
                    // only when enabled.
                    IconButtons.iconButton(R.drawable.rounded_playlist_add_24, 0, 60, 0L, (ActionCallback2) addAction, composer3, null, null, false);
                    if (this.enabled) {
                        composer3.startReplaceGroup(-330126980);
                        IconButtons.iconButton(R.drawable.rounded_delete_24, 0, 60, 0L, onDelete, composer3, null, null, false);
                        composer3.endGroup(false);
                    } else {
                        composer3.startReplaceGroup(-329996811);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitValue;
            case 5:

                List tags = (List) value;
                ValueCallback onTagClick = (ValueCallback) extra;
                ItemContent otherTags = (ItemContent) arg;
                Composer gridComposer = (Composer) arg2;
                int flags6 = ((Integer) intValue).intValue();
                otherTags.getClass();
                if (gridComposer.shouldExecute(flags6 & 1, (flags6 & 17) != 16)) {
                    // Grid of count 3 with 8-unit spacing on both axes and content padding values
                    // 16, 24, 16, 32 as passed to ContentPadding.
                    PositiveCount alignment3 = new PositiveCount(3);
                    SliderValueSource spaceBy = new SliderValueSource(8.0f, true, new Preconditions2(4));
                    SliderValueSource spaceBetween = new SliderValueSource(8.0f, true, new Preconditions2(4));
                    ContentPadding padding3 = new ContentPadding(16.0f, 24.0f, 16.0f, 32.0f);
                    // The grid content lambda is rebuilt when the tag list instance, the enabled
                    // flag or the click callback changes.
                    boolean tagsInvalid = gridComposer.changedInstance(tags) | gridComposer.changedBoolean(this.enabled) | gridComposer.changed(onTagClick);
                    Object value1 = gridComposer.rememberedValue();
                    if (tagsInvalid || value1 == empty) {
                        value1 = new TagGridContent(tags, this.enabled, onTagClick, 2);
                        gridComposer.updateRememberedValue(value1);
                    }
                    RegionUtils.lazyGrid(alignment3, null, null, padding3, spaceBetween, spaceBy, null, false, null, (ValueCallback) value1, gridComposer, 1769472, 918);
                } else {
                    gridComposer.skipToGroupEnd();
                }
                return unitValue;
            case 6:

                ActionCallback2 onMassUpdateProgressOrCompleted = (ActionCallback2) value;
                ActionCallback2 onUpdateBatchByCollection = (ActionCallback2) extra;
                ItemContent batchCollectionTab = (ItemContent) arg;
                Composer composer4 = (Composer) arg2;
                int flags7 = ((Integer) intValue).intValue();
                batchCollectionTab.getClass();
                // Same change-bit fill as kind 3, here for the batch collection tab.
                if ((flags7 & 6) == 0) {
                    if (composer4.changed(batchCollectionTab)) {
                        changedBits = 4;
                    } else {
                        changedBits = 2;
                    }
                    flags7 |= changedBits;
                }
                if (composer4.shouldExecute(flags7 & 1, (flags7 & 19) != 18)) {
                    Integer num = R.drawable.rounded_add_24;
                    // Bits 1 to 3 equal to 4 mean the tab changed; both cached menu actions are
                    // rebuilt then, and also when their own callback changes.
                    int scopeBits = flags7 & 14;
                    boolean addInvalid = scopeBits == 4 | composer4.changed(onMassUpdateProgressOrCompleted);
                    Object addRecordsAction = composer4.rememberedValue();
                    if (addInvalid || addRecordsAction == empty) {
                        addRecordsAction = new BatchMenuAction(batchCollectionTab, onMassUpdateProgressOrCompleted, 23);
                        composer4.updateRememberedValue(addRecordsAction);
                    }
                    // The first menu entry is always shown, with the add icon.
                    ByteStringUtil.dropdownItem("批量补录", null, 0L, num, (ActionCallback2) addRecordsAction, composer4, 6, 6);
                    // The second menu entry, with its own cached action, appears only when
                    // enabled.
                    if (this.enabled) {
                        composer4.startReplaceGroup(-115634791);
                        Integer num2 = R.drawable.rounded_published_with_changes;
                        boolean scopeChanged = scopeBits == 4;
                        boolean updateInvalid = composer4.changed(onUpdateBatchByCollection) | scopeChanged;
                        Object updateProgressAction = composer4.rememberedValue();
                        if (updateInvalid || updateProgressAction == empty) {
                            updateProgressAction = new BatchMenuAction(batchCollectionTab, onUpdateBatchByCollection, 24);
                            composer4.updateRememberedValue(updateProgressAction);
                        }
                        ByteStringUtil.dropdownItem("批量更新进度", null, 0L, num2, (ActionCallback2) updateProgressAction, composer4, 6, 6);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceGroup(-115346491);
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitValue;
            case 7:

                ActionCallback2 onClick2 = (ActionCallback2) extra;
                String label = (String) value;
                LinearScope listItem = (LinearScope) arg;
                Composer composer5 = (Composer) arg2;
                int flags8 = ((Integer) intValue).intValue();
                listItem.getClass();
                if (composer5.shouldExecute(flags8 & 1, (flags8 & 17) != 16)) {
                    // The label slot is remembered under a fixed key, and selectableItem gets
                    // enabled and onClick2 directly.
                    ComposableLambda9 labelSlot2 = ComposableFactory.rememberLambda(-2063090259, new LabelContent(label, 25), composer5);
                    ListItemBuilder.selectableItem(this.enabled, onClick2, labelSlot2, null, false, null, null, null, null, null, null, null, null, composer5, 384, 16376);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitValue;
            default:

                // Scroll-modifier body: value is the state that holds the orientation and the max
                // offset, and extra is the interaction holder passed to scrollable.
                MutableValueHolder state = (MutableValueHolder) value;
                SpringBackwardsGesture forward = state.orientationState;
                InteractionHolder behavior = (InteractionHolder) extra;
                Modifier composed = (Modifier) arg;
                Composer scrollComposer = (Composer) arg2;
                ((Integer) intValue).getClass();
                // Unlike kinds 0 to 7 this body has no skip path; its work always sits inside a
                // replace group that is closed just before returning.
                scrollComposer.startReplaceGroup(-2137546592);
                int rtl = scrollComposer.consume(ComposeLocals.layoutDirection) == WritingDirection.Rtl ? 1 : 0;
                // True for vertical orientation or a non-RTL layout, so only horizontal under RTL
                // gives false, e.g. Horizontal with Rtl sets rtl to 1 and the result is false.
                boolean verticalOrLtr = (Orientation) forward.getValue() == Orientation.Vertical || rtl == 0;
                boolean stateChanged = scrollComposer.changed(state);
                Object deltaCallback = scrollComposer.rememberedValue();
                // The delta callback is rebuilt when state changes; rememberUpdated keeps the
                // latest callback reachable from the scrollable that is built only once below.
                if (stateChanged || deltaCallback == empty) {
                    deltaCallback = new ScrollDeltaCallback(25, state);
                    scrollComposer.updateRememberedValue(deltaCallback);
                }
                UpdatedState onMeasured = ComposeUtils2.rememberUpdated((ValueCallback) deltaCallback, scrollComposer);
                Object rememberedTarget = scrollComposer.rememberedValue();
                // The scroll target is created only while the slot is empty, never on later state
                // changes; it reaches the current callback through onMeasured.
                if (rememberedTarget == empty) {
                    DeltaConsumer consumer = new DeltaConsumer(onMeasured, 13);
                    DefaultScrollable scrollable = new DefaultScrollable(consumer);
                    scrollComposer.updateRememberedValue(scrollable);
                    rememberedTarget = scrollable;
                }
                ScrollTarget scrollTarget = (ScrollTarget) rememberedTarget;
                // The adapter is rebuilt when either the target or the state changes.
                boolean targetChanged = scrollComposer.changed(scrollTarget) | scrollComposer.changed(state);
                Object rememberedAdapter = scrollComposer.rememberedValue();
                if (targetChanged || rememberedAdapter == empty) {
                    rememberedAdapter = new StateScrollAdapter(scrollTarget, state);
                    scrollComposer.updateRememberedValue(rememberedAdapter);
                }
                StateScrollAdapter scrollAdapter = (StateScrollAdapter) rememberedAdapter;

                Orientation direction = (Orientation) forward.getValue();

                // Scrolling is only enabled when there is something to scroll.
                boolean scrollEnabled = this.enabled && state.maxOffset.floatValue() != 0.0f;
                // The adapter, the current orientation, the enabled-and-nonzero flag, the
                // vertical-or-LTR flag and the interaction holder all go into one scrollable
                // modifier.
                Modifier result = FlowUtils.scrollable(Modifier2.BASE, scrollAdapter, direction, scrollEnabled, verticalOrLtr, behavior, 160);
                scrollComposer.endGroup(false);
                // Returns the Modifier instead of UnitValue.INSTANCE.
                return result;
        }
    }

    /**
     * Stores the first argument as extra and the third as value, the reverse of the four-argument
     * constructor that takes an Object first.
     */
    public ComposableLambda4(Object value2, boolean enabled, Object extra, int kind, boolean b) {
        this.kind = kind;
        this.extra = value2;
        this.enabled = enabled;
        this.value = extra;
    }

    /**
     * Stores its arguments in declared order: the first as value and the third as extra.
     */
    public ComposableLambda4(Object originContent, boolean enabled, Object extra, int kind) {
        this.kind = kind;
        this.value = originContent;
        this.enabled = enabled;
        this.extra = extra;
    }

    /**
     * Boolean-first variant; value and extra keep their order.
     */
    public ComposableLambda4(boolean enabled, Object value, Object extra, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.value = value;
        this.extra = extra;
    }
}
