/*
 * Composable pieces for an event card. ItemContainer draws the bordered card and passes its
 * content to ItemContainerContent. ItemLabel lays out PosterImage with an icon button in the
 * top-end corner. EventDetails stacks the event's name, date, venue and seat, and LabeledValue
 * renders one caption and value pair. Each function opens a restart group, folds per-parameter
 * change checks into a dirty mask and skips its body when the mask shows nothing changed. It then
 * hands a non-null scope a restart object carrying the same arguments, so the composer can rerun
 * that function alone.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

public abstract class ListItemComponents {
    public static final DateTimeFormatter dateTimeFormatter;
    /**
     * 224 minus twice 12 gives 200; contentHeight is two thirds of that, about 133.33.
     */
    public static final float contentWidth = 224 - (12 * 2);
    public static final float contentHeight = 0.6666667f * contentWidth;

    static {
        // Minute-precision pattern used by EventDetails only when an event has both a date and a
        // time.
        dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    }

    public static final void Surface(Modifier2 modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(-417313624);
        // Bits 4-5 record whether color changed (32) or not (16) and are merged with the caller's
        // flags; modifier adds no bits here.
        int dirty = (composer.changedLong(color) ? 32 : 16) | changed;
        // The second argument is false only when the bits under 0x13 equal 18: color unchanged,
        // bit 1 set by the caller and bit 0 clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int[] values = {};
            Modifier2 padded = ModifierPadding.paddingSymmetric(modifier, 4.0F, 0.0F, 2);
            // The semantics block is stored the first time, when rememberedValue returns the EMPTY
            // sentinel, and is reused on later passes.
            Object semanticsBlock = composer.rememberedValue();
            SentinelValue empty = ComposerSentinels.EMPTY;
            if (semanticsBlock == empty) {
                semanticsBlock = new Padding(15);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 withSemantics = SemanticsModifiers.semantics(padded, false, (Function1) semanticsBlock);
            // The draw block captures color, so it is rebuilt when color changed or the composer
            // reports values changed; otherwise the stored one is reused.
            boolean invalid = composer.changedInstance(values) | ((dirty & 0x70) == 32);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == empty) {
                drawBlock = new DatabaseTask(values, color, 4);
                composer.updateRememberedValue(drawBlock);
            }
            CardWidgets.canvas(withSemantics, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Segment scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SurfaceRestart(modifier, color, changed);
        }
    }

    public static final void ItemLabel(String label, boolean enabled, ComposeAction onInvoke, Composer composer, int changed) {
        composer.startRestartGroup(984373748);
        // Per-parameter flags, each pair meaning changed or unchanged: label 4/2, enabled 32/16,
        // onInvoke 256/128.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onInvoke) ? 256 : 128);
        // The body is skipped only when all three report unchanged (2 + 16 + 128 = 146) and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float height = ListItemComponents.contentWidth;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // contentWidth (200) is passed to height and contentHeight (about 133.33) to width.
            Modifier2 boxModifier = PaddingsKt.width(PaddingsKt.height(modifierCompanion, height), ListItemComponents.contentHeight);
            MeasurePolicy measurePolicy = ThemeKt.boxMeasurePolicy(ColorSpace2.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ScrollStateKt.materializeModifier(composer, boxModifier);
            BookSchema.companion.getClass();
            TypeKey factory = BookColumns.constructor;
            // A layout node is created on first insertion and reused on recomposition. The updates
            // below push the measure policy, locals, key hash and modifier into it, and
            // composer.end(true) closes it after the children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.update(BookColumns.setMeasurePolicy, composer, measurePolicy);
            ComposeLocalsKt.update(BookColumns.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeLocalsKt.update(BookColumns.setKeyHash, composer, keyHash);
            ComposeLocalsKt.applyBlock(composer, BookColumns.onAttach);
            ComposeLocalsKt.update(BookColumns.setModifier, composer, materialized);
            BorderElement fillMaxSize = PaddingsKt.fillMaxSize;
            ThemeKey themeKey = LocalContentAlpha.key;
            // label's change bits (dirty & 0xe) pass through as the first argument's flags, OR-ed
            // with 0xc30.
            PosterImage.render(label, fillMaxSize, null, "", null, null, ((ContentPadding) composer.consume(themeKey)).shapes.small, 0.0F, 0L, null, false, composer,
                    dirty & 0xe | 0xc30, 0, 4020);
            AlignmentValue topEnd = ColorSpace2.topEnd;
            // The button is aligned to the box's top-end, padded by 4 on two sides and sized 34.
            Modifier2 buttonModifier = PaddingsKt.size(ModifierPadding.paddingSides(BoxScopeInstance.INSTANCE.align(modifierCompanion, topEnd), 0.0F, 4.0F, 4.0F, 0.0F, 9), 34.0F);
            int defaultValue = ChartRangeUtil.defaultValue;
            // Enabled colors are inverseSurface at 0.82 alpha behind inverseOnSurface; disabled
            // colors are surfaceContainerLow at 0.82 alpha behind onSurfaceVariant.
            long containerColor = Color3.withAlpha(0.82F, ((ContentPadding) composer.consume(themeKey)).colors.inverseSurface);
            long contentColor = ((ContentPadding) composer.consume(themeKey)).colors.inverseOnSurface;
            long disabledContainerColor = Color3.withAlpha(0.82F, ((ContentPadding) composer.consume(themeKey)).colors.surfaceContainerLow);
            long disabledContentColor = ((ContentPadding) composer.consume(themeKey)).colors.onSurfaceVariant;
            ComposeBoxes.iconButton(onInvoke, buttonModifier, enabled, ChartRangeUtil.colors(((ContentPadding) composer.consume(themeKey)).colors).withColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), null, CardWidgets.iconButtonContent, composer,
                    dirty >> 6 & 0xe | 0x180000 | dirty << 3 & 0x380, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Segment scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemLabelRestart(label, enabled, onInvoke, changed, 1);
        }
    }

    public static final void EventDetails(TicketForm event, Modifier2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(1618826715);
        // event is compared by instance and modifier by equality.
        int dirty = changed | (composer.changedInstance(event) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FontState measurePolicy = RowMeasure.columnMeasurePolicy(Arrangements.top, ColorSpace2.topBias, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValue localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ScrollStateKt.materializeModifier(composer, modifier);
            BookSchema.companion.getClass();
            TypeKey factory = BookColumns.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeLocalsKt.update(BookColumns.setMeasurePolicy, composer, measurePolicy);
            ComposeLocalsKt.update(BookColumns.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeLocalsKt.update(BookColumns.setKeyHash, composer, keyHash);
            ComposeLocalsKt.applyBlock(composer, BookColumns.onAttach);
            ComposeLocalsKt.update(BookColumns.setModifier, composer, materialized);
            String name = event.name;
            String title = StringUtils2.isBlank(name) ? "" : name;
            EpisodeOptions titleStyle = ((ContentPadding) composer.consume(LocalContentAlpha.key)).typography.titleMedium;
            TextKt.text(title, null, 0L, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1572864, 24960, 110526);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Checks.spacer(composer, PaddingsKt.height(modifierCompanion, 12.0F));
            LocalDate date = event.date;
            String dateText;
            // Without a date a fixed string is used. A date alone uses LocalDate.toString
            // (yyyy-MM-dd). A date with a time goes through dateTimeFormatter as yyyy-MM-dd HH:mm.
            if (date == null) {
                dateText = "";
            } else {
                LocalTime time = event.time;
                if (time == null) {
                    dateText = date.toString();
                } else {
                    dateText = LocalDateTime.of(date, time).format(dateTimeFormatter);
                }
            }
            // Each row passes 6 as changed; with an unchanged value (16), LabeledValue's masked
            // bits come to 22 & 0x13 = 18, which lets it skip.
            LabeledValue("", dateText, composer, 6);
            Checks.spacer(composer, PaddingsKt.height(modifierCompanion, 12.0F));
            String venueName = event.venueName;
            // Blank venue names and seats are swapped for a fixed string, just as the title is.
            LabeledValue("", StringUtils2.isBlank(venueName) ? "" : venueName, composer, 6);
            Checks.spacer(composer, PaddingsKt.height(modifierCompanion, 12.0F));
            String seat = event.seat;
            LabeledValue("", StringUtils2.isBlank(seat) ? "" : seat, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Segment scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConfigureActionCallback(event, modifier, changed, 12);
        }
    }

    public static final void LabeledValue(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(39453355);
        // Only value is change-checked here; label's bits come solely from the caller's changed.
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ThemeKey key = LocalContentAlpha.key;
            EpisodeOptions labelStyle = ((ContentPadding) composer.consume(key)).typography.labelSmall;
            TextKt.text(label, null, ((ContentPadding) composer.consume(key)).colors.onSurfaceVariant, 0L, FontWeights.REGULAR, null, 0L, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 1572870,
                    24576, 114618);
            EpisodeOptions valueStyle = ((ContentPadding) composer.consume(key)).typography.bodySmall;
            // dirty >> 3 & 0xe shifts value's bits (4-5) into the first-argument slot, since value
            // is this call's first argument.
            TextKt.text(value, null, ((ContentPadding) composer.consume(key)).colors.onSurface, 0L, FontWeights.MEDIUM, null, 0L, null, 0L, 2, false, 1, 0, null, valueStyle, composer,
                    dirty >> 3 & 0xe | 0x180000, 24960, 110522);
        } else {
            composer.skipToGroupEnd();
        }
        Segment scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabeledValueRestart(changed, 11, label, value);
        }
    }

    public static final void ItemContainer(TicketForm event, boolean enabled, ComposeAction onInvoke, Modifier2 modifier, Composer composer, int changed, int defaults) {
        // onInvoke is null-checked before the restart group opens, so a null fails before any
        // composition work.
        onInvoke.getClass();
        composer.startRestartGroup(-621625817);
        int dirty = (composer.changedInstance(event) ? 4 : 2) | changed;
        // Comparisons run only for slots the caller left at zero, so change information supplied
        // by the caller takes precedence.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onInvoke) ? 256 : 128;
        }
        // Bit 3 of defaults marks modifier as omitted. It is then flagged unchanged (0xc00) and
        // replaced by ModifierCompanion.INSTANCE inside the body.
        int modifierDefault = defaults & 8;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The body is skipped only when the masked bits equal 1170 (2 + 16 + 128 + 1024), meaning
        // all four parameters are unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            // Full width and 224 tall, the same 224 from which contentWidth is derived.
            Modifier2 cardModifier = PaddingsKt.height(PaddingsKt.fillMaxWidth(modifier2, 1.0F), 224.0F);
            ThemeKey key = LocalContentAlpha.key;
            // Large shape, surfaceDim container, onSurface content and a 1-wide outlineVariant
            // border; the content lambda wraps event, enabled and onInvoke.
            SurfaceFactory.surface(cardModifier, ((ContentPadding) composer.consume(key)).shapes.large, ((ContentPadding) composer.consume(key)).colors.surfaceDim, ((ContentPadding) composer.consume(key)).colors.onSurface, 0.0F, 2.0F,
                    ComposableHelpersKt.borderStroke(1.0F, ((ContentPadding) composer.consume(key)).colors.outlineVariant), ComposeLambdaFactory.composableLambda(-2078429332, new ItemContainerContent(event, enabled, onInvoke, 1), composer), composer, 12779520, 16);
        } else {
            composer.skipToGroupEnd();
        }
        Segment scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart receives modifier2, which holds ModifierCompanion.INSTANCE when the
            // default was applied, together with the original defaults mask.
            scope.block = new ItemContainerRestart(event, enabled, onInvoke, modifier2, changed, defaults, 7);
        }
    }
}
