/*
 * One two-argument function object serves several unrelated screens: kind picks a branch, first,
 * second and third hold that branch's captured values under whatever types it casts them to, and
 * flag is a per-branch switch. In every branch obj is cast to x54 and obj2 to Integer. Branches 0,
 * 2, 4 and 7 build node trees directly on obj, while branches 1, 3, 5, 6 and the default branch
 * hand their values to another render function. The five constructors differ only in which
 * argument lands in which field, and every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class ContentLambda7 implements BinaryFunction {
    /**
     * Selects the branch in invoke: 0 to 7 each have their own case, and any other value, such as
     * 8 or -1, falls to the default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * The field each argument lands in has to match the casts of the chosen kind's branch; for
     * example, with kind 1, first is read as a Rule, second as a DetailItem and third as an
     * ActionCallback2.
     */
    public ContentLambda7(Object behaviors, Object pageState, boolean requestLineAnchor, ActionCallback2 actions, int mode, int most) {
        this.kind = most;
        this.first = behaviors;
        this.second = pageState;
        this.flag = requestLineAnchor;
        this.third = actions;
    }

    /**
     * Same fields in a different argument order; nothing is checked here, so values of the wrong
     * type for the given kind only fail later, when invoke casts them.
     */
    public ContentLambda7(boolean useCollapsedHeight, Serializable isLoading, Object maxLines, Object actions, int secondary) {
        this.kind = secondary;
        this.flag = useCollapsedHeight;
        this.first = isLoading;
        this.second = maxLines;
        this.third = actions;
    }

    /**
     * Always builds a kind 3 object, whose branch reads second as the Rule, first as the String
     * label and third as the h44 callback, matching these assignments.
     */
    public ContentLambda7(Rule modifier, boolean primary, String label, h44 onClick, int secondary) {
        this.kind = 3;
        this.second = modifier;
        this.flag = primary;
        this.first = label;
        this.third = onClick;
    }

    /**
     * Generic form for callers that already supply the field layout expected by kind's branch.
     */
    public ContentLambda7(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * kind comes from the final int argument; as with the other constructors, the values are
     * type-checked only when invoke casts them.
     */
    public ContentLambda7(Object tracks, boolean trackTakeover, Object trackWriter, Object metadata, int flags, int third) {
        this.kind = third;
        this.first = tracks;
        this.flag = trackTakeover;
        this.second = trackWriter;
        this.third = metadata;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Captured fields and shared singletons are read into locals once, so every branch can use
        // them. A cast inside a branch throws ClassCastException if the constructor received
        // values of the wrong types for that kind.
        int i = this.kind;
        ContentStyles contentStyles = ContentStyles.instance;
        ArrangementSpec arrangementSpec = Arrangements.topArrangement;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = this.flag;
        SlotMarker empty = ComposeDefaults2.empty;
        Modifier2 modifier2 = Modifier2.instance;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (i) {
            case 0:
                // Book header: a box whose content depends on flag, a tinted surface, then a
                // bottom row holding a weighted column of author, an optional description and an
                // optional rating.
                String str = (String) obj5;
                BookUiState bookUiState = (BookUiState) obj4;
                Tint tint = (Tint) obj3;
                x54 composer = (x54) obj;
                int m = ((Integer) obj2).intValue();
                // O receives bit 0 of the flags and whether the two low bits differ from 2; for m
                // = 2 that second argument is false. When O returns false, the else branch only
                // calls R, and nothing below is built.
                if (composer.O(m & 1, (m & 3) != 2)) {
                    SizeElement sizeModifier = SizeModifiers.defaultBorder;
                    HorizontalAlign horizontalAlign = AppUtils.topStart;
                    IntrinsicMeasurePolicy boxPolicy = RememberUtils.rememberBoxPolicy(horizontalAlign, false);
                    int hash = Long.hashCode(composer.T);
                    p87 currentCompositionLocalMap = composer.l();
                    Rule composed = ModifierUtils.composed(composer, sizeModifier);
                    ComposeLocals.value.getClass();
                    db2 density = ComposeSlots.nodeFactory;
                    // Each node in this method follows the same sequence: c0(), then k with the
                    // node factory when S is set or l0() otherwise, then NodeUpdater steps for
                    // measure policy, local map, hash and modifier, in that order.
                    composer.c0();
                    if (composer.S) {
                        composer.k(density);
                    } else {
                        composer.l0();
                    }
                    Slot slot = ComposeSlots.setMeasurePolicy;
                    NodeUpdater.update(slot, composer, boxPolicy);
                    Slot slot2 = ComposeSlots.setLocalMap;
                    NodeUpdater.update(slot2, composer, currentCompositionLocalMap);
                    Integer num = hash;
                    Slot slot3 = ComposeSlots.setHash;
                    NodeUpdater.update(slot3, composer, num);
                    TransformLambda transformLambda = ComposeSlots.hashAction;
                    NodeUpdater.initHash(composer, transformLambda);
                    Slot slot4 = ComposeSlots.setModifier;
                    NodeUpdater.update(slot4, composer, composed);
                    Modifier2 modifier22 = Modifier2.instance;
                    // With flag set, only the cover image is shown across the full width;
                    // otherwise a titled cover with a shadow is shown in its place. Each path is
                    // wrapped in its own Y key and p(false).
                    if (z) {
                        composer.Y(-1507740422);
                        CoverImages.show(str, contentStyles.styled(SizeModifiers.fillMaxWidth(modifier22, 1.0f), horizontalAlign), null, null, null, AppUtils.center, false, composer, 14156160, 824);
                        composer.p(false);
                    } else {
                        composer.Y(-1507350380);
                        Rule coverModifier = contentStyles.styled(ComposableHelpersKt.weightedModifier(0.6666667f, SizeModifiers.fillFraction(ModifierFactory.paddingWithFlags(modifier22, 0.0f, 24.0f, 0.0f, 32.0f, 5), 1.0f), true), AppUtils.topCenter);
                        ShapeKey shapeKey = v29.c;
                        Rule coverShadow = GraphicsUtils.withShadow(coverModifier, 3.0f, shapeKey);
                        String str2 = bookUiState.name;
                        Object rememberedValue = composer.L();
                        // The DefaultProvider is created only when the remembered slot holds the
                        // empty marker, so later runs of this branch reuse the stored one instead
                        // of building a new one each time.
                        if (rememberedValue == empty) {
                            rememberedValue = new DefaultProvider(20);
                            composer.i0(rememberedValue);
                        }
                        DpUtils.renderTitle(coverShadow, (ActionCallback2) rememberedValue, str2, null, null, null, null, shapeKey, 0.0f, 0.0f, null, 0L, false, composer, 48, 384, 3960);
                        composer.p(false);
                    }
                    RememberUtils.surface(ChannelFactory.createBackground(contentStyles.colors(), tint), composer, 0);
                    // The row fills the width, is padded with values 16 and 32, and is aligned to
                    // the bottom start of the surrounding box.
                    Rule rowModifier = contentStyles.styled(ModifierFactory.paddingWithFlags(ModifierFactory.padding(SizeModifiers.fillMaxWidth(modifier22, 1.0f), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32.0f, 7), AppUtils.bottomStart);
                    VerticalAlignment verticalAlignment = AppUtils.start;
                    BoxSpec boxSpec = new BoxSpec(8.0f, true, new ResultListener2(2, verticalAlignment));
                    zg8 rowPolicy = BoxMeasure.rememberBoxMeasurePolicy(boxSpec, AppUtils.bottom, composer, 54);
                    int hash2 = Long.hashCode(composer.T);
                    p87 currentCompositionLocalMap2 = composer.l();
                    Rule composed2 = ModifierUtils.composed(composer, rowModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(density);
                    } else {
                        composer.l0();
                    }
                    NodeUpdater.update(slot, composer, rowPolicy);
                    NodeUpdater.update(slot2, composer, currentCompositionLocalMap2);
                    // applyCompose receives the hash together with the hash slot and hash action,
                    // in place of the separate setHash update and initHash call used for the first
                    // node.
                    StringUtils.applyCompose(hash2, composer, slot3, composer, transformLambda);
                    NodeUpdater.update(slot4, composer, composed2);
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    r52 columnPolicy = RowMeasure.rememberRowMeasurePolicy(arrangementSpec, verticalAlignment, composer, 0);
                    int hash3 = Long.hashCode(composer.T);
                    p87 currentCompositionLocalMap3 = composer.l();
                    Rule composed3 = ModifierUtils.composed(composer, weightModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(density);
                    } else {
                        composer.l0();
                    }
                    NodeUpdater.update(slot, composer, columnPolicy);
                    NodeUpdater.update(slot2, composer, currentCompositionLocalMap3);
                    StringUtils.applyCompose(hash3, composer, slot3, composer, transformLambda);
                    NodeUpdater.update(slot4, composer, composed3);
                    String str3 = bookUiState.author;
                    float f = bookUiState.rating;
                    long j = Color2.defaultColor;
                    LocalKey localKey = a76.a;
                    TypeStyle bodyStyle = ((AppTheme) composer.j(localKey)).typography.bodyStyle;
                    SettingItemRow.text(str3, null, j, 0L, n04.i, null, 0L, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 1573248, 24960, 110522);
                    // The description and its 8-unit gap appear only when isNullOrEmpty is false.
                    // The else path still opens and closes its own Y group, so both paths keep the
                    // same Y/p(false) shape.
                    if (!StringUtils2.isNullOrEmpty(bookUiState.description)) {
                        StringUtils.applyFloatModifier(composer, 224206151, modifier22, 8.0f, composer);
                        SettingItemRow.text(bookUiState.description, null, j, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((AppTheme) composer.j(localKey)).typography.captionStyle, composer, 384, 24960, 110586);
                        composer.p(false);
                    } else {
                        composer.Y(224611693);
                        composer.p(false);
                    }
                    HashUtil.addSpacer(modifier22, 4.0f, composer, true);
                    // A rating of 0 or below skips the bar; for example, 0.0 shows nothing while
                    // 3.5 shows it. A NaN rating also fails the test, so no bar is drawn for it.
                    if (f > 0.0f) {
                        composer.Y(295570713);
                        DashboardLayout.showRatingBar(f, 0, composer, bookUiState.ratingLabel, bookUiState.coverUrl);
                        composer.p(false);
                    } else {
                        composer.Y(295784055);
                        composer.p(false);
                    }
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unitValue;
            case 1:
                // Forwards to CardWidgets.render. obj2 is only cast and null-checked through
                // getClass(), and the flags handed on are ChangedFlags.update(7).
                Rule rule = (Rule) obj5;
                DetailItem detailItem = (DetailItem) obj4;
                ActionCallback2 actionCallback2 = (ActionCallback2) obj3;
                x54 composer2 = (x54) obj;
                ((Integer) obj2).getClass();
                int changed2 = ChangedFlags.update(7);
                CardWidgets.render(rule, this.flag, detailItem, actionCallback2, composer2, changed2);
                return unitValue;
            case 2:
                // Calendar grid: an outer container holding one row per week in
                // calendarWeeks.rows, and inside each row one weighted cell per CalendarDay, drawn
                // by composableLambda9.renderDay.
                CalendarWeeks calendarWeeks = (CalendarWeeks) obj5;
                DayPlacedListener dayPlacedListener = (DayPlacedListener) obj4;
                ComposableLambda9 composableLambda9 = (ComposableLambda9) obj3;
                x54 composer3 = (x54) obj;
                int m3 = ((Integer) obj2).intValue();
                if (composer3.O(m3 & 1, (m3 & 3) != 2)) {
                    Rule modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                    // flag chooses the width rule, a filling WeightModifier when set and
                    // SizeModifiers.widthSpacer with 3 otherwise; the same choice is made again
                    // for every week row.
                    Rule widthSpacer = z ? new WeightModifier(1.0f, true) : SizeModifiers.widthSpacer(modifier2, 3);
                    Rule rule2 = modifierFillMaxWidth.andThen(widthSpacer);
                    r52 columnPolicy2 = RowMeasure.rememberRowMeasurePolicy(arrangementSpec, AppUtils.start, composer3, 0);
                    int hash4 = Long.hashCode(composer3.T);
                    p87 currentCompositionLocalMap4 = composer3.l();
                    Rule composed4 = ModifierUtils.composed(composer3, rule2);
                    ComposeLocals.value.getClass();
                    db2 density2 = ComposeSlots.nodeFactory;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(density2);
                    } else {
                        composer3.l0();
                    }
                    NodeUpdater.update(ComposeSlots.setMeasurePolicy, composer3, columnPolicy2);
                    NodeUpdater.update(ComposeSlots.setLocalMap, composer3, currentCompositionLocalMap4);
                    NodeUpdater.updateInt(composer3, hash4, ComposeSlots.setHash);
                    NodeUpdater.initHash(composer3, ComposeSlots.hashAction);
                    NodeUpdater.update(ComposeSlots.setModifier, composer3, composed4);
                    // This Y key is closed by the p(false) after the week loop. Each week and day
                    // node is matched by its own p(true), innermost first.
                    composer3.Y(1492730795);
                    Iterator it = calendarWeeks.rows.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        // The index advances through i3 only at the end of the iteration, so i2
                        // holds the current week's index (0 for the first week, 1 for the second)
                        // while the body runs.
                        int i3 = i2 + 1;
                        List list = (List) it.next();
                        Rule widthSpacer2 = z ? new WeightModifier(1.0f, true) : SizeModifiers.widthSpacer(modifier2, 3);
                        Rule weekModifier = SizeModifiers.fillMaxWidth(modifier2, 1.0f).andThen(widthSpacer2);
                        zg8 rowPolicy2 = BoxMeasure.rememberBoxMeasurePolicy(Arrangements.startArrangement, AppUtils.top, composer3, 0);
                        int hash5 = Long.hashCode(composer3.T);
                        p87 currentCompositionLocalMap5 = composer3.l();
                        Rule composed5 = ModifierUtils.composed(composer3, weekModifier);
                        ComposeLocals.value.getClass();
                        db2 density3 = ComposeSlots.nodeFactory;
                        composer3.c0();
                        if (composer3.S) {
                            composer3.k(density3);
                        } else {
                            composer3.l0();
                        }
                        NodeUpdater.update(ComposeSlots.setMeasurePolicy, composer3, rowPolicy2);
                        NodeUpdater.update(ComposeSlots.setLocalMap, composer3, currentCompositionLocalMap5);
                        NodeUpdater.updateInt(composer3, hash5, ComposeSlots.setHash);
                        NodeUpdater.initHash(composer3, ComposeSlots.hashAction);
                        // Receives the week's modifier with the setModifier slot, a group key and
                        // the week's day list, in place of the separate modifier update used
                        // elsewhere, and returns the iterator walked for the days.
                        Iterator it2 = StringUtils.startListGroup(composer3, composed5, ComposeSlots.setModifier, -386799768, list);
                        int i4 = 0;
                        while (it2.hasNext()) {
                            int i5 = i4 + 1;
                            CalendarDay calendarDay = (CalendarDay) it2.next();
                            Rule weightedModifier = hdc.C(new WeightModifier(1.0f, true));
                            // The placement callback wraps dayPlacedListener's onFirstDayPlaced.
                            // It is rebuilt only when f reports the listener as changed or the
                            // remembered slot holds the empty marker.
                            boolean zChanged = composer3.f(dayPlacedListener);
                            Object rememberedValue2 = composer3.L();
                            if (zChanged || rememberedValue2 == empty) {
                                rememberedValue2 = new SwitchLambda2(1, dayPlacedListener, DayPlacedListener.class, "onFirstDayPlaced", "onFirstDayPlaced(Landroidx/compose/ui/layout/LayoutCoordinates;)V", 0, 17);
                                composer3.i0(rememberedValue2);
                            }
                            h44 onPlaced = (h44) (AppRestarter) rememberedValue2;
                            // only the very first day of the first week reports its placement
                            if (i2 == 0 && i4 == 0) {
                                // For week 1 day 0, or week 0 day 2, the modifier stays merely
                                // weighted; the callback is still read from the remembered slot
                                // for every cell.
                                weightedModifier = ModifierUtils.onGloballyPositioned(weightedModifier, onPlaced);
                            }
                            IntrinsicMeasurePolicy boxPolicy2 = RememberUtils.rememberBoxPolicy(AppUtils.topStart, false);
                            int hash6 = Long.hashCode(composer3.T);
                            p87 currentCompositionLocalMap6 = composer3.l();
                            Rule composed6 = ModifierUtils.composed(composer3, weightedModifier);
                            ComposeLocals.value.getClass();
                            db2 density4 = ComposeSlots.nodeFactory;
                            composer3.c0();
                            if (composer3.S) {
                                composer3.k(density4);
                            } else {
                                composer3.l0();
                            }
                            NodeUpdater.update(ComposeSlots.setMeasurePolicy, composer3, boxPolicy2);
                            NodeUpdater.update(ComposeSlots.setLocalMap, composer3, currentCompositionLocalMap6);
                            NodeUpdater.updateInt(composer3, hash6, ComposeSlots.setHash);
                            NodeUpdater.initHash(composer3, ComposeSlots.hashAction);
                            NodeUpdater.update(ComposeSlots.setModifier, composer3, composed6);
                            composableLambda9.renderDay(contentStyles, calendarDay, composer3, 6);
                            // Matches this day cell's c0(), so the next day starts as a sibling
                            // rather than a child.
                            composer3.p(true);
                            i4 = i5;
                        }
                        composer3.p(false);
                        composer3.p(true);
                        i2 = i3;
                    }
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unitValue;
            case 3:
                // Forwards to DashboardLayout.showBadge. Here second holds the Rule and first the
                // label, unlike branches 1 and 6, where first holds the Rule; this matches the
                // kind 3 constructor.
                Rule rule3 = (Rule) obj4;
                String str4 = (String) obj5;
                h44 function1 = (h44) obj3;
                x54 composer4 = (x54) obj;
                ((Integer) obj2).getClass();
                int changed4 = ChangedFlags.update(7);
                DashboardLayout.showBadge(rule3, this.flag, str4, function1, composer4, changed4);
                return unitValue;
            case 4:
                // Labelled section: a full-width container with a header row, holding caption text
                // and an optional icon, followed by optional text from first and an 8-high spacer.
                String str5 = (String) obj5;
                String str6 = (String) obj4;
                ActionCallback2 actionCallback22 = (ActionCallback2) obj3;
                x54 composer5 = (x54) obj;
                int m5 = ((Integer) obj2).intValue();
                if (composer5.O(m5 & 1, (m5 & 3) != 2)) {
                    Rule modifierFillMaxWidth2 = SizeModifiers.fillMaxWidth(modifier2, 1.0f);
                    r52 columnPolicy3 = RowMeasure.rememberRowMeasurePolicy(arrangementSpec, AppUtils.start, composer5, 0);
                    int hash7 = Long.hashCode(composer5.T);
                    p87 currentCompositionLocalMap7 = composer5.l();
                    Rule composed7 = ModifierUtils.composed(composer5, modifierFillMaxWidth2);
                    ComposeLocals.value.getClass();
                    db2 density5 = ComposeSlots.nodeFactory;
                    composer5.c0();
                    if (composer5.S) {
                        composer5.k(density5);
                    } else {
                        composer5.l0();
                    }
                    NodeUpdater.update(ComposeSlots.setMeasurePolicy, composer5, columnPolicy3);
                    NodeUpdater.update(ComposeSlots.setLocalMap, composer5, currentCompositionLocalMap7);
                    NodeUpdater.update(ComposeSlots.setHash, composer5, (Integer) hash7);
                    NodeUpdater.initHash(composer5, ComposeSlots.hashAction);
                    NodeUpdater.update(ComposeSlots.setModifier, composer5, composed7);
                    // The header row fills the width, gets a minimum size of 40 and padding values
                    // 16 and 4, and centres its children vertically.
                    Rule weightedModifier2 = ModifierFactory.paddingWithFlags(SizeModifiers.defaultMinSize(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 40.0f, 0.0f, 2), 16.0f, 0.0f, 4.0f, 0.0f, 10);
                    AlignmentSpec alignmentSpec = Arrangements.centerArrangement;
                    CrossAlignment centerVertically = AppUtils.centerVertically;
                    zg8 rowPolicy3 = BoxMeasure.rememberBoxMeasurePolicy(alignmentSpec, centerVertically, composer5, 54);
                    int hash8 = Long.hashCode(composer5.T);
                    p87 currentCompositionLocalMap8 = composer5.l();
                    Rule composed8 = ModifierUtils.composed(composer5, weightedModifier2);
                    composer5.c0();
                    if (composer5.S) {
                        composer5.k(density5);
                    } else {
                        composer5.l0();
                    }
                    NodeUpdater.update(ComposeSlots.setMeasurePolicy, composer5, rowPolicy3);
                    NodeUpdater.update(ComposeSlots.setLocalMap, composer5, currentCompositionLocalMap8);
                    StringUtils.applyCompose(hash8, composer5, ComposeSlots.setHash, composer5, ComposeSlots.hashAction);
                    NodeUpdater.update(ComposeSlots.setModifier, composer5, composed8);
                    LocalKey localKey2 = a76.a;
                    TypeStyle captionStyle = ((AppTheme) composer5.j(localKey2)).typography.captionStyle;
                    // second supplies the caption text, shown in the theme's mutedColor with the
                    // caption style.
                    SettingItemRow.text(str6, null, ((AppTheme) composer5.j(localKey2)).colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer5, 0, 0, 131066);
                    // Only with flag set is the rounded_edit_24 drawable shown, wired to the third
                    // value's callback; otherwise an empty Y group keeps the same shape.
                    if (z) {
                        composer5.Y(-1346159025);
                        ComposeUtils4.showProgressIndicator(null, actionCallback22, ((AppTheme) composer5.j(localKey2)).colors.mutedColor, null, false, R.drawable.rounded_edit_24, composer5, 0, 89);
                        composer5.p(false);
                    } else {
                        composer5.Y(-1345934554);
                        composer5.p(false);
                    }
                    // Ends the header row, so the optional text below follows it inside the outer
                    // container instead of sitting in the row.
                    composer5.p(true);
                    // When isNullOrEmpty(first) is true, only an empty Y group is emitted;
                    // otherwise the text, padded by 16, and an 8-high full-width spacer are added.
                    if (!StringUtils2.isNullOrEmpty(str5)) {
                        composer5.Y(542497399);
                        CoroutineLauncher2.showText(str5, ModifierFactory.padding(modifier2, 16.0f, 0.0f, 2), 0, null, null, 0L, composer5, 48, 60);
                        Checks.spacer(composer5, SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier2, 1.0f), 8.0f));
                        composer5.p(false);
                    } else {
                        composer5.Y(542784738);
                        composer5.p(false);
                    }
                    composer5.p(true);
                } else {
                    composer5.R();
                }
                return unitValue;
            case 5:
                // Forwards to EffectRunner.render with the media type, reading status, flag and
                // callback. obj2 is only checked by the cast, and the flags passed on are
                // ChangedFlags.update(1).
                MediaType mediaType = (MediaType) obj5;
                ReadingStatus readingStatus = (ReadingStatus) obj4;
                ActionCallback2 actionCallback23 = (ActionCallback2) obj3;
                x54 composer6 = (x54) obj;
                ((Integer) obj2).getClass();
                int changed6 = ChangedFlags.update(1);
                EffectRunner.render(mediaType, readingStatus, this.flag, actionCallback23, composer6, changed6);
                return unitValue;
            case 6:
                // Same shape as branch 5 but for ComposeHelpers3.ToggleCard, with the Rule in
                // first and the ToggleDescriptor in second.
                Rule rule4 = (Rule) obj5;
                ToggleDescriptor toggleDescriptor = (ToggleDescriptor) obj4;
                ActionCallback2 actionCallback24 = (ActionCallback2) obj3;
                x54 composer7 = (x54) obj;
                ((Integer) obj2).getClass();
                int changed7 = ChangedFlags.update(1);
                ComposeHelpers3.ToggleCard(rule4, toggleDescriptor, this.flag, actionCallback24, composer7, changed7);
                return unitValue;
            case 7:
                // Item list: one clickable item per index of itemList, then a clipped footer that
                // appears only in scrollable mode 0.
                ItemList itemList = (ItemList) obj5;
                TrackSink trackSink = (TrackSink) obj4;
                ReleaseHelper releaseHelper = (ReleaseHelper) obj3;
                x54 composer8 = (x54) obj;
                int m8 = ((Integer) obj2).intValue();
                if (composer8.O(m8 & 1, (m8 & 3) != 2)) {
                    composer8.Y(1866272197);
                    int size = itemList.size;
                    for (int i7 = 0; i7 < size; i7++) {
                        // in scrollable mode other than mode 1 the values wrap around at 12
                        int value = trackSink.stateHolder.isScrollable() && trackSink.stateHolder.mode() != 1 ? itemList.get(i7) % 12 : itemList.get(i7);
                        // For example, a raw value of 14 becomes 2 when scrollable in mode 0 or 2,
                        // but stays 14 in mode 1 or when not scrollable. The click callback
                        // IndexedLambda(i7, 6) is rebuilt only when d reports i7 as changed or the
                        // slot is empty.
                        boolean zChanged2 = composer8.d(i7);
                        Object rememberedValue3 = composer8.L();
                        if (zChanged2 || rememberedValue3 == empty) {
                            rememberedValue3 = new IndexedLambda(i7, 6);
                            composer8.i0(rememberedValue3);
                        }
                        PreferenceFooter.renderItem(ItemModifierFactory.clickableItem(modifier2, false, (h44) rememberedValue3), trackSink, value, z, releaseHelper, composer8, 0);
                    }
                    composer8.p(false);
                    // The footer needs both mode() == 0 and isScrollable(): mode 0 without
                    // scrolling gets no footer, and scrollable mode 2 still wraps values at 12 but
                    // also gets no footer.
                    if (trackSink.stateHolder.mode() == 0 && trackSink.stateHolder.isScrollable()) {
                        composer8.Y(2020640431);
                        Rule clipped = SizeModifiers.offset(ToggleRenderer.clip(modifier2, PickerMode.InnerCircle), ThemeSizes.inset);
                        ShapeKey shapeKey2 = DefaultShapes.defaultShape;
                        // The footer content is a composable lambda built from a kind 7 PageLambda
                        // that captures trackSink, flag and releaseHelper.
                        PreferenceFooter.renderFooter(ChannelFactory.createBackgroundShape(clipped, Color2.surfaceColor, shapeKey2), PreferenceFooter.footerSpacing, ComposableFactory.composableLambda(-1385767514, new PageLambda(trackSink, z, releaseHelper, 7), composer8), composer8, 432);
                        composer8.p(false);
                    } else {
                        composer8.Y(2021618729);
                        composer8.p(false);
                    }
                } else {
                    composer8.R();
                }
                return unitValue;
            default:
                // Any kind other than 0 to 7 lands here and forwards to ChapterPanel.show, with
                // third as the Rule and ChangedFlags.update(9) as the flags.
                ChapterList chapterList = (ChapterList) obj5;
                CoverMode coverMode = (CoverMode) obj4;
                Rule rule5 = (Rule) obj3;
                x54 composer9 = (x54) obj;
                ((Integer) obj2).getClass();
                int changed9 = ChangedFlags.update(9);
                ChapterPanel.show(chapterList, this.flag, coverMode, rule5, composer9, changed9);
                return unitValue;
        }
    }
}
