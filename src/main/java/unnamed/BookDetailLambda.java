/*
 * Callback that takes a composer and an integer change mask and draws one of two screens, chosen
 * by tag, which only the constructors set. With tag 0 (the StyleHolder constructor) it builds a
 * full-width box with a blurred background image and a dark gradient scrim. On top of these come a
 * badge row, a centered column with the quote, author, source and footer text, and a footer row
 * along the bottom. With tag 1 (the StatsDailyFragment constructor) it shows a date picker built
 * from the fragment's view model and four cached callbacks bound to that fragment.
 */
package unnamed;

import com.tornevia.android.bookbox.R;

import java.time.LocalDate;

public final class BookDetailLambda implements BinaryCallback {
    /**
     * Picks the branch in invoke: 0 selects the quote card, and any other value falls to the
     * date-picker branch.
     */
    public final int tag;
    /**
     * Holds a StyleHolder when tag is 0 and a StatsDailyFragment otherwise; invoke casts it
     * without checking, so it must match the tag.
     */
    public final Object state;
    /**
     * In mode 0 this is the line limit passed for the quote and source texts; in mode 1 it is the
     * position handed to ResourceTypeCompanion.fromIndex.
     */
    public final int index;
    /**
     * In mode 1 this is a count of days since 1970-01-01, read by LocalDate.ofEpochDay; in mode 0
     * it is passed as the second argument of EpisodeOptions.copy for the quote style.
     */
    public final long epochDay;

