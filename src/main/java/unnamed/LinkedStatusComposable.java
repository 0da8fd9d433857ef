/*
 * Composable callback that shows whether an item is linked, in a full-width row. An unlinked item
 * gets a single fixed hint label, and a linked one gets a fixed label followed by the stored label
 * text. Mode 0, from the two-argument constructor, builds that row itself. Mode 1, from the
 * three-argument constructor, passes the same two values to ComposeUtils.Caption.
 */
package unnamed;

public final class LinkedStatusComposable implements BinaryFunction {
    public final int mode;
    public final boolean unlinked;
    public final String label;

    public LinkedStatusComposable(int flags, String label, boolean unlinked) {
        this.mode = 1;
        this.unlinked = unlinked;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        boolean unlinked = this.unlinked;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The low bits of changed decide skipping. When (changed & 3) is 2, the composer
                // is told no forced run is needed and may skip to the group end; e.g. changed 2
                // passes 0 and false.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BorderElement fillWidth = PaddingsKt.fillWidth;
                    // Children are spaced 4 apart and centred vertically.
                    MeasurePolicy rowPolicy = SearchTimeSetting.rowMeasurePolicy(new SpacedArrangement(4.0F, false, new Preconditions2(3)), AppUtils.centerVertically, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap locals = composer.currentLocals();
                    Rule modifier = ModifierUtils.materialize(composer, fillWidth);
                    ComposeLocals.companion.getClass();
                    Density nodeFactory = BookColumns.constructor;
                    // A fresh node is made only while inserting; on recomposition the existing
                    // node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    // Measure policy, locals, key hash and modifier are written onto the current
                    // node before any child text is emitted.
                    BitPacking.setNodeValue(BookColumns.setMeasurePolicy, composer, rowPolicy);
                    BitPacking.setNodeValue(BookColumns.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    BitPacking.setNodeValue(BookColumns.setCompositeKeyHash, composer, keyHashValue);
                    BitPacking.applyNodeUpdate(composer, BookColumns.applyCompositeKeyHash);
                    BitPacking.setNodeValue(BookColumns.setModifier, composer, modifier);
                    if (unlinked) {
                        // Each branch opens a replace group with its own key, so switching between
                        // linked and unlinked replaces the children instead of updating them in
                        // place.
                        composer.startReplaceGroup(-1601320678);
                        TextStyle2 style = ((AppTheme) composer.consume(LocalContext.current)).typography.labelStyle;
                        SettingItemRow.text("\u5173\u8054\u4e3b\u4f53", null, Color2.hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 131066);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1601130276);
                        TextStyle2 style = ((AppTheme) composer.consume(LocalContext.current)).typography.labelStyle;
                        long textColor = Color2.hintColor;
                        SettingItemRow.text("\u5df2\u5173\u8054", null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 131066);
                        // The stored label uses the caption style but keeps the same hint colour
                        // as the fixed label.
                        style = ((AppTheme) composer.consume(LocalContext.current)).typography.captionStyle;
                        SettingItemRow.text(this.label, Modifier2.DEFAULT, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0, 131064);
                        composer.end(false);
                    }

                    // end(true) closes the row node opened by startReusableNode; the inner
                    // end(false) calls close only the replace groups.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Mode 1 ignores the value of changedArg and rebuilds the flags from 1.
                int flags = ComposeKeys.updateChangedFlags(1);
                ComposeUtils.Caption(unlinked, this.label, composer, flags);
                return unit;
            }
        }
    }

    public LinkedStatusComposable(String label, boolean unlinked) {
        this.mode = 0;
        this.unlinked = unlinked;
        this.label = label;
    }
}
