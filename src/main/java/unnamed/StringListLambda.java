/*
 * Runs one of several behaviours over a captured list of strings, chosen by index. Index 5 is a
 * text search: given a character sequence and a start position, it returns the position and length
 * of the earliest listed string found there or later, or null. Indices 0 and 1 lay out up to three
 * or four of the strings as text cells, in rows and columns chosen from the list contents and
 * size. Indices 2, 3, 4 and any other value hand the whole list to a widget function. Every branch
 * except 5 returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class StringListLambda implements Function2 {

    // selects which body invoke runs
    public final int index;
    /**
     * Every branch reads the strings by position, so their order decides what appears where and
     * which match wins at a given offset in the search.
     */
    public final List list;

    public StringListLambda(int i, List list) {
        this.index = i;
        this.list = list;
    }

    /**
     * p1 and p2 are cast per branch: a CharSequence and a start index for 5, and a composer and
     * change flags for the others.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i2 = this.index;
        ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
        List list = this.list;
        // Case 5 returns a Pair or null directly; every other case breaks out and returns Unit.
        switch (i2) {
            case 5: {
                // Finds the first listed string occurring at or after the start index;
                // returns (index, length) or null.
                CharSequence charSequence = (CharSequence) p1;
                int start = (Integer) p2;
                // getClass throws NullPointerException on a null sequence before any search
                // starts.
                charSequence.getClass();
                Pair obj;
                search: {
                    // With one candidate the search is delegated to StringUtils2.indexOf from
                    // start, and a negative start is passed through unclamped.
                    if (list.size() == 1) {
                        String str = (String) CollectionUtils.single(list);
                        int i3 = StringUtils2.indexOf(charSequence, str, start, false, 4);
                        // A negative result from indexOf means no match and gives null.
                        if (i3 >= 0) {
                            obj = new Pair(Integer.valueOf(i3), str);
                        } else {
                            obj = null;
                        }
                    } else {
                        // With several candidates, start is clamped to at least 0, and positions
                        // are walked from it to range.last by range.step, testing the listed
                        // strings at each position.
                        NumberProgression range = new IntRange(start = start < 0 ? 0 : start, charSequence.length(), 1);
                        int i5 = range.step;
                        int i4 = range.last;
                        // Plain Strings are tested with String.regionMatches, which is
                        // case-sensitive; other sequences go through StringUtils2.regionMatches.
                        if (charSequence instanceof String) {
                            // If start already lies beyond last, no position is tried and the
                            // result is null.
                            if ((i5 > 0 && start <= i4) || (i5 < 0 && i4 <= start)) {
                                while (true) {
                                    // At each position the list is scanned in order and the first
                                    // string that matches there wins, so an earlier position beats
                                    // list order. Example: list ["ab", "b"], text "xab", start 0:
                                    // position 0 matches nothing, position 1 matches "ab" first,
                                    // giving (1, "ab").
                                    Iterator it2 = list.iterator();
                                    Object str = null;
                                    while (it2.hasNext()) {
                                        Object next = it2.next();
                                        String str3 = (String) next;
                                        if (str3.regionMatches(0, (String) charSequence, start, str3.length())) {
                                            str = next;
                                            break;
                                        }
                                    }
                                    if (str != null) {
                                        // The pair holds the position and the matched string
                                        // itself; its length is derived after the block.
                                        obj = new Pair(Integer.valueOf(start), (String) str);
                                        // Leaves the labeled block with obj set, skipping the null
                                        // assignment after the loop.
                                        break search;
                                    }
                                    // Equality is checked before stepping, so the loop ends right
                                    // after testing the last position instead of stepping past it.
                                    if (start == i4) {
                                        break;
                                    }
                                    start += i5;
                                }
                            }
                            // Reached only when every position was tried without a match.
                            obj = null;
                        } else {
                            if ((i5 > 0 && start <= i4) || (i5 < 0 && i4 <= start)) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    Object str = null;
                                    while (it.hasNext()) {
                                        Object next = it.next();
                                        String str2 = (String) next;
                                        // Same per-position scan as the String branch, through the
                                        // general CharSequence region compare.
                                        if (StringUtils2.regionMatches(str2, 0, charSequence, start, str2.length(), false)) {
                                            str = next;
                                            break;
                                        }
                                    }
                                    if (str != null) {
                                        obj = new Pair(Integer.valueOf(start), (String) str);
                                        break search;
                                    }
                                    if (start == i4) {
                                        break;
                                    }
                                    start += i5;
                                }
                            }
                            // Reached only when no position in the range matched.
                            obj = null;
                        }
                    }
                }
                // Replaces the matched string with its length, so the example above returns (1,
                // 2).
                if (obj != null) {
                    return new Pair(obj.first, Integer.valueOf(((String) obj.second).length()));
                }
                return null;
            }
            case 0: {
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                // Draws only when the composer asks for it; otherwise skipGroup keeps the earlier
                // output.
                if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    if (!list.isEmpty()) {
                        // This group key separates the non-empty output from the empty-list group
                        // below.
                        composer.startGroup(-581738774);
                        // Entries missing at positions 0 to 2 become empty strings, so a shorter
                        // list still fills every text slot.
                        String str = (String) CollectionUtils.getOrNull(0, list);
                        if (str == null) {
                            str = "";
                        }
                        String str2 = (String) CollectionUtils.getOrNull(1, list);
                        if (str2 == null) {
                            str2 = "";
                        }
                        String str3 = (String) CollectionUtils.getOrNull(2, list);
                        if (str3 == null) {
                            str3 = "";
                        }
                        // The two-part layout is used when the first string is blank or the list
                        // does not hold exactly one item. A single non-blank string takes the else
                        // branch. Example: ["A"] goes to the else branch, while [""] or ["A", "B"]
                        // come here.
                        if (StringUtils2.isBlank(str) || list.size() != 1) {
                            composer.startGroup(-581214502);
                            // The outer column fills the width with padding 8, and its measure
                            // policy comes from BoxMeasure.columnPolicy with start alignment.
                            Modifier2 modifier = ModifierPadding.padding(PaddingsKt.fillWidthModifier, 8.0f);
                            ColumnPolicy columnPolicy = BoxMeasure.columnPolicy(new ShapeSpec(4.0f, true, new ContinuationUtils(4)), AppUtils.startBias, composer, 6);
                            // The key hash, current locals and resolved modifier are read before
                            // the node starts, so they can be written into it right after.
                            int i7 = Long.hashCode(composer.keyHash);
                            PersistentHashMap composeLocals = composer.currentLocals();
                            Modifier2 modifierM = ModifierUtils.resolve(composer, modifier);
                            BookSchema.instance.getClass();
                            TypeKey typeKey = BookColumns.factory;
                            // Node set-up order: start the node, create it when inserting or reuse
                            // the existing one, then apply policy, locals, key hash, the check,
                            // and the modifier last.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(typeKey);
                            } else {
                                composer.reuseNode();
                            }
                            ComposeLocalsKt.set(BookColumns.setPolicy, composer, columnPolicy);
                            ComposeLocalsKt.set(BookColumns.setLocals, composer, composeLocals);
                            ComposeLocalsKt.set(BookColumns.setKeyHash, composer, Integer.valueOf(i7));
                            ComposeLocalsKt.runCheck(composer, BookColumns.applyCheck);
                            ComposeLocalsKt.set(BookColumns.setModifier, composer, modifierM);
                            TextStyleTokens textStyle = ShapeDefaults.defaultStyle;
                            // The first string gets weight 0.6 in the column. The guard rejects a
                            // non-positive weight, and any larger value is capped at
                            // Float.MAX_VALUE before WeightSpec is built.
                            float weight1 = 0.6f;
                            if (0.6f <= 0.0f) {
                                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            DpUtils.text(str, PaddingsKt.fillWidth(new WeightSpec(weight1 > Float.MAX_VALUE ? Float.MAX_VALUE : weight1, true), 1.0f), null, null, null, null, textStyle, 0.0f, 0L, null, false, composer, 0, 0, 4028);
                            float weight2 = 0.4f;
                            if (0.4f <= 0.0f) {
                                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            // The remaining weight of 0.4 goes to a top-aligned row that holds the
                            // second and third strings.
                            Modifier2 then1 = PaddingsKt.fillWidth(new WeightSpec(weight2 > Float.MAX_VALUE ? Float.MAX_VALUE : weight2, true), 1.0f);
                            RowPolicy rowPolicy = RowMeasure.rowPolicy(new ShapeSpec(4.0f, true, new ContinuationUtils(4)), AppUtils.topBias, composer, 6);
                            int i8 = Long.hashCode(composer.keyHash);
                            PersistentHashMap composeLocals2 = composer.currentLocals();
                            Modifier2 modifierM2 = ModifierUtils.resolve(composer, then1);
                            // The nested row node inside the column is set up in the same order as
                            // the column.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(typeKey);
                            } else {
                                composer.reuseNode();
                            }
                            ComposeLocalsKt.set(BookColumns.setPolicy, composer, rowPolicy);
                            ComposeLocalsKt.set(BookColumns.setLocals, composer, composeLocals2);
                            NodeUpdates.setKeyHashAndCheck(i8, composer, BookColumns.setKeyHash, composer, BookColumns.applyCheck);
                            ComposeLocalsKt.set(BookColumns.setModifier, composer, modifierM2);
                            float weight3 = 1.0f;
                            // The second and third strings each get weight 1 and full height in
                            // the row, so they share it equally.
                            Modifier2 modifierD = PaddingsKt.fillHeight(emptyModifier, 1.0f);
                            if (weight3 <= 0.0f) {
                                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            DpUtils.text(str2, modifierD.andThen(new WeightSpec(weight3 > Float.MAX_VALUE ? Float.MAX_VALUE : weight3, true)), null, null, null, null, textStyle, 0.0f, 0L, null, false, composer, 0, 0, 4028);
                            Modifier2 modifierD2 = PaddingsKt.fillHeight(emptyModifier, 1.0f);
                            if (weight3 <= 0.0f) {
                                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero");
                            }
                            DpUtils.text(str3, modifierD2.andThen(new WeightSpec(weight3 > Float.MAX_VALUE ? Float.MAX_VALUE : weight3, true)), null, null, null, null, textStyle, 0.0f, 0L, null, false, composer, 0, 0, 4028);
                            // Closes the row node, the column node and the branch group opened
                            // above, in that order.
                            HashUtil.closeGroups(composer, true, true, false);
                        } else {
                            // Exactly one non-blank string: a single text, padded 8 and filling
                            // the width, in its own group.
                            composer.startGroup(-581528656);
                            TextStyleTokens style = ShapeDefaults.defaultStyle;
                            DpUtils.text(str, ModifierPadding.padding(emptyModifier, 8.0f).andThen(PaddingsKt.fillWidthModifier), null, null, null, null, style, 0.0f, 0L, null, false, composer, 48, 0, 4028);
                            composer.endGroup(false);
                        }
                        // Closes the outer non-empty group opened before the strings were read.
                        composer.endGroup(false);
                    } else {
                        // An empty list draws nothing but still opens and closes a group with its
                        // own key.
                        composer.startGroup(-579885966);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                break;
            }
            case 4: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is only unboxed, which throws on null. The list goes to
                // BadgeWidgets.badgeList with flags from ChangedUtils.changedFlags(1).
                BadgeWidgets.badgeList(list, composer2, ChangedUtils.changedFlags(1));
                break;
            }
            case 3: {
                Composer composer3 = (Composer) p1;
                ((Integer) p2).getClass();
                // Like case 4, but the list goes to ModifierPadding.listSection.
                ModifierPadding.listSection(list, composer3, ChangedUtils.changedFlags(1));
                break;
            }
            case 2: {
                Composer composer4 = (Composer) p1;
                ((Integer) p2).getClass();
                // Like case 4, but the list goes to ItemFlagWidgets.flagList.
                ItemFlagWidgets.flagList(list, composer4, ChangedUtils.changedFlags(1));
                break;
            }
            case 1: {
                Composer composer5 = (Composer) p1;
                int flags5 = (Integer) p2;
                HorizontalAlignment horizontal2 = AppUtils.startBias;
                VerticalAlignment vertical2 = AppUtils.topBias;
                if (composer5.shouldRender(flags5 & 1, (flags5 & 3) != 2)) {
                    // The layout is chosen by list size, and each size opens a group with its own
                    // key, so a change in size swaps the drawn structure.
                    switch (list.size()) {
                        case 0:
                            composer5.startGroup(-965237591);
                            composer5.endGroup(false);
                            break;
                        case 1:
                            composer5.startGroup(142431390);
                            // A single string becomes one cell that fills the width.
                            ChangedUtils.cell(48, composer5, PaddingsKt.fillWidthModifier, (String) list.get(0));
                            composer5.endGroup(false);
                            break;
                        case 2: {
                            RowWeights rowWeights = RowWeights.INSTANCE;
                            composer5.startGroup(142552166);
                            // Two strings: a top-aligned row with two cells of weight 1 each, so
                            // each takes half the row.
                            RowPolicy rowMeasurePolicy = RowMeasure.rowPolicy(new ShapeSpec(1.0f, true, new ContinuationUtils(4)), vertical2, composer5, 6);
                            int i13 = Long.hashCode(composer5.keyHash);
                            PersistentHashMap composeLocalsMap = composer5.currentLocals();
                            Modifier2 modifierM3 = ModifierUtils.resolve(composer5, emptyModifier);
                            BookSchema.instance.getClass();
                            TypeKey applierKey = BookColumns.factory;
                            composer5.startNode();
                            if (composer5.inserting) {
                                composer5.createNode(applierKey);
                            } else {
                                composer5.reuseNode();
                            }
                            ComposeLocalsKt.set(BookColumns.setPolicy, composer5, rowMeasurePolicy);
                            ComposeLocalsKt.set(BookColumns.setLocals, composer5, composeLocalsMap);
                            ComposeLocalsKt.set(BookColumns.setKeyHash, composer5, Integer.valueOf(i13));
                            ComposeLocalsKt.runCheck(composer5, BookColumns.applyCheck);
                            ComposeLocalsKt.set(BookColumns.setModifier, composer5, modifierM3);
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillHeight(rowWeights.weight(1.0f, emptyModifier, true), 1.0f), (String) list.get(0));
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillHeight(rowWeights.weight(1.0f, emptyModifier, true), 1.0f), (String) list.get(1));
                            // endGroup(true) closes the row node, then endGroup(false) closes the
                            // size group.
                            composer5.endGroup(true);
                            composer5.endGroup(false);
                            break;
                        }
                        case 3: {
                            ColumnWeights columnWeights = ColumnWeights.INSTANCE;
                            composer5.startGroup(142921531);
                            RowPolicy verticalRowMeasurePolicy = RowMeasure.rowPolicy(new ShapeSpec(1.0f, true, new ContinuationUtils(4)), vertical2, composer5, 6);
                            int i14 = Long.hashCode(composer5.keyHash);
                            PersistentHashMap localsMap2 = composer5.currentLocals();
                            Modifier2 modifierM2 = ModifierUtils.resolve(composer5, emptyModifier);
                            BookSchema.instance.getClass();
                            TypeKey applierKey2 = BookColumns.factory;
                            composer5.startNode();
                            if (composer5.inserting) {
                                composer5.createNode(applierKey2);
                            } else {
                                composer5.reuseNode();
                            }
                            ComposeLocalsKt.set(BookColumns.setPolicy, composer5, verticalRowMeasurePolicy);
                            ComposeLocalsKt.set(BookColumns.setLocals, composer5, localsMap2);
                            ComposeLocalsKt.set(BookColumns.setKeyHash, composer5, Integer.valueOf(i14));
                            ComposeLocalsKt.runCheck(composer5, BookColumns.applyCheck);
                            ComposeLocalsKt.set(BookColumns.setModifier, composer5, modifierM2);
                            // Three strings: the first cell carries weight 1.5 in the row. The
                            // unweighted column beside it stacks the second and third cells.
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillHeight(new WeightSpec(1.5f, true), 1.0f), (String) list.get(0));
                            ColumnPolicy boxMeasurePolicy = BoxMeasure.columnPolicy(new ShapeSpec(1.0f, true, new ContinuationUtils(4)), horizontal2, composer5, 6);
                            int i15 = Long.hashCode(composer5.keyHash);
                            PersistentHashMap composeLocalsMap2 = composer5.currentLocals();
                            Modifier2 localsModifier = ModifierUtils.resolve(composer5, emptyModifier);
                            composer5.startNode();
                            if (composer5.inserting) {
                                composer5.createNode(applierKey2);
                            } else {
                                composer5.reuseNode();
                            }
                            ComposeLocalsKt.set(BookColumns.setPolicy, composer5, boxMeasurePolicy);
                            ComposeLocalsKt.set(BookColumns.setLocals, composer5, composeLocalsMap2);
                            NodeUpdates.setKeyHashAndCheck(i15, composer5, BookColumns.setKeyHash, composer5, BookColumns.applyCheck);
                            ComposeLocalsKt.set(BookColumns.setModifier, composer5, localsModifier);
                            // Inside the start-aligned column, the second and third strings each
                            // get weight 1, so they split its height equally.
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillWidth(columnWeights.weight(1.0f, emptyModifier, true), 1.0f), (String) list.get(1));
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillWidth(columnWeights.weight(1.0f, emptyModifier, true), 1.0f), (String) list.get(2));
                            // Closes the column node, the row node and the size group, in that
                            // order.
                            HashUtil.closeGroups(composer5, true, true, false);
                            break;
                        }
                        // Four or more strings: a row of two equally weighted columns, the first
                        // stacking items 0 and 1 and the second items 2 and 3. Items past index 3
                        // are not drawn, so a size of 6 shows only the first four.
                        default: {
                            RowWeights rowWeights = RowWeights.INSTANCE;
                            ColumnWeights columnWeights = ColumnWeights.INSTANCE;
                            composer5.startGroup(143623960);
                            RowPolicy columnMeasurePolicy = RowMeasure.rowPolicy(new ShapeSpec(1.0f, true, new ContinuationUtils(4)), vertical2, composer5, 6);
                            int i16 = Long.hashCode(composer5.keyHash);
                            PersistentHashMap localsMap3 = composer5.currentLocals();
                            Modifier2 modifierM4 = ModifierUtils.resolve(composer5, emptyModifier);
                            BookSchema.instance.getClass();
                            TypeKey applierKey3 = BookColumns.factory;
                            composer5.startNode();
                            if (composer5.inserting) {
                                composer5.createNode(applierKey3);
                            } else {
                                composer5.reuseNode();
                            }
                            ComposeLocalsKt.set(BookColumns.setPolicy, composer5, columnMeasurePolicy);
                            ComposeLocalsKt.set(BookColumns.setLocals, composer5, localsMap3);
                            ComposeLocalsKt.set(BookColumns.setKeyHash, composer5, Integer.valueOf(i16));
                            ComposeLocalsKt.runCheck(composer5, BookColumns.applyCheck);
                            ComposeLocalsKt.set(BookColumns.setModifier, composer5, modifierM4);
                            Modifier2 firstColumnWeight = rowWeights.weight(1.0f, emptyModifier, true);
                            ColumnPolicy firstColumnBox = BoxMeasure.columnPolicy(new ShapeSpec(1.0f, true, new ContinuationUtils(4)), horizontal2, composer5, 6);
                            int i17 = Long.hashCode(composer5.keyHash);
                            PersistentHashMap firstColumnBoxMap = composer5.currentLocals();
                            Modifier2 modifierM5 = ModifierUtils.resolve(composer5, firstColumnWeight);
                            composer5.startNode();
                            if (composer5.inserting) {
                                composer5.createNode(applierKey3);
                            } else {
                                composer5.reuseNode();
                            }
                            ComposeLocalsKt.set(BookColumns.setPolicy, composer5, firstColumnBox);
                            ComposeLocalsKt.set(BookColumns.setLocals, composer5, firstColumnBoxMap);
                            NodeUpdates.setKeyHashAndCheck(i17, composer5, BookColumns.setKeyHash, composer5, BookColumns.applyCheck);
                            ComposeLocalsKt.set(BookColumns.setModifier, composer5, modifierM5);
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillWidth(columnWeights.weight(1.0f, emptyModifier, true), 1.0f), (String) list.get(0));
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillWidth(columnWeights.weight(1.0f, emptyModifier, true), 1.0f), (String) list.get(1));
                            // Closes the first column's node before the second column is started
                            // at the same level.
                            composer5.endGroup(true);
                            Modifier2 secondColumnWeight = rowWeights.weight(1.0f, emptyModifier, true);
                            ColumnPolicy secondColumnBox = BoxMeasure.columnPolicy(new ShapeSpec(1.0f, true, new ContinuationUtils(4)), horizontal2, composer5, 6);
                            int i18 = Long.hashCode(composer5.keyHash);
                            PersistentHashMap secondColumnBoxMap = composer5.currentLocals();
                            Modifier2 modifierM6 = ModifierUtils.resolve(composer5, secondColumnWeight);
                            composer5.startNode();
                            if (composer5.inserting) {
                                composer5.createNode(applierKey3);
                            } else {
                                composer5.reuseNode();
                            }
                            ComposeLocalsKt.set(BookColumns.setPolicy, composer5, secondColumnBox);
                            ComposeLocalsKt.set(BookColumns.setLocals, composer5, secondColumnBoxMap);
                            NodeUpdates.setKeyHashAndCheck(i18, composer5, BookColumns.setKeyHash, composer5, BookColumns.applyCheck);
                            ComposeLocalsKt.set(BookColumns.setModifier, composer5, modifierM6);
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillWidth(columnWeights.weight(1.0f, emptyModifier, true), 1.0f), (String) list.get(2));
                            ChangedUtils.cell(0, composer5, PaddingsKt.fillWidth(columnWeights.weight(1.0f, emptyModifier, true), 1.0f), (String) list.get(3));
                            // Closes the second column, the row and the size group.
                            HashUtil.closeGroups(composer5, true, true, false);
                            break;
                        }
                    }
                } else {
                    composer5.skipGroup();
                }
                break;
            }
            default: {
                Composer composer6 = (Composer) p1;
                ((Integer) p2).getClass();
                // Any index not matched above ends here, handing the list to
                // VideoFormatWidgets.VideoFormatSection.
                VideoFormatWidgets.VideoFormatSection(list, composer6, ChangedUtils.changedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the third int argument is kept, as the index.
     */
    public StringListLambda(List list, int i, int i1) {
        this.index = i1;
        this.list = list;
    }
}
