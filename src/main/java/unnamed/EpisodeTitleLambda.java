/*
 * Two-argument composable callable whose tag is fixed by the constructor used. Tag 0 renders
 * progress content from a FloatSupplier, and tag 1 draws a centred row of an "EP" label followed
 * by a bold title. Both branches pass the stored id on: to ProgressContent.render in one case, and
 * to copyStyle for both texts in the other. invoke always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class EpisodeTitleLambda implements BinaryFunction {
    public final int tag;
    public final long id;
    public final Object data;

    /**
     * The title constructor sets tag 1, which invoke handles in its default branch.
     */
    public EpisodeTitleLambda(String title, long id) {
        this.tag = 1;
        this.id = id;
        this.data = title;
    }

    /**
     * The supplier constructor sets tag 0; the flags argument is not stored.
     */
    public EpisodeTitleLambda(FloatSupplier floatSupplier, long id, int flags) {
        this.tag = 0;
        this.data = floatSupplier;
        this.id = id;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object composerArg, Object flagsArg) {
        int tag = this.tag;
        UnitValue unit = UnitValue.INSTANCE;
        Object data = this.data;
        switch (tag) {
            case 0:
                FloatSupplier floatSupplier = (FloatSupplier) data;
                UiComposer composer = (UiComposer) composerArg;
                ((Integer) flagsArg).getClass();
                // flagsArg must be an Integer, or the cast throws; the progress call gets
                // changedFlags(1) instead of the incoming flags.
                ProgressContent.render(floatSupplier, this.id, composer, ChangedUtils.changedFlags(1));
                break;
            default:
                String title = (String) data;
                UiComposer composer2 = (UiComposer) composerArg;
                int intValue = (Integer) flagsArg;
                // With flags 2 the second argument is false, and when shouldExecute returns false
                // the row is skipped rather than drawn.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    RowPolicy rowPolicy = RowMeasure.measureRow(Arrangements.center, ColorSpace2.centerVertically, composer2, 54);
                    int keyHash = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocalValue currentLocals = composer2.currentCompositionLocals();
                    Modifier2 rowModifier = ModifierMaterializer.materialize(composer2, ModifierCompanion.INSTANCE);
                    BookSchema.companion.getClass();
                    TypeKey typeKey = BookColumns.nodeFactory;
                    composer2.startNode();
                    // While inserting, a new row node is created; otherwise the existing one is
                    // reused, and the setters below refresh its policy, locals, key hash and
                    // modifier.
                    if (composer2.inserting) {
                        composer2.createNode(typeKey);
                    } else {
                        composer2.useNode();
                    }
                    ComposeLocalsKt.updateValue(BookColumns.setMeasurePolicy, composer2, rowPolicy);
                    ComposeLocalsKt.updateValue(BookColumns.setLocals, composer2, currentLocals);
                    Integer num = keyHash;
                    ComposeLocalsKt.updateValue(BookColumns.setKeyHash, composer2, num);
                    ComposeLocalsKt.updateHash(composer2, BookColumns.applyKeyHash);
                    ComposeLocalsKt.updateValue(BookColumns.setModifier, composer2, rowModifier);
                    ThemeKey themeKey = ThemeLocals.current;
                    EpisodeOptions episodeOptions = ((ContentPadding) composer2.consume(themeKey)).typography.labelStyle;
                    FontWeights fontWeight = FontWeights.medium;
                    long textUnit = DurationsKt.sp(1);
                    long id = this.id;
                    // The "EP" prefix copies the label style with medium weight, a 1 sp value and
                    // the id as its second copyStyle argument.
                    TextBlocks.text("EP", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, EpisodeOptions.copyStyle(episodeOptions, id, 0L, fontWeight, null, null, textUnit, 0L, null, 16777082), composer2, 6, 0, 131070);
                    // The title copies the title style in bold with the same id argument, so both
                    // texts share that value.
                    TextBlocks.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, EpisodeOptions.copyStyle(((ContentPadding) composer2.consume(themeKey)).typography.titleStyle, id, 0L, FontWeights.bold, null, null, 0L, 0L, null, 16777210), composer2, 0, 0, 131070);
                    // This closes the row node opened by startNode above.
                    composer2.endNode(true);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
