/*
 * A two-argument callback that draws one title string into a UiComposer in a layout chosen by
 * kind. invoke casts its first argument to UiComposer and its second to Integer change flags, and
 * always returns UnitValue.INSTANCE. Most kinds draw a plain text only when composer.shouldRun
 * allows it, and otherwise call skipToGroupEnd. Kind 0 draws through CommandExecutor with no such
 * check. Kind 7 builds a node that holds an icon followed by a text.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class ComposableContentLambda2 implements TwoArgFunction {
    /**
     * Read by invoke to pick a branch: 0 through 15 each have a case, and any other value goes to
     * the default branch.
     */
    public final int kind;
    /**
     * The string that every branch draws, passed unchanged to the text or render call.
     */
    public final String title;

    /**
     * Always builds the kind-0 variant, because the int argument is never stored.
     */
    public ComposableContentLambda2(String str, int i) {
        this.kind = 0;
        this.title = str;
    }

    /**
     * Builds the variant named by kind; the byte argument only tells this constructor apart from
     * the two-argument one and is never stored.
     */
    public ComposableContentLambda2(String str, int kind, byte b) {
        this.kind = kind;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Case 0 ignores the incoming flags and passes flags computed from the constant 1;
                // with no shouldRun check, it renders on every call.
                int changed = ChangedUtils.updateChangedFlags(1);
                CommandExecutor.render(this.title, composer, changed);
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Tests the low two flag bits. Bit 0 is passed as it is, and the second argument
                // is false only when those bits equal 2. For flags 6 the call is shouldRun(0,
                // false); for flags 7 it is shouldRun(1, true). When shouldRun returns false,
                // skipToGroupEnd runs instead of the text call.
                if (composer2.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Cases 2, 3, 8 to 15 and default repeat case 1 line for line, so editing one of these
            // branches leaves the others unchanged.
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldRun(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldRun(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Cases 4, 5 and 6 match each other. They differ from case 1 only in passing 2 and 1
            // where case 1 passes 0 and 0, and in their last two flag arguments.
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldRun(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer5, 0, 24960, 241662);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.shouldRun(intValue5 & 1, (intValue5 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer6, 0, 24960, 241662);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldRun(intValue6 & 1, (intValue6 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer7, 0, 24960, 241662);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldRun(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The node's modifier gets padding built from 8 and 4, and the arrangement
                    // below spaces the children 4 apart.
                    Modifier2 modifier = ModifierPadding.padding(modifierCompanion, 8.0f, 4.0f);
                    VerticalAlignment verticalAlignment = ColorSpace2.centerVertically;
                    // The measure policy pairs the 4-unit spaced arrangement with vertical
                    // centering, and setMeasurePolicy stores it on the node below.
                    BoxMeasurePolicy measurePolicy = BoxMeasure.measurePolicy(new SpacedArrangement(4.0f, true, new ContinuationUtils(4)), verticalAlignment, composer8, 54);
                    // The key hash, the current locals and the materialized modifier are read
                    // before the node opens; the setters after createNode or useNode then write
                    // them onto it.
                    int keyHash = Long.hashCode(composer8.compoundKeyHash);
                    CompositionLocalValue locals = composer8.currentLocals();
                    Modifier2 materialized = ModifierMaterializer.materialize(composer8, modifier);
                    BookSchema.Companion.getClass();
                    TypeKey typeKey = BookColumns.nodeFactory;
                    // startReusableNode opens the node that end(true) closes. A new node is
                    // created only while the composer is inserting; otherwise the existing node is
                    // used, and the setters that follow apply to whichever node is current.
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(typeKey);
                    } else {
                        composer8.useNode();
                    }
                    ComposeLocalsKt.setValue(BookColumns.setMeasurePolicy, composer8, measurePolicy);
                    ComposeLocalsKt.setValue(BookColumns.setLocals, composer8, locals);
                    ComposeLocalsKt.setValue(BookColumns.setCompositeKeyHash, composer8, Integer.valueOf(keyHash));
                    ComposeLocalsKt.applyBlock(composer8, BookColumns.applyOnAttach);
                    ComposeLocalsKt.setValue(BookColumns.setModifier, composer8, materialized);
                    // The icon is tinted with the primary color from the palette consumed through
                    // Theme.fontSet, and sized with 16 through PaddingsKt.size.
                    long tint = ((ThemeValues) composer8.consume(Theme.fontSet)).palette.primary;
                    ObjectsUtil.ImageWithLabel(R.drawable.rounded_fill_crown, PaddingsKt.size(modifierCompanion, 16.0f), null, tint, composer8, 48, 4);
                    // The label takes labelStyle from the typography consumed through
                    // LocalContentAlpha.key, with an emphasized font weight passed on its own.
                    EpisodeOptions episodeOptions = ((ContentPadding) composer8.consume(LocalContentAlpha.key)).typography.labelStyle;
                    FontWeights fontWeight = FontWeights.emphasized;
                    TextComposables.text(this.title, null, 0L, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, episodeOptions, composer8, 1572864, 0, 131006);
                    // Closes the node opened by startReusableNode, so the icon and text drawn
                    // between the two calls sit inside that node.
                    composer8.end(true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer9.shouldRun(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer10.shouldRun(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer11.shouldRun(intValue10 & 1, (intValue10 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer12.shouldRun(intValue11 & 1, (intValue11 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer13.shouldRun(intValue12 & 1, (intValue12 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer14.shouldRun(intValue13 & 1, (intValue13 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                UiComposer composer15 = (UiComposer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer15.shouldRun(intValue14 & 1, (intValue14 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                UiComposer composer16 = (UiComposer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer16.shouldRun(intValue15 & 1, (intValue15 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            default:
                UiComposer composer17 = (UiComposer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer17.shouldRun(intValue16 & 1, (intValue16 & 3) != 2)) {
                    TextComposables.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
        }
    }
}