    /**
     * Date-picker mode; the index comes before epochDay here, the reverse of the StyleHolder
     * constructor at the end of the class.
     */
    public BookDetailLambda(StatsDailyFragment statsDailyFragment, int index, long epochDay) {
        this.tag = 1;
        this.state = statsDailyFragment;
        this.index = index;
        this.epochDay = epochDay;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitValue unit = UnitValue.INSTANCE;
        int tag = this.tag;
        Object state = this.state;
        switch (tag) {
            case 0: {
                StyleHolder styleHolder = (StyleHolder) state;
                UiComposer composer = (UiComposer) first;
                int intValue = (Integer) second;
                // The second argument is false only when the mask's low two bits equal 2 (for
                // example 2 or 6); when shouldExecute declines, the whole group is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    UiModifier fullWidth = PaddingsKt.fillMaxWidth(companion, 1.0f);
                    LayoutPolicy boxPolicy = BoxMeasure.rememberPolicy(AppUtils.topStart, false);
                    // The key hash, current locals and materialized modifier are read before the
                    // node starts, because they are written into that node right after it is
                    // created or reused.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = ScrollStateKt.materialize(composer, fullWidth);
                    BookSchema.Companion.getClass();
                    NodeFactory nodeFactory = BookColumns.nodeFactory;
                    // Every layout node here follows one sequence: start a reusable node, create
                    // it when the composer is inserting or reuse the existing one otherwise, then
                    // write the measure policy, locals, key hash, reuse action and modifier
                    // through the shared slots.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Slot slot = BookColumns.setMeasurePolicy;
                    ComposeLocalsKt.set(slot, composer, boxPolicy);
                    Slot slot2 = BookColumns.setLocals;
                    ComposeLocalsKt.set(slot2, composer, locals);
                    Integer keyHash = hashCode;
                    Slot slot3 = BookColumns.setKeyHash;
                    ComposeLocalsKt.set(slot3, composer, keyHash);
                    ReuseAction onReuse = BookColumns.onReuse;
                    ComposeLocalsKt.apply(composer, onReuse);
                    Slot slot4 = BookColumns.setModifier;
                    ComposeLocalsKt.set(slot4, composer, modifier);
                    String backgroundImage = styleHolder.backgroundImage;
                    String source = styleHolder.source;
                    String author = styleHolder.author;
                    String quote = styleHolder.quote;
                    BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
                    // The background image is scaled to 110% on both axes and blurred by 8 to fill
                    // the box behind the content.
                    RemoteImage.show(backgroundImage, BooleanStateCheck.blur(FeedbackContent.scale(boxScope.matchParentSize(), 1.1f, 1.1f), 8.0f, ScaffoldHost.edgeTreatment), null, null, null, null, false, composer, 0, 1020);
                    UiModifier scrimArea = boxScope.matchParentSize();
                    // Three black stops at 40%, 50% and 85% alpha form a gradient scrim that grows
                    // darker toward the last stop.
                    Color3[] shades = new Color3[3];
                    long black = Color3.BLACK;
                    long lightShade = Color3.withAlpha(0.4f, black);
                    shades[0] = new Color3(lightShade);
                    long mediumShade = Color3.withAlpha(0.5f, black);
                    shades[1] = new Color3(mediumShade);
                    long darkShade = Color3.withAlpha(0.85f, black);
                    shades[2] = new Color3(darkShade);
                    BoxMeasure.Box(ChannelFactory.background(scrimArea, BrushFactory.ofItems(DashboardLayout.listOf(shades))), composer, 0);
                    // This row holds only the white badge; end(true) closes the row node right
                    // after the badge.
                    UiModifier rowModifier = ModifierPadding.padding(PaddingsKt.fillMaxWidth(companion, 1.0f), 0.0f, 24.0f, 24.0f, 0.0f, 9);
                    RowPolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.start, AppUtils.startBias, composer, 6);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals2 = composer.currentLocals();
                    UiModifier modifier2 = ScrollStateKt.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.set(slot, composer, rowPolicy);
                    ComposeLocalsKt.set(slot2, composer, locals2);
                    // applyCompose receives the same key hash, key-hash slot and reuse action that
                    // the box wrote with separate set and apply calls.
                    StringUtils.applyCompose(hashCode2, composer, slot3, composer, onReuse);
                    ComposeLocalsKt.set(slot4, composer, modifier2);
                    long white = Color3.WHITE;
                    ModifierPadding.Badge(white, null, DurationsKt.dp(12), composer, 390, 2);
                    composer.end(true);
                    // The column is padded by 24 on all sides, has a height constraint of 450 and
                    // centers its children.
                    UiModifier columnModifier = PaddingsKt.heightIn(ModifierPadding.paddingAll(PaddingsKt.fillMaxWidth(companion, 1.0f), 24.0f), 450.0f, 0.0f, 2);
                    HorizontalAlignment sd0Var = AppUtils.centerVerticalBias;
                    ColumnPolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.center, sd0Var, composer, 54);
                    int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals3 = composer.currentLocals();
                    UiModifier modifier3 = ScrollStateKt.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeLocalsKt.set(slot, composer, columnPolicy);
                    ComposeLocalsKt.set(slot2, composer, locals3);
                    StringUtils.applyCompose(hashCode3, composer, slot3, composer, onReuse);
                    ComposeLocalsKt.set(slot4, composer, modifier3);
                    Checks.spacer(composer, PaddingsKt.height(companion, 24.0f));
                    boolean quoteBlank = StringUtils2.isBlank(quote);
                    FontFamilyRef fontFamily = FontFamilies.serif;
                    // The quote icon, author line, divider and source appear only when the quote
                    // is not blank. Each branch opens and closes a replace group with its own key,
                    // even when that group is empty.
                    if (!quoteBlank) {
                        composer.startReplaceGroup(1488651300);
                        // The quote glyph is sized at 40 and rotated 180 degrees.
                        ObjectsUtil.ImageWithLabel(R.drawable.rounded_fill_format_quote_24dp, ImageComponent.rotate(PaddingsKt.size(companion, 40.0f), 180.0f), null, white, composer, 3120, 4);
                        String quoteText = styleHolder.quote;
                        LocalKey typographyKey = LocalContentAlpha.local;
                        // Copies the theme's quote style and changes only the second argument,
                        // which receives epochDay.
                        EpisodeOptions quoteStyle = EpisodeOptions.copy(((ContentPadding) composer.consume(typographyKey)).typography.quoteStyle, 0L, this.epochDay, null, null, null, 0L, 0L, null, 16777213);
                        TextAlignment centered = new TextAlignment(3);
                        int lineLimit = this.index;
                        TextKt.Text(quoteText, null, white, 0L, null, fontFamily, 0L, centered, 0L, 2, false, lineLimit, 0, null, quoteStyle, composer, 384, 384, 109434);
                        if (!StringUtils2.isBlank(author)) {
                            composer.startReplaceGroup(1489320962);
                            Checks.spacer(composer, PaddingsKt.height(companion, 8.0f));
                            // The author is framed by dashes in the caption style; for example,
                            // "X" is shown as "- X -".
                            TextKt.Text(StringUtils.concatThreeWithBuilder("- ", author, " -"), null, white, 0L, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, ((ContentPadding) composer.consume(typographyKey)).typography.captionStyle, composer, 384, 0, 130938);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1489690947);
                            composer.end(false);
                        }
                        // The quote is already known to be non-blank inside this branch, so in
                        // practice the divider depends only on whether source is blank.
                        if (!StringUtils2.isBlank(source) && !StringUtils2.isBlank(quote)) {
                            composer.startReplaceGroup(1489787977);
                            DelegateUtilsKt.Divider(ModifierPadding.padding(companion, 0.0f, 16.0f, 0.0f, 8.0f, 5), 0.0f, 0L, composer, 6, 6);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1489905219);
                            composer.end(false);
                        }
                        if (!StringUtils2.isBlank(source)) {
                            composer.startReplaceGroup(1490000234);
                            // The source text uses the same line limit as the quote.
                            TextKt.Text(styleHolder.source, null, white, 0L, null, fontFamily, 0L, null, 0L, 2, false, lineLimit, 0, null, ((ContentPadding) composer.consume(typographyKey)).typography.bodyStyle, composer, 384, 384, 110458);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1490384355);
                            composer.end(false);
                        }
                        HashUtil.spacerAndEnd(companion, 24.0f, composer, false);
                    } else {
                        composer.startReplaceGroup(1490464707);
                        composer.end(false);
                    }
                    String footerText = styleHolder.footerText;
                    EpisodeOptions footerStyle = ((ContentPadding) composer.consume(LocalContentAlpha.local)).typography.bodyStyle;
                    // The footer text is drawn bold and centered whether or not a quote is shown.
                    TextKt.Text(footerText, null, white, 0L, FontWeights.bold, fontFamily, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, footerStyle, composer, 1573248, 0, 129850);
                    HashUtil.spacerAndEnd(companion, 24.0f, composer, true);
                    // boxScope.align places the footer row against the bottom of the outer box.
                    ImageComponent.footerRow(styleHolder.footerStart, styleHolder.footerEnd, ModifierPadding.padding(boxScope.align(companion, AppUtils.bottomBias), 0.0f, 0.0f, 0.0f, 24.0f, 7), false, 0L, composer, 0, 24);
                    // Closes the outer box node opened at the start of this branch.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                StatsDailyFragment statsDailyFragment = (StatsDailyFragment) state;
                UiComposer composer2 = (UiComposer) first;
                int intValue2 = (Integer) second;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The view model is fetched through the fragment's viewModel holder on each
                    // pass that runs this branch.
                    CalendarViewModel value = (CalendarViewModel) statsDailyFragment.viewModel.getValue();
                    ResourceType.Companion.getClass();
                    // index selects the resource type and epochDay selects the date the picker
                    // opens on.
                    ResourceType m = ResourceTypeCompanion.fromIndex(this.index);
                    LocalDate ofEpochDay = LocalDate.ofEpochDay(this.epochDay);
                    ofEpochDay.getClass();
                    // The four callbacks share one caching rule: a new one is built and stored
                    // when the fragment instance changed or the slot still holds EMPTY, and the
                    // stored one is reused otherwise. Each rememberedValue call reads the next
                    // slot, so these blocks must keep their order.
                    boolean h = composer2.changedInstance(statsDailyFragment);
                    Object dismissValue = composer2.rememberedValue();
                    EmptySentinel empty = ComposableCache.EMPTY;
                    if (h || dismissValue == empty) {
                        // Wraps the fragment's dismiss method as the picker's dismiss action.
                        ActionTask2 actionTask2 = new ActionTask2(0, statsDailyFragment, StatsDailyFragment.class, "dismiss", "dismiss()V", 0, 9);
                        composer2.updateRememberedValue(actionTask2);
                        dismissValue = actionTask2;
                    }
                    ComposeAction composeAction2 = (ComposeAction) (AppRestarter) dismissValue;
                    boolean h2 = composer2.changedInstance(statsDailyFragment);
                    Object firstValue = composer2.rememberedValue();
                    if (h2 || firstValue == empty) {
                        // DateActionLambda with code 0 supplies the first date callback; code 1
                        // below supplies the second.
                        firstValue = new DateActionLambda(statsDailyFragment, 0);
                        composer2.updateRememberedValue(firstValue);
                    }
                    BinaryCallback function22 = (BinaryCallback) firstValue;
                    boolean h3 = composer2.changedInstance(statsDailyFragment);
                    Object handlerValue = composer2.rememberedValue();
                    if (h3 || handlerValue == empty) {
                        // MultiActionHandler is built with code 19 and bound to the fragment as
                        // the single-argument callback.
                        handlerValue = new MultiActionHandler(19, statsDailyFragment);
                        composer2.updateRememberedValue(handlerValue);
                    }
                    UnaryCallback function1 = (UnaryCallback) handlerValue;
                    boolean h4 = composer2.changedInstance(statsDailyFragment);
                    Object secondValue = composer2.rememberedValue();
                    if (h4 || secondValue == empty) {
                        secondValue = new DateActionLambda(statsDailyFragment, 1);
                        composer2.updateRememberedValue(secondValue);
                    }
                    ComposeStateUtils.PreviewDatePicker(value, m, ofEpochDay, composeAction2, function22, function1, (BinaryCallback) secondValue, composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Quote-card mode; epochDay comes before index here, the reverse of the date-picker
     * constructor.
     */
    public BookDetailLambda(StyleHolder styleHolder, long epochDay, int index) {
        this.tag = 0;
        this.state = styleHolder;
        this.epochDay = epochDay;
        this.index = index;
    }
}
