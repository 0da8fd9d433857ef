/*
 * Composable two-argument lambda with two bodies, chosen by which constructor built it. One lays
 * out a row for a BookItem: a selection icon, the title, an optional subtitle and the description.
 * The other passes a TextSelection2 and the selected flag to TextSelectionViews.SelectableRow.
 * Both take a Composer and an Integer of change flags and return Unit.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

public final class BookItemCardLambda implements Function2 {
    /**
     * Set to 0 by the BookItem constructor and 1 by the TextSelection2 one; invoke sends every
     * value other than 0 to the text-selection body.
     */
    public final int variant;
    /**
     * Holds the BookItem or the TextSelection2 that matches variant; invoke casts it without a
     * check, so the two must stay in step.
     */
    public final Object value;
    public final boolean selected;

    public BookItemCardLambda(boolean selected, BookItem bookItem) {
        this.variant = 0;
        this.selected = selected;
        this.value = bookItem;
    }

    public BookItemCardLambda(TextSelection2 textSelection2, boolean selected, int defaults) {
        this.variant = 1;
        this.value = textSelection2;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        boolean selected = this.selected;
        Object value = this.value;
        switch (variant) {
            case 0: {
                BookItem bookItem = (BookItem) value;
                String subtitle = bookItem.subtitle;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // The body runs only if shouldExecute accepts bit 0 of flags and whether the low
                // two bits are not 2: flags 3 gives (1, true) and flags 2 gives (0, false).
                // Otherwise the whole group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    HorizontalAlignment horizontalAlignment = ColorSpace2.center;
                    BorderElement borderElement = SizeModifiers.fillMaxWidth;
                    RowMeasurePolicy rowMeasurePolicy = RowMeasure.rowMeasurePolicy(Arrangements.rowArrangement, horizontalAlignment, composer, 54);
                    // The compound key hash is narrowed to an int here and written to the node by
                    // setKeyHash below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    PersistentHashMap localMap = composer.currentCompositionLocalMap();
                    Modifier2 materialized = ScrollStateKt.materialize(composer, borderElement);
                    BookSchema.companion.getClass();
                    TypeKey typeKey = BookColumns.constructor;
                    // A node has to be started, then created on insertion or reused otherwise,
                    // before any setter update runs against it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(typeKey);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are applied to the current
                    // node in this order; the node is closed by endGroup(true) after the
                    // description.
                    ComposeLocalsKt.update(BookColumns.setMeasurePolicy, composer, rowMeasurePolicy);
                    ComposeLocalsKt.update(BookColumns.setLocals, composer, localMap);
                    Integer keyHash = hashCode;
                    ComposeLocalsKt.update(BookColumns.setKeyHash, composer, keyHash);
                    ComposeLocalsKt.applySetter(composer, BookColumns.keyHashSetter);
                    ComposeLocalsKt.update(BookColumns.setModifier, composer, materialized);
                    // selected picks both the icon and its tint: the check icon with the primary
                    // color when true, the plain circle with the outline color when false.
                    int iconRes = selected ? R.drawable.rounded_check_circle_24 : R.drawable.rounded_circle_24;
                    long tint;
                    if (selected) {
                        // Each tint branch uses its own replace-group key, so the two paths remain
                        // separate groups.
                        composer.startReplaceGroup(1375589690);
                        tint = ((ContentPadding) composer.consume(LocalContentAlpha.local)).colors.primary;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1375591459);
                        tint = ((ContentPadding) composer.consume(LocalContentAlpha.local)).colors.outline;
                        composer.endGroup(false);
                    }
                    ObjectsUtil.ImageWithLabel(iconRes, null, "", tint, composer, 384, 2);
                    ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                    Modifier2 titleModifier = PaddingsKt.padding(modifierCompanion, 0.0f, 8.0f, 1);
                    String title = bookItem.title;
                    EpisodeOptions titleStyle = ScrollHost.typography(composer).body;
                    TextKt.Text(title, titleModifier, ScrollHost.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 131064);
                    // A blank subtitle still opens and closes an empty group, so either outcome
                    // leaves exactly one group here.
                    if (StringUtils2.isBlank(subtitle)) {
                        composer.startReplaceGroup(-305672593);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-305981508);
                        long lineColor = ScrollHost.colors(composer).outline;
                        // The subtitle gets a drawing modifier built from a DbQueryTask carrying
                        // the outline color, while the title gets padding instead.
                        Modifier2 subtitleModifier = PlayerHost.applyDrawing(modifierCompanion, new DbQueryTask(20, lineColor));
                        EpisodeOptions subtitleStyle = ScrollHost.typography(composer).body;
                        TextKt.Text(subtitle, subtitleModifier, ScrollHost.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 131064);
                        composer.endGroup(false);
                    }
                    String description = bookItem.description;
                    EpisodeOptions descriptionStyle = ScrollHost.typography(composer).caption;
                    // The description is drawn even when empty, in caption style with no modifier
                    // and a final mask of 131066 rather than 131064.
                    TextKt.Text(description, null, ScrollHost.colors(composer).onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The Integer flags are only null-checked here; the row gets a fresh changed mask from
            // updateChangedFlags(1) instead.
            default: {
                TextSelection2 textSelection2 = (TextSelection2) value;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                TextSelectionViews.SelectableRow(textSelection2, selected, composer2, KotshiJsonAdapter.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
