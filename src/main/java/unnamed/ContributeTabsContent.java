/*
 * Draws one of eight filter panels, chosen by tabKind. Kinds 0–3 draw one chip per string in
 * itemsState. A chip is selected when its string equals the FilterSettings field in filterState
 * that belongs to the kind. Each chip gets an ItemSelectAction, plus an ItemActionCallback
 * trailing slot when selectedState is true. After the chips comes an insert text button bound to
 * insertState. Every other kind wraps a ScaffoldContentFunction, built from the same five states,
 * in a titled section via CoroutineLauncherIo.section. Every branch returns UnitValue.INSTANCE.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.util.List;

public final class ContributeTabsContent implements ComposeLambda10 {
    /**
     * Picks the switch branch in invoke. The constructor takes it as its last argument, after the
     * five states, so callers must keep that order.
     */
    public final int tabKind;
    /**
     * Its value is cast to List<String>; kinds 0–3 draw one chip per element, in list order.
     */
    public final ListState itemsState;
    /**
     * Passed to every ItemSelectAction and ItemActionCallback. It is also one of the two inputs
     * checked before a cached select action is reused.
     */
    public final MovieEditorViewModel callbacks;
    /**
     * Its value is cast to FilterSettings. Kinds 0, 1, 2 and 3 compare chips against
     * selectedAuthor, selectedTag, selectedArea and selectedPublisher respectively.
     */
    public final ListState filterState;
    /**
     * Read only through BooleanStateCheck.isTrue. When it is true each chip gets a trailing
     * ItemActionCallback; otherwise the trailing content is null.
     */
    public final ValueState selectedState;
    /**
     * In the chip kinds it is captured only by the insert button's InsertAction. The section kinds
     * hand it on to ScaffoldContentFunction.
     */
    public final ValueState insertState;

    public ContributeTabsContent(ListState itemsState, MovieEditorViewModel callbacks, ListState filterState, ValueState selectedState, ValueState insertState, int tabKind) {
        this.tabKind = tabKind;
        this.itemsState = itemsState;
        this.callbacks = callbacks;
        this.filterState = filterState;
        this.selectedState = selectedState;
        this.insertState = insertState;
    }

    @Override // unnamed.ComposeLambda10
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // Sentinel that every L result is compared against, to tell an empty slot from a cached
        // object.
        ArrangementSpec arrangementSpec = ComposeDefaults2.EMPTY;
        // The constants i = 1, i2 = 0 and i3 = 2 serve as the mask bit and as selector arguments.
        // i2 goes to kinds 3 and 5, i3 to kind 4, and i to the default branch.
        final int i = 1;
        final ValueState mutableState = this.insertState;
        final ValueState mutableState2 = this.selectedState;
        final ListState listState = this.filterState;
        final MovieEditorViewModel movieEditorViewModel = this.callbacks;
        final ListState listState2 = this.itemsState;
        final int i2 = 0;
        final int i3 = 2;
        switch (this.tabKind) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                itemScope.getClass();
                // The second argument is false only when bits 0 and 4 of the flags read exactly
                // 16. For example, flags 16 give 16 and so false, while 17 gives 17 and 0 gives 0,
                // both true. When O returns false the whole body is skipped and R is called
                // instead.
                if (composer.O(iIntValue & i, (iIntValue & 17) != 16)) {
                    composer.Y(-2092060394);
                    // Iterates the current list value. An empty list draws no chips, but the
                    // insert button below is still drawn.
                    for (String str : (List<String>) listState2.getValue()) {
                        // Sets the chip's selected flag. If the list holds a string twice and it
                        // matches selectedAuthor, both copies show as selected.
                        boolean zSafeEquals = ComposeUtils.safeEquals(str, ((FilterSettings) listState.getValue()).selectedAuthor);
                        // The non-short-circuit | makes both h and f run on every pass, whatever
                        // the first one returns.
                        boolean zH = composer.h(movieEditorViewModel) | composer.f(str);
                        Object objL = composer.L();
                        // The select action is rebuilt and handed to i0 when either check reported
                        // true or L returned EMPTY; otherwise the object from L is reused. Here
                        // selector 3 pairs with ItemLabelContent 15 and InsertAction 11. Kinds 1,
                        // 2 and 3 step these down to 2/14/10, 1/13/9 and 0/12/8.
                        if (zH || objL == arrangementSpec) {
                            objL = new ItemSelectAction(movieEditorViewModel, str, 3);
                            composer.i0(objL);
                        }
                        ComposableLambda9 composableLambdaA = ComposableFactory.create(1870292639, new ItemLabelContent(str, 15), composer);
                        ComposableLambda9 trailingContent;
                        // Both arms call Y with a branch-specific number and then p(false). Only
                        // the true arm creates the trailing ItemActionCallback content; the false
                        // arm leaves trailingContent null, so the chip gets no trailing slot.
                        if (BooleanStateCheck.isTrue(mutableState2)) {
                            composer.Y(-404612549);
                            trailingContent = ComposableFactory.create(-712394592, new ItemActionCallback(movieEditorViewModel, str, 3), composer);
                            composer.p(false);
                        } else {
                            composer.Y(-404217269);
                            composer.p(false);
                            trailingContent = null;
                        }
                        // Positional call: selected flag, click action, label, then trailing
                        // content in the seventh slot. The ints 384 and 16312 are passed unchanged
                        // by all four chip kinds.
                        ListItemBuilder.chip(zSafeEquals, (ActionCallback2) objL, composableLambdaA, null, false, null, trailingContent, null, null, null, null, null, null, composer, 384, 16312);
                    }
                    // Closes, after all chips, the group opened by the Y call before the loop.
                    composer.p(false);
                    String strN = StringResources.getString(R.string.insert_item, composer);
                    Object objL2 = composer.L();
                    // Unlike the chip action, there is no change check here. InsertAction is built
                    // only when L returns EMPTY, and on any other pass the object from L is
                    // reused.
                    if (objL2 == arrangementSpec) {
                        objL2 = new InsertAction(mutableState, 11);
                        composer.i0(objL2);
                    }
                    // The button label is R.string.insert_item, resolved through the composer.
                    ButtonBuilder.textButton(strN, (ActionCallback2) objL2, null, 0L, false, null, composer, 48);
                } else {
                    composer.R();
                }
                return unitValue;
            case 1:
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                itemScope2.getClass();
                if (composer2.O(iIntValue2 & i, (iIntValue2 & 17) != 16)) {
                    composer2.Y(-1989583513);
                    for (String str2 : (List<String>) listState2.getValue()) {
                        // Same flow as kind 0, but chips are compared against selectedTag and
                        // selector 2 is passed to both actions.
                        boolean zSafeEquals2 = ComposeUtils.safeEquals(str2, ((FilterSettings) listState.getValue()).selectedTag);
                        boolean zH2 = composer2.h(movieEditorViewModel) | composer2.f(str2);
                        Object objL3 = composer2.L();
                        if (zH2 || objL3 == arrangementSpec) {
                            objL3 = new ItemSelectAction(movieEditorViewModel, str2, 2);
                            composer2.i0(objL3);
                        }
                        ComposableLambda9 composableLambdaA2 = ComposableFactory.create(1785483168, new ItemLabelContent(str2, 14), composer2);
                        ComposableLambda9 trailingContent2;
                        if (BooleanStateCheck.isTrue(mutableState2)) {
                            composer2.Y(-1522806051);
                            trailingContent2 = ComposableFactory.create(-797204063, new ItemActionCallback(movieEditorViewModel, str2, 2), composer2);
                            composer2.p(false);
                        } else {
                            composer2.Y(-1522413654);
                            composer2.p(false);
                            trailingContent2 = null;
                        }
                        ListItemBuilder.chip(zSafeEquals2, (ActionCallback2) objL3, composableLambdaA2, null, false, null, trailingContent2, null, null, null, null, null, null, composer2, 384, 16312);
                    }
                    composer2.p(false);
                    String strN2 = StringResources.getString(R.string.insert_item, composer2);
                    Object objL4 = composer2.L();
                    if (objL4 == arrangementSpec) {
                        objL4 = new InsertAction(mutableState, 10);
                        composer2.i0(objL4);
                    }
                    ButtonBuilder.textButton(strN2, (ActionCallback2) objL4, null, 0L, false, null, composer2, 48);
                } else {
                    composer2.R();
                }
                return unitValue;
            case 2:
                ItemScope itemScope3 = (ItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                itemScope3.getClass();
                if (composer3.O(iIntValue3 & i, (iIntValue3 & 17) != 16)) {
                    composer3.Y(-1784629354);
                    for (String str3 : (List<String>) listState2.getValue()) {
                        // Same flow, comparing against selectedArea with selector 1.
                        boolean zSafeEquals3 = ComposeUtils.safeEquals(str3, ((FilterSettings) listState.getValue()).selectedArea);
                        boolean zH3 = composer3.h(movieEditorViewModel) | composer3.f(str3);
                        Object objL5 = composer3.L();
                        if (zH3 || objL5 == arrangementSpec) {
                            objL5 = new ItemSelectAction(movieEditorViewModel, str3, 1);
                            composer3.i0(objL5);
                        }
                        ComposableLambda9 composableLambdaA3 = ComposableFactory.create(1615864226, new ItemLabelContent(str3, 13), composer3);
                        ComposableLambda9 trailingContent3;
                        if (BooleanStateCheck.isTrue(mutableState2)) {
                            composer3.Y(535808310);
                            trailingContent3 = ComposableFactory.create(-966823005, new ItemActionCallback(movieEditorViewModel, str3, 1), composer3);
                            composer3.p(false);
                        } else {
                            composer3.Y(536205512);
                            composer3.p(false);
                            trailingContent3 = null;
                        }
                        ListItemBuilder.chip(zSafeEquals3, (ActionCallback2) objL5, composableLambdaA3, null, false, null, trailingContent3, null, null, null, null, null, null, composer3, 384, 16312);
                    }
                    composer3.p(false);
                    String strN3 = StringResources.getString(R.string.insert_item, composer3);
                    Object objL6 = composer3.L();
                    if (objL6 == arrangementSpec) {
                        objL6 = new InsertAction(mutableState, 9);
                        composer3.i0(objL6);
                    }
                    ButtonBuilder.textButton(strN3, (ActionCallback2) objL6, null, 0L, false, null, composer3, 48);
                } else {
                    composer3.R();
                }
                return unitValue;
            case 3:
                ItemScope itemScope4 = (ItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                itemScope4.getClass();
                if (composer4.O(iIntValue4 & i, (iIntValue4 & 17) != 16)) {
                    composer4.Y(2100430014);
                    for (String str4 : (List<String>) listState2.getValue()) {
                        // Same flow, comparing against selectedPublisher with selector i2, which
                        // is 0.
                        boolean zSafeEquals4 = ComposeUtils.safeEquals(str4, ((FilterSettings) listState.getValue()).selectedPublisher);
                        boolean zH4 = composer4.h(movieEditorViewModel) | composer4.f(str4);
                        Object objL7 = composer4.L();
                        if (zH4 || objL7 == arrangementSpec) {
                            objL7 = new ItemSelectAction(movieEditorViewModel, str4, i2);
                            composer4.i0(objL7);
                        }
                        ComposableLambda9 composableLambdaA4 = ComposableFactory.create(1955102110, new ItemLabelContent(str4, 12), composer4);
                        ComposableLambda9 trailingContent4;
                        if (BooleanStateCheck.isTrue(mutableState2)) {
                            composer4.Y(713574009);
                            trailingContent4 = ComposableFactory.create(-627585121, new ItemActionCallback(movieEditorViewModel, str4, i2), composer4);
                            composer4.p(false);
                        } else {
                            composer4.Y(713972172);
                            composer4.p(false);
                            trailingContent4 = null;
                        }
                        ListItemBuilder.chip(zSafeEquals4, (ActionCallback2) objL7, composableLambdaA4, null, false, null, trailingContent4, null, null, null, null, null, null, composer4, 384, 16312);
                    }
                    composer4.p(false);
                    String strN4 = StringResources.getString(R.string.insert_item, composer4);
                    Object objL8 = composer4.L();
                    if (objL8 == arrangementSpec) {
                        objL8 = new InsertAction(mutableState, 8);
                        composer4.i0(objL8);
                    }
                    ButtonBuilder.textButton(strN4, (ActionCallback2) objL8, null, 0L, false, null, composer4, 48);
                } else {
                    composer4.R();
                }
                return unitValue;
            case 4:
                SectionScope columnScope = (SectionScope) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = ((Number) obj3).intValue();
                columnScope.getClass();
                // Same mask test as the chip kinds, written with a literal 1 instead of i.
                if (composer5.O(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // Built from the fields directly, which hold the same objects as the locals
                    // used by the later section kinds. The selector passed is i3 = 2. The string
                    // literal is the section title, and 54 and 12 are fixed trailing ints shared
                    // by all section kinds.
                    CoroutineLauncherIo.section("出版社", ComposableFactory.create(276108604, new ScaffoldContentFunction(this.itemsState, this.callbacks, this.filterState, this.selectedState, this.insertState, i3), composer5), null, null, composer5, 54, 12);
                } else {
                    composer5.R();
                }
                return unitValue;
            case 5:
                SectionScope columnScope2 = (SectionScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = ((Number) obj3).intValue();
                columnScope2.getClass();
                if (composer6.O(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // Section kind 5 passes selector i2 = 0 to ScaffoldContentFunction.
                    CoroutineLauncherIo.section("作者", ComposableFactory.create(191299133, new ScaffoldContentFunction(listState2, movieEditorViewModel, listState, mutableState2, mutableState, i2), composer6), null, null, composer6, 54, 12);
                } else {
                    composer6.R();
                }
                return unitValue;
            case 6:
                SectionScope columnScope3 = (SectionScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = ((Number) obj3).intValue();
                columnScope3.getClass();
                if (composer7.O(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    // Section kind 6 passes selector 3.
                    CoroutineLauncherIo.section("标签", ComposableFactory.create(106489662, new ScaffoldContentFunction(listState2, movieEditorViewModel, listState, mutableState2, mutableState, 3), composer7), null, null, composer7, 54, 12);
                } else {
                    composer7.R();
                }
                return unitValue;
            // Catches tabKind 7 and every value outside 0–6, negatives included, and passes
            // selector i = 1.
            default:
                SectionScope columnScope4 = (SectionScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = ((Number) obj3).intValue();
                columnScope4.getClass();
                if (composer8.O(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    CoroutineLauncherIo.section("地区", ComposableFactory.create(-63129280, new ScaffoldContentFunction(listState2, movieEditorViewModel, listState, mutableState2, mutableState, i), composer8), null, null, composer8, 54, 12);
                } else {
                    composer8.R();
                }
                return unitValue;
        }
    }
}
