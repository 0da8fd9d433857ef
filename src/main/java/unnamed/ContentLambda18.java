/*
 * Renders one of seven UI blocks, chosen by kind, from a payload object, an int index and an extra
 * object, given a scope, a composer and change bits in invoke. Each case casts payload and extra
 * to its own types and null-checks the scope. It then either skips its group, when the change bits
 * report nothing new, or emits layout nodes and groups that must be opened and closed in matching
 * order. The blocks are a row item, a highlight stat card, a display-mode selector with an
 * optional grid-size slider, a titled entry list, a ranked row, a cover header and, by default, a
 * labelled progress bar.
 */
package unnamed;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat;

import java.util.Iterator;
import java.util.List;

public final class ContentLambda18 implements ComposeLambda10 {
    /**
     * Values 0 to 5 pick a dedicated case in invoke, and any other value falls through to the
     * progress-bar block.
     */
    public final int kind; // selects which content block invoke renders
    /**
     * Cast in invoke to a type that depends on kind, for example a HighlightStat for kind 1 and a
     * title String for kinds 3 and default.
     */
    public final Object payload;
    /**
     * Read by most cases: a row position for kinds 0 and 4, an icon resource for kind 1, the grid
     * column count for kind 2, and the percent for the default case.
     */
    public final int index;
    /**
     * Cast per kind, like payload: for example the ColorStyle, setter, entry list, click action,
     * StatsViewItem or subtitle.
     */
    public final Object extra;
    /**
     * Overloads the later constructor by putting index before extra, so both argument orders build
     * the same fields.
     */
    public ContentLambda18(Object payload, int index, Object extra, int kind) {
        this.payload = payload; this.index = index; this.extra = extra; this.kind = kind;
    }
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // These locals are read by several cases; the modifier base, the arrangements and the Unit
        // return value are fetched once.
        int keyCode = kind; ModifierCompanion base = ModifierCompanion.INSTANCE;
        VerticalArrangement rowArr = Arrangements.top; Arrangement2 alignCenter = Arrangements.start;
        int idx = index; UnitValue U = UnitValue.INSTANCE; Object tag = extra;
        Object data = payload;
        switch (keyCode) {
            case 0: {
                RowItem item = (RowItem) data;
                Callback1 content = (Callback1) tag;
                RowScopeHolder RS = (RowScopeHolder) scope;
                ComposerHandle c = (ComposerHandle) composer;
                int changedBits = (int) changed;
                // getClass() on the scope makes a null scope fail at once with a
                // NullPointerException.
                RS.getClass();
                // The body runs only when the composer agrees to execute it; the second argument
                // is false only when bits & 0x11 equals 0x10, e.g. changed 0x10 gives 0x10 and
                // lets the group be skipped, while 0x11 forces execution.
                if (c.shouldExecute(changedBits & 1, (changedBits & 0x11) != 0x10)) {
                    ModifierPadding.renderRowItem(item, idx, content, c, 0);
                } else c.skipToGroupEnd();
                return U;
            }
            case 1: {
                HighlightStat stat = (HighlightStat) data; ColorStyle colors = (ColorStyle) tag;
                ScopeHolder s = (ScopeHolder) scope; ComposerHandle c = (ComposerHandle) composer;
                int bits = (int) changed; s.getClass();
                if (c.shouldExecute(bits & 1, (bits & 0x11) != 0x10)) {
                    RowAlignment center = AppUtils.centerVertically;
                    // The icon and label row: an icon tinted with colors.color, a 4-wide spacer,
                    // then the stat label in bodyMedium with the same color.
                    BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(alignCenter, center, c, 48);
                    // Long.hashCode folds the 64-bit compound key into the int that the key-hash
                    // slot stores; the local map and the materialized modifier are read before the
                    // node starts.
                    int k = Long.hashCode(c.compoundKeyHash); LocalsMap localMap = c.currentLocalMap(); Modifier2 mod = ModifierUtils.materialize(c, base);
                    ComposeLocals.companion.getClass(); TypeKey ktr = ComposeSlots.constructor; c.startReusableNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and its policy, locals, key, attach step and
                    // modifier are then set in that order.
                    if (c.inserting) c.createNode(ktr); else c.useNode(); Slot mSet = ComposeSlots.setMeasurePolicy, lSet = ComposeSlots.setLocalMap, kSet = ComposeSlots.setKeyHash; ApplySlot applSet = ComposeSlots.applyOnAttach; Slot modSet = ComposeSlots.setModifier;
                    Updaters.set(mSet, c, boxPolicy); Updaters.set(lSet, c, localMap); Updaters.set(kSet, c, k); Updaters.apply(c, applSet); Updaters.set(modSet, c, mod);
                    Modifier2 m = SizeModifiers.size(base, 16f); long col = colors.color;
                    ComposeUtils.ImageWithLabel(idx, m, null, col, c, 48, 4);
                    Checks.spacer(c, SizeModifiers.width(base, 4f));
                    String name = stat.label; TextStyle2 bodyMed = ScrollHost.typography(c).bodyMedium;
                    TextComponents.text(name, null, colors.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyMed, c, 0, 0, 131066);
                    // The call that follows the icon row, with base and a 16 spacer, before the
                    // cover row is built.
                    BundleFactory2.endNodeWithSpacer(c, true, base, 16f, c);
                    BoxMeasurePolicy boxPolicy1 = BoxMeasure.measurePolicy(alignCenter, center, c, 48);
                    int k1 = Long.hashCode(c.compoundKeyHash); LocalsMap localMap1 = c.currentLocalMap(); Modifier2 mod1 = ModifierUtils.materialize(c, base);
                    c.startReusableNode(); if (c.inserting) c.createNode(ktr); else c.useNode(); Updaters.set(mSet, c, boxPolicy1); Updaters.set(lSet, c, localMap1); StringUtils.setKeyHash(k1, c, kSet, c, applSet); Updaters.set(modSet, c, mod1);
                    String val = stat.coverUrl; ShapeKey shapeR = ShapeDefaults.standard;
                    // A 40-wide cover image with aspect ratio 0.6666667 (2/3), clipped with the
                    // standard shape, sits next to a column of title and subtitle.
                    DpUtils.image(val, ModifierExtras.aspectRatio(0.6666667f, SizeModifiers.width(base, 40f), false), null, null, null, null, shapeR, 0f, 0L, null, false, c, 48, 0, 4028);
                    Checks.spacer(c, SizeModifiers.width(base, 8f));
                    ColumnMeasurePolicy columnPolicy = RowMeasure.measurePolicy(rowArr, AppUtils.start, c, 0);
                    int k2 = Long.hashCode(c.compoundKeyHash); LocalsMap localMap2 = c.currentLocalMap(); Modifier2 mod2 = ModifierUtils.materialize(c, base);
                    c.startReusableNode(); if (c.inserting) c.createNode(ktr); else c.useNode(); Updaters.set(mSet, c, columnPolicy); Updaters.set(lSet, c, localMap2); StringUtils.setKeyHash(k2, c, kSet, c, applSet); Updaters.set(modSet, c, mod2);
                    String detail = stat.title; TextStyle2 labelSm = ScrollHost.typography(c).labelSmall;
                    // The title uses labelSmall copied with a semi-bold weight, so only the weight
                    // differs from the theme style.
                    TextStyle2 emphasized = TextStyle2.copyWith(labelSm, 0L, 0L, FontWeights.semiBold, null, null, 0L, 0L, null, 16777211);
                    TextComponents.text(detail, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, emphasized, c, 0, 24960, 110590);
                    Checks.spacer(c, SizeModifiers.height(base, 4f));
                    String unit = stat.subtitle; TextStyle2 unitStyle = ScrollHost.typography(c).bodySmall;
                    TextComponents.text(unit, null, ScrollHost.colors(c).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, unitStyle, c, 0, 24960, 110586);
                    // Two ends close the title column and then the cover row, in reverse order of
                    // opening.
                    c.end(true); c.end(true);
                    Checks.spacer(c, SizeModifiers.height(base, 16f));
                    ComposeBoxes.divider(null, 0f, 0L, c, 0, 7);
                    Checks.spacer(c, SizeModifiers.height(base, 8f));
                    String foot = stat.caption; TextStyle2 unitStyle2 = ScrollHost.typography(c).bodySmall;
                    TextComponents.text(foot, null, ScrollHost.colors(c).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, unitStyle2, c, 0, 0, 131066);
                    Checks.spacer(c, SizeModifiers.height(base, 4f));
                    RowAlignment end = AppUtils.bottom;
                    // The last row spaces its children 4 apart and aligns them to the bottom, so
                    // the count and its unit share a baseline area.
                    BoxMeasurePolicy boxPolicy2 = BoxMeasure.measurePolicy(new ShapeSpec(4f, true, new ContinuationUtils(4)), end, c, 54);
                    int k3 = Long.hashCode(c.compoundKeyHash); LocalsMap localMap3 = c.currentLocalMap(); Modifier2 mod3 = ModifierUtils.materialize(c, base);
                    c.startReusableNode(); if (c.inserting) c.createNode(ktr); else c.useNode(); Updaters.set(mSet, c, boxPolicy2);
                    Updaters.set(lSet, c, localMap3); StringUtils.setKeyHash(k3, c, kSet, c, applSet); Updaters.set(modSet, c, mod3);
                    String count = stat.count; TextStyle2 accent = ScrollHost.typography(c).titleMedium; FontWeights strong = FontWeights.bold;
                    TextComponents.text(count, null, colors.color, 0L, strong, null, 0L, null, 0L, 0, false, 0, 0, null, accent, c, 1572864, 0, 131002);
                    // The unit text and its padding are drawn only when stat.unit is non-empty;
                    // each branch opens and closes a group with its own key, so the composer can
                    // tell the two shapes apart.
                    boolean hasExtra = !stat.unit.isEmpty();
                    if (hasExtra) {
                        c.startGroup(-1211017340);
                        String extraStr = stat.unit; TextStyle2 unitText = ScrollHost.typography(c).bodySmall;
                        long unitColor = ScrollHost.colors(c).onSurfaceVariant;
                        TextComponents.text(extraStr, ModifierPadding.padding(base, 0f, 0f, 0f, 2f, 7), unitColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, unitText, c, 48, 0, 131064);
                        c.end(false);
                    } else { c.startGroup(-1210752631); c.end(false); }
                    // Closes the bottom count row.
                    c.end(true);
                } else c.skipToGroupEnd();
                return U;
            }
            case 2: {
                Scope current = (Scope) data; BinaryFunction setter = (BinaryFunction) tag;
                ContentScope RS2 = (ContentScope) scope; ComposerHandle c = (ComposerHandle) composer;
                int bits = (int) changed; RS2.getClass();
                if (c.shouldExecute(bits & 1, (bits & 0x11) != 0x10)) {
                    // The display-mode header reads the theme's bodyMedium style and is indented
                    // 24 to line up with the options row below.
                    TextStyle2 header = ((Theme) c.consume(ThemeLocals.localTheme)).typography.bodyMedium;
                    TextComponents.text("显示模式", ModifierPadding.padding(base, 24f, 0f, 0f, 0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, header, c, 54, 0, 131068);
                    Modifier2 rowMod = ModifierPadding.paddingSymmetric(base, 24f, 0f, 2);
                    // The options row spaces items 8 apart, inside 24 of horizontal padding.
                    BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(new ShapeSpec(8f, true, new ContinuationUtils(4)), AppUtils.top, c, 6);
                    int k = Long.hashCode(c.compoundKeyHash); LocalsMap localMap = c.currentLocalMap(); Modifier2 mod = ModifierUtils.materialize(c, rowMod);
                    ComposeLocals.companion.getClass(); TypeKey ktr = ComposeSlots.constructor; c.startReusableNode();
                    if (c.inserting) c.createNode(ktr); else c.useNode();
                    Slot mSet = ComposeSlots.setMeasurePolicy, lSet = ComposeSlots.setLocalMap, kSet = ComposeSlots.setKeyHash; ApplySlot applSet = ComposeSlots.applyOnAttach; Slot modSet = ComposeSlots.setModifier;
                    Updaters.set(mSet, c, boxPolicy); Updaters.set(lSet, c, localMap); Updaters.set(kSet, c, k); Updaters.apply(c, applSet); Updaters.set(modSet, c, mod);
                    c.startGroup(-1772419619);
                    // One selectable item is emitted per Scope entry, in declaration order, and
                    // the one equal to current is marked selected.
                    Iterator iterator = Scope.getEntries().iterator();
                    EmptyMarker emptyMarker;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // emptyMarker is assigned before the break so it is still set after the
                        // loop, where the grid-size state and the slider listener compare against
                        // it.
                        emptyMarker = ComposeDefaults2.EMPTY;
                        if (!hasNext) break;
                        Scope option = (Scope) iterator.next();
                        boolean selected = option == current;
                        // The click lambda is rebuilt only when the setter, the option's ordinal
                        // or idx changes, or on first composition; otherwise the remembered lambda
                        // is reused.
                        boolean changedAny = c.changed(setter) | c.changedInt(option.ordinal()) | c.changedInt(idx);
                        Object rememberKey = c.rememberedValue();
                        if (changedAny || rememberKey == emptyMarker) { rememberKey = new SelectOptionLambda(setter, option, idx, 2); c.updateRememberedValue(rememberKey); }
                        ListItemBuilder.selectableItem(selected, (ComposeAction) rememberKey, ComposeLambdaFactory.composableLambda(1537773421, new ComposeLambda7(20, option), c), null, false, null, null, null, null, null, null, null, null, c, 384, 16376);
                    }
                    // end(false) closes the loop group and end(true) closes the options row node.
                    c.end(false); c.end(true);
                    // The grid-size label and slider appear only in Grid mode.
                    if (current == Scope.Grid) {
                        boolean keyChanged = c.changedInt(idx); Object store = c.rememberedValue();
                        // The label state is keyed on idx alone: idx <= 0 gives the fixed
                        // automatic text, and any positive idx gives appendSuffix(idx, ...) with
                        // the column suffix.
                        if (keyChanged || store == emptyMarker) { String label = idx <= 0 ? "自动" : HashUtil.appendSuffix(idx, "列"); store = ComposeUtils2.mutableState(label); c.updateRememberedValue(store); }
                        ValueHolder sizeState = (MutableHolder) store;
                        Modifier2 paneMod = ModifierPadding.padding(base, 24f, 16f, 24f, 0f, 8);
                        BoxMeasurePolicy boxPolicy2 = BoxMeasure.measurePolicy(alignCenter, AppUtils.centerVertically, c, 48);
                        int k2 = Long.hashCode(c.compoundKeyHash); LocalsMap localMap2 = c.currentLocalMap(); Modifier2 mod2 = ModifierUtils.materialize(c, paneMod);
                        ComposeLocals.companion.getClass(); TypeKey ktr2 = ComposeSlots.constructor; c.startReusableNode();
                        if (c.inserting) c.createNode(ktr2); else c.useNode(); Updaters.set(mSet, c, boxPolicy2); Updaters.set(lSet, c, localMap2); Updaters.set(kSet, c, k2); Updaters.apply(c, applSet); Updaters.set(modSet, c, mod2);
                        LocalKey themeKey = ThemeLocals.localTheme;
                        TextStyle2 label2 = ((Theme) c.consume(themeKey)).typography.bodyMedium;
                        // The header text takes weight 1 so it fills the row and pushes the size
                        // label to the end.
                        TextComponents.text("网格大小", new TextWeightSpec(1f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label2, c, 6, 0, 131068);
                        TextComponents.text((String) sizeState.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Theme) c.consume(themeKey)).typography.bodyMedium, c, 0, 0, 131070);
                        c.end(true);
                        // The slider shows idx as a float within 0 to 10; idx is not clamped here.
                        float sliderValue = idx; ValueRange range = new ValueRange(0f, 10f);
                        Modifier2 sliderMod = ModifierPadding.paddingSymmetric(ModifierPadding.padding(base, 0f, 4f, 0f, 0f, 13), 24f, 0f, 2);
                        // The slider listener is rebuilt only when the setter or the current
                        // mode's ordinal changes; idx is not part of its key.
                        boolean sliderChanged = c.changed(setter) | c.changedInt(current.ordinal()); Object listener = c.rememberedValue();
                        if (sliderChanged || listener == emptyMarker) { listener = new MultiActionLambda(2, setter, current); c.updateRememberedValue(listener); }
                        SliderComponent.slider(sliderValue, (Callback1) listener, sliderMod, false, range, 9, null, null, c, 196992, 456);
                    }
                } else c.skipToGroupEnd();
                return U;
            }
            case 3: {
                String title = (String) data; List entries = (List) tag;
                ScopeHolder s = (ScopeHolder) scope; ComposerHandle c = (ComposerHandle) composer;
                int bits = (int) changed; s.getClass();
                if (c.shouldExecute(bits & 1, (bits & 0x11) != 0x10)) {
                    // The section header shows the title with the category icon and a trailing
                    // page-indicator lambda built from idx and the value 10.
                    ImageComponent.sectionHeader(title, null, 0L, R.drawable.rounded_category, 0L, ComposeLambdaFactory.composableLambda(-1135242060, new PageIndicatorContent(idx, 10), c), c, 196608, 22);
                    Checks.spacer(c, SizeModifiers.height(base, 16f));
                    // n counts entries so the last one can be told apart; it starts at 0 and goes
                    // up by one per entry.
                    int n = 0; Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next(); int next = n + 1;
                        // A negative n means the int counter overflowed, so iteration stops with
                        // the overflow error.
                        if (n < 0) { BadgeWidgets.throwIndexOverflow(); throw null; }
                        DpFactoryKt.entryRow((ListEntry) entry, null, c, 0);
                        // A separator block follows every entry except the last; with 3 entries,
                        // entries 0 and 1 get one and entry 2 gets the empty group.
                        boolean notLast = n < entries.size() - 1;
                        if (notLast) { StringUtils.applyFloatModifier(c, 2114277405, base, 16f, c); c.end(false); }
                        else { c.startGroup(2114347558); c.end(false); }
                        n = next;
                    }
                } else c.skipToGroupEnd();
                return U;
            }
            case 4: {
                RankItem2 item = (RankItem2) data; ComposeAction action = (ComposeAction) tag;
                ScopeHolder s = (ScopeHolder) scope; ComposerHandle c = (ComposerHandle) composer;
                int bits = (int) changed; s.getClass();
                if (c.shouldExecute(bits & 1, (bits & 0x11) != 0x10)) {
                    // The ranked row has 16 padding on all sides and centers its children
                    // vertically.
                    Modifier2 m = ModifierPadding.paddingAll(base, 16f);
                    BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(alignCenter, AppUtils.centerVertically, c, 48);
                    int k = Long.hashCode(c.compoundKeyHash); LocalsMap localMap = c.currentLocalMap(); Modifier2 mod = ModifierUtils.materialize(c, m);
                    ComposeLocals.companion.getClass(); TypeKey ktr = ComposeSlots.constructor; c.startReusableNode();
                    if (c.inserting) c.createNode(ktr); else c.useNode(); Slot mSet = ComposeSlots.setMeasurePolicy, lSet = ComposeSlots.setLocalMap, kSet = ComposeSlots.setKeyHash; ApplySlot applSet = ComposeSlots.applyOnAttach; Slot modSet = ComposeSlots.setModifier;
                    Updaters.set(mSet, c, boxPolicy); Updaters.set(lSet, c, localMap); Updaters.set(kSet, c, k); Updaters.apply(c, applSet); Updaters.set(modSet, c, mod);
                    // The rank badge is a 32 circle filled with the theme's primaryContainer
                    // color, with its content centered.
                    Modifier2 m2 = HdcUtils.clip(SizeModifiers.size(base, 32f), ShapeConstants.circle);
                    LocalKey themeKey = ThemeLocals.localTheme;
                    Modifier2 m3 = ChannelFactory.backgroundShaped(m2, ((Theme) c.consume(themeKey)).colorScheme.primaryContainer, BackgroundShapes.rectangle);
                    IntrinsicMeasurePolicy colPolicy = BoxLayouts.boxMeasurePolicy(AppUtils.center, false); int k1 = Long.hashCode(c.compoundKeyHash);
                    LocalsMap localMap1 = c.currentLocalMap(); Modifier2 mod1 = ModifierUtils.materialize(c, m3);
                    c.startReusableNode(); if (c.inserting) c.createNode(ktr); else c.useNode(); Updaters.set(mSet, c, colPolicy); Updaters.set(lSet, c, localMap1); StringUtils.setKeyHash(k1, c, kSet, c, applSet); Updaters.set(modSet, c, mod1);
                    // Ranks are one-based: idx 0 shows "1", idx 4 shows "5".
                    int rank = idx + 1; String rankText = String.valueOf(rank);
                    TextStyle2 titleStyle = ((Theme) c.consume(themeKey)).typography.titleSmall; long color1 = ((Theme) c.consume(themeKey)).colorScheme.onPrimaryContainer;
                    TextComponents.text(rankText, null, color1, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, c, 0, 0, 131066);
                    c.end(true);
                    Checks.spacer(c, SizeModifiers.width(base, 16f));
                    DpUtils.image(item.cover, SizeModifiers.size(base, 56f), null, null, null, null, ShapeDefaults.standard, 0f, 0L, null, false, c, 48, 0, 4028);
                    Checks.spacer(c, SizeModifiers.width(base, 8f));
                    // The title takes weight 1, so it absorbs the width left between the cover and
                    // the trailing icons.
                    TextComponents.text(item.title, new TextWeightSpec(1f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, null, c, 0, 24576, 245756);
                    Checks.spacer(c, SizeModifiers.width(base, 8f));
                    // The delete icon runs the action passed in as extra; the drag-handle icon
                    // after it is drawn with no click handler.
                    ComposeUtils4.showLabeledItem(R.drawable.rounded_delete_24, 0, 45, 0L, action, c, null, null, false);
                    long handle = ((Theme) c.consume(themeKey)).colorScheme.onSurfaceVariant;
                    ComposeUtils.ImageWithLabel(R.drawable.rounded_drag_handle_24, SizeModifiers.size(base, 24f), null, handle, c, 432, 0);
                    // Closes the row opened at the top of this case.
                    c.end(true);
                } else c.skipToGroupEnd();
                return U;
            }
            case 5: {
                ItemData data1 = (ItemData) data; StatsViewItem view = (StatsViewItem) tag;
                ScopeHolder s = (ScopeHolder) scope; ComposerHandle c = (ComposerHandle) composer;
                int bits = (int) changed; s.getClass();
                if (c.shouldExecute(bits & 1, (bits & 0x11) != 0x10)) {
                    BoxAlignment center = AppUtils.topStart;
                    // The outer box aligns to the top start, and its first child is a box that
                    // matches the parent's size and paints data1.backgroundColor behind everything
                    // else.
                    IntrinsicMeasurePolicy colPolicy = BoxLayouts.boxMeasurePolicy(center, false); int k = Long.hashCode(c.compoundKeyHash);
                    LocalsMap localMap = c.currentLocalMap(); Modifier2 mod = ModifierUtils.materialize(c, base);
                    ComposeLocals.companion.getClass(); TypeKey ktr = ComposeSlots.constructor; c.startReusableNode();
                    if (c.inserting) c.createNode(ktr); else c.useNode(); Slot mSet = ComposeSlots.setMeasurePolicy, lSet = ComposeSlots.setLocalMap, kSet = ComposeSlots.setKeyHash; ApplySlot applSet = ComposeSlots.applyOnAttach; Slot modSet = ComposeSlots.setModifier;
                    Updaters.set(mSet, c, colPolicy); Updaters.set(lSet, c, localMap); Updaters.set(kSet, c, k); Updaters.apply(c, applSet); Updaters.set(modSet, c, mod);
                    ThemeObject scopeObj = ThemeObject.INSTANCE;
                    BoxLayouts.box(ChannelFactory.backgroundColor(scopeObj.matchParentSize(), data1.backgroundColor), c, 0);
                    // The content row spans the full width, is 168 high and is padded 24 on all
                    // sides.
                    Modifier2 coverMod = ModifierPadding.paddingAll(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1f), 168f), 24f);
                    BoxMeasurePolicy boxPolicy = BoxMeasure.measurePolicy(alignCenter, AppUtils.top, c, 0);
                    int k1 = Long.hashCode(c.compoundKeyHash); LocalsMap localMap1 = c.currentLocalMap(); Modifier2 mod1 = ModifierUtils.materialize(c, coverMod);
                    c.startReusableNode(); if (c.inserting) c.createNode(ktr); else c.useNode(); Updaters.set(mSet, c, boxPolicy); Updaters.set(lSet, c, localMap1); StringUtils.setKeyHash(k1, c, kSet, c, applSet); Updaters.set(modSet, c, mod1);
                    IntrinsicMeasurePolicy rowPolicy = BoxLayouts.boxMeasurePolicy(center, false); int k2 = Long.hashCode(c.compoundKeyHash);
                    LocalsMap localMap2 = c.currentLocalMap(); Modifier2 mod2 = ModifierUtils.materialize(c, base);
                    c.startReusableNode(); if (c.inserting) c.createNode(ktr); else c.useNode(); Updaters.set(mSet, c, rowPolicy); Updaters.set(lSet, c, localMap2); StringUtils.setKeyHash(k2, c, kSet, c, applSet); Updaters.set(modSet, c, mod2);
                    // The cover is 80 wide and 120 high, and its box also hosts the optional
                    // rating pill.
                    Modifier2 coverSizeMod = SizeModifiers.height(SizeModifiers.width(base, 80f), 120f);
                    DpUtils.image(view.cover, coverSizeMod, null, null, null, null, null, 3f, 0L, null, false, c, 0, 0, 3964);
                    // The rating pill appears only for a non-empty rating, aligned to the bottom
                    // end with 4 of end and bottom padding; the else branch keeps an empty group
                    // with its own key.
                    boolean hasRating = !view.rating.isEmpty();
                    if (hasRating) {
                        c.startGroup(852895731); String rating = view.rating;
                        Modifier2 pillMod = ModifierPadding.padding(scopeObj.align(base, AppUtils.bottomEnd), 0f, 0f, 4f, 4f, 3);
                        ComposeUtils4.showRatingLabel(rating, pillMod, null, 0L, 0L, 0L, null, c, 0, 252);
                        c.end(false);
                    } else { c.startGroup(853052374); c.end(false); }
                    c.end(true);
                    // The text column starts 16 from the cover.
                    Modifier2 detailMod = ModifierPadding.padding(base, 16f, 0f, 0f, 0f, 14);
                    ColumnMeasurePolicy columnPolicy = RowMeasure.measurePolicy(rowArr, AppUtils.start, c, 0);
                    int k3 = Long.hashCode(c.compoundKeyHash); LocalsMap localMap3 = c.currentLocalMap(); Modifier2 mod3 = ModifierUtils.materialize(c, detailMod);
                    c.startReusableNode(); if (c.inserting) c.createNode(ktr); else c.useNode(); Updaters.set(mSet, c, columnPolicy); Updaters.set(lSet, c, localMap3); StringUtils.setKeyHash(k3, c, kSet, c, applSet); Updaters.set(modSet, c, mod3);
                    // The badge chip, colored by data1, appears only when view.badge is non-empty.
                    boolean hasBadge = !view.badge.isEmpty();
                    if (hasBadge) { c.startGroup(793299368); ComposeBoxes.label(view.badge, null, idx, data1.chipColor, data1.chipTextColor, ShapeDefaults.compact, null, c, 12582912, 66); HashUtil.heightSpacer(base, 8f, c, false); }
                    else { c.startGroup(793758726); c.end(false); }
                    LocalKey themeKey = ThemeLocals.localTheme;
                    String date = view.title; TextStyle2 sourceStyle = ((Theme) c.consume(themeKey)).typography.titleLarge; FontWeights bold = FontWeights.semiBold;
                    // The title is semi-bold titleLarge in data1.titleColor, and the subtitle
                    // below it uses titleSmall in data1.subtitleColor.
                    TextComponents.text(date, null, data1.titleColor, 0L, bold, null, 0L, null, 0L, 2, false, 2, 0, null, sourceStyle, c, 1572864, 24960, 110522);
                    Checks.spacer(c, SizeModifiers.height(base, 4f));
                    String status = view.subtitle; TextStyle2 statusStyle = ((Theme) c.consume(themeKey)).typography.titleSmall;
                    TextComponents.text(status, null, data1.subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, statusStyle, c, 0, 24960, 110586);
                    HashUtil.endNodes(c, true, true, true);
                } else c.skipToGroupEnd();
                return U;
            }
            default: {
                String title = (String) data; String subtitle = (String) tag;
                ProgressScope pro = (ProgressScope) scope; ComposerHandle c = (ComposerHandle) composer;
                int changedMask = (int) changed; pro.getClass();
                // When bits 6 are clear, the caller has not reported whether the scope changed, so
                // it is checked here: changed(pro) when bit 8 is clear, changedInstance(pro)
                // otherwise, setting 4 if it changed and 2 if not.
                if ((changedMask & 6) == 0) changedMask |= (changedMask & 8) == 0 ? (c.changed(pro) ? 4 : 2) : (c.changedInstance(pro) ? 4 : 2);
                // The skip test now includes the scope bits: a mask of 0x12 (a stable scope and no
                // other change) allows skipping, while 0x14 forces execution.
                if (c.shouldExecute(changedMask & 1, (changedMask & 0x13) != 0x12)) {
                    long titleSize = TextUnits.sp(14);
                    LocalKey colorsKey = ColorLocals.localColors;
                    ColorValue primary = ((ColorProviders) c.consume(colorsKey)).textColor;
                    // The title is drawn at 14 sp in the local textColor; the weighted spacer
                    // after it pushes the percent line to the end.
                    AppUiUtils.ProvideLocalContent(title, null, new TextStyleOverride(primary, new FontSizeSpec(titleSize), null, 124), 1, c, 3072, 2);
                    DefaultModifiers modifier = DefaultModifiers.INSTANCE;
                    Updaters.spacer(ProgressScope.defaultWeight(modifier), c, 0);
                    // A non-blank subtitle is joined after the percent, e.g. idx 45 with subtitle
                    // "Ch 3" gives "45% · Ch 3"; a blank subtitle gives only appendSuffix(idx,
                    // "%").
                    String footer = !StringChecks.isBlank(subtitle) ? idx + "% · " + subtitle : HashUtil.appendSuffix(idx, "%");
                    long bodySize = TextUnits.sp(11);
                    ColorValue body = ((ColorProviders) c.consume(colorsKey)).textColor;
                    AppUiUtils.ProvideLocalContent(footer, null, new TextStyleOverride(body, new FontSizeSpec(bodySize), null, 124), 1, c, 3072, 2);
                    // The bar's progress is idx / 100, so 45 gives 0.45; idx is passed through
                    // without clamping.
                    float height = (float) idx / 100f;
                    // The bar fills the width, is 6 high, and uses the local primary color over
                    // the track color.
                    ProgressBars.linearProgress(height, DpFactoryKt.height(DpFactoryKt.fillMaxWidth(MiscUiUtils.padWithDefaults(modifier, 0f, 0f, 13)), 6f),
                            ((ColorProviders) c.consume(colorsKey)).primary, ((ColorProviders) c.consume(colorsKey)).trackColor, c, 0);
                } else c.skipToGroupEnd();
                return U;
            }
        }
    }
    /**
     * Same fields as the first constructor, with extra placed before index.
     */
    public ContentLambda18(Object payload, Object extra, int index, int kind) {
        this.kind = kind; this.payload = payload; this.extra = extra; this.index = index;
    }
}
