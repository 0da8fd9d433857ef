/*
 * Renders screens by driving UiComposer directly, and also holds gzip helpers and a descriptor
 * dump. RenderEntry, ViewModelContent and CalendarMonthView follow one pattern. Each opens a
 * restart group and packs a changed or unchanged code for each parameter into a bitmask. It then
 * either runs its body or calls skipToGroupEnd, and ends by giving the returned scope handle a
 * block that repeats the call with the same arguments. Inside a body, remembered values are read
 * back slot by slot in call order and rebuilt when their slot is empty or a parameter they capture
 * changed. gzipCompress and gzipDecompress are inverse in-memory transforms, and describe walks a
 * descriptor's container chain into text.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Month;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Only static members, so callers never need an instance.
 */
public abstract class ComposeHelpers
{
    public static final int ENTRY_STABLE = 0;
    public static final int CONTENT_STABLE = 0;
    public static final int CALENDAR_STABLE = 0;

    /**
     * n carries bits from the caller. Each parameter adds a 3-bit field in which 4, 32, 256 and so
     * on mean changed and 2, 16, 128 and so on mean unchanged: destination in bits 1-3, index 4-6,
     * chapters 7-9, sortOrder5 10-12, onAction 13-15, onSecondary 16-18 and onItem 19-21.
     */
    public static final void RenderEntry(final Destination destination, final int index,
                                 final ChapterList chapters, final SortOrder5 sortOrder5,
                                 final ActionCallback2 onAction, final ActionCallback2 onSecondary,
                                 final ValueCallback onItem, UiComposer composer2, int n) {
        composer2.startRestartGroup(-312887289);
        // each parameter contributes bits telling whether it changed since the last composition
        final int n9 = n | (composer2.changed(destination) ? 4 : 2) | (composer2.changed(index) ? 32 : 16)
                | (composer2.changedInstance(chapters) ? 256 : 128)
                | (composer2.changed(sortOrder5.ordinal()) ? 2048 : 1024)
                | (composer2.changedInstance(onAction) ? 16384 : 8192)
                | (composer2.changedInstance(onSecondary) ? 131072 : 65536)
                | (composer2.changedInstance(onItem) ? 1048576 : 524288);
        // The mask keeps bit 0 and the low bit of each field; the result equals 599186
        // (2+16+128+1024+8192+65536+524288) only when every field reports unchanged, and only then
        // is the second argument false.
        if (composer2.shouldExecute(n9 & 1, (0x92493 & n9) != 599186)) {
            final boolean isList = destination instanceof ListDestination;
            // A slot never written returns EMPTY, so each remembered value is built on first
            // composition even when no parameter changed.
            final Object empty = ComposeDefaults2.EMPTY;
            if (isList) {
                composer2.startReplaceGroup(-36964363);
                // A change in onItem, the 0x380000 bits, or in onAction, the 0xE000 bits, rebuilds
                // the remembered callback.
                final int invalid = ((n9 & 0x380000) == 1048576 ? 1 : 0) | ((n9 & 0xE000) == 16384 ? 1 : 0);
                Object remembered = composer2.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new CallbackAction(16, onAction, onItem);
                    composer2.updateRememberedValue(remembered);
                }
                ListEntryViews.ListEntry(onAction, (ValueCallback) remembered, composer2, 6);
                composer2.end(false);
            }
            else if (destination instanceof DateDestination) {
                composer2.startReplaceGroup(-36956194);
                final LocalDate date = ((DateDestination) destination).date;
                // Rebuilds when onItem, destination or onAction changed, since the remembered
                // action captures all three.
                final int invalid = ((n9 & 0x380000) == 1048576 ? 1 : 0) | ((n9 & 0xE) != 4 ? 0 : 1)
                        | ((n9 & 0xE000) == 16384 ? 1 : 0);
                Object remembered = composer2.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new DestinationAction(onItem, destination, onAction, 2);
                    composer2.updateRememberedValue(remembered);
                }
                DateViews.DateField(date, onAction, (ValueCallback) remembered, composer2, 48);
                composer2.end(false);
            }
            else if (destination instanceof TimeDestination) {
                composer2.startReplaceGroup(-36946580);
                final LocalTime time = ((TimeDestination) destination).time;
                // Same invalidation as the date case; the DestinationAction gets 3 instead of 2.
                final int invalid = ((n9 & 0x380000) == 1048576 ? 1 : 0) | ((n9 & 0xE) != 4 ? 0 : 1)
                        | ((n9 & 0xE000) == 16384 ? 1 : 0);
                Object remembered = composer2.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new DestinationAction(onItem, destination, onAction, 3);
                    composer2.updateRememberedValue(remembered);
                }
                LayoutUtilsKt.TimeField(time, onAction, (ValueCallback) remembered, composer2, 48);
                composer2.end(false);
            }
            else if (destination instanceof EmptyDestination) {
                composer2.startReplaceGroup(-36932092);
                // An empty destination shows only a help button bound to onAction.
                AppUiUtils.HelpButton(48, 1, onAction, null, composer2);
                composer2.end(false);
            }
            else if (destination instanceof ActionDestination) {
                composer2.startReplaceGroup(-36929640);
                // Shifting right by 9 moves onAction's field from bits 13-15 to 4-6 and
                // onSecondary's from 16-18 to 7-9, and 0x3F0 keeps just those two fields.
                GraphicsUtils.renderItem(null, onAction, onSecondary, composer2, n9 >> 9 & 0x3F0, 1);
                composer2.end(false);
            }
            else if (destination instanceof SelectDestination) {
                composer2.startReplaceGroup(-36926234);
                // Computed once because both remembered values below depend on onItem.
                final int itemFlags = n9 & 0x380000;
                final int invalid = itemFlags == 1048576 ? 1 : 0;
                Object remembered = composer2.rememberedValue();
                if (invalid != 0 || remembered == empty) {
                    remembered = new BoundAction(onItem, 3);
                    composer2.updateRememberedValue(remembered);
                }
                final ActionCallback2 boundAction = (ActionCallback2) remembered;
                // Both remembered values read the same onItem bits, and the second also the onAction
                // bits; they must stay in this order because slots are read back
                // positionally.
                final int invalid2 = (itemFlags == 1048576 ? 1 : 0) | ((n9 & 0xE000) == 16384 ? 1 : 0);
                Object remembered2 = composer2.rememberedValue();
                if (invalid2 != 0 || remembered2 == empty) {
                    remembered2 = new CallbackAction(17, onAction, onItem);
                    composer2.updateRememberedValue(remembered2);
                }
                final ValueCallback selectCallback = (ValueCallback) remembered2;
                // Shifting right by 3 moves index to bits 1-3 (0xE), chapters to 4-6 (0x70) and
                // sortOrder5 to 7-9 (0x380); 0x40 and 0xC00 are always set.
                final int shifted = n9 >> 3;
                SelectionViews.SelectionItem(index, chapters, sortOrder5, onAction, boundAction, selectCallback, composer2,
                        shifted & 0x380 | (shifted & 0xE | 0x40 | shifted & 0x70) | 0xC00);
                composer2.end(false);
            }
            else {
                // A fallback destination emits an empty group; any destination type not tested
                // above throws the exception built by HashUtil.unsupported.
                if (!(destination instanceof FallbackDestination)) {
                    throw HashUtil.unsupported(composer2, -36964906, false);
                }
                composer2.startReplaceGroup(-36911189);
                composer2.end(false);
            }
        }
        else {
            // Nothing changed, so the earlier output of this group is kept as is.
            composer2.skipToGroupEnd();
        }
        final ScopeRecomposeHandle endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores the arguments and the original n, not n9, so a repeat call
            // recomputes the change bits.
            endRestartGroup.block = new RenderEntryBlock(destination, index, chapters, sortOrder5, onAction, onSecondary, onItem, n);
        }
    }
    
    public static final void ViewModelContent(final ScreenState2 screenState2, final ActionCallback2 actionCallback2, final BinaryFunction screenContentLambda, ProgressEditViewModel2 progressEditViewModel2, UiComposer currentComposer, int n) {
        // Each getClass call throws NullPointerException for a null argument before any group is
        // opened.
        screenState2.getClass();
        actionCallback2.getClass();
        screenContentLambda.getClass();
        currentComposer.startRestartGroup(-1937524058);
        // 0x400 is always set, so the view-model field always reads as unchanged; the 0x493 mask
        // then equals 1170 (2+16+128+1024) only when the other three fields are unchanged too.
        final int n6 = (currentComposer.changedInstance(screenState2) ? 4 : 2) | n
                | (currentComposer.changedInstance(actionCallback2) ? 32 : 16)
                | (currentComposer.changedInstance(screenContentLambda) ? 256 : 128) | 0x400;
        if (currentComposer.shouldExecute(n6 & 1, (n6 & 0x493) != 1170)) {
            currentComposer.startDefaults();
            // When the caller's bit 0 is set and defaults are still valid, the passed view model
            // is kept; otherwise it is looked up again.
            if ((n & 0x1) != 0x0 && !currentComposer.getDefaultsInvalid()) {
                currentComposer.skipToGroupEnd();
            }
            else {
                final ViewModelOwner owner = ViewModelStoreOwnerLocal.getViewModelStoreOwner(currentComposer);
                // Without a ViewModelStoreOwner the call fails through Preconditions2.fail with
                // this message.
                if (owner == null) {
                    Preconditions2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                final ViewModelProvider8 extras = ModalContent.keyOf(owner);
                // The view model is fetched by its class from the owner's store with the extras
                // from ModalContent.keyOf, and it replaces the parameter.
                progressEditViewModel2 = (ProgressEditViewModel2) ViewModelLookup.obtain(KClassFactory.INSTANCE.fromJavaClass(ProgressEditViewModel2.class), owner, null, extras, currentComposer);
            }
            currentComposer.endDefaults();
            // The content lambda captures the resolved view model, the screen lambda, the state
            // and the callback, and EffectRunner runs it.
            EffectRunner.run(null, ComposableFactory.composableLambda(1105479491, new ProgressEditContent(progressEditViewModel2, screenContentLambda, screenState2, actionCallback2), currentComposer), currentComposer, 48);
        }
        else {
            currentComposer.skipToGroupEnd();
        }
        // The final copy lets the restart block capture the resolved view model rather than the
        // original argument.
        final ProgressEditViewModel2 progressEditViewModel3 = progressEditViewModel2;
        final ScopeRecomposeHandle endRestartGroup = currentComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressEditContent(screenState2, actionCallback2, screenContentLambda, progressEditViewModel3, n);
        }
    }
    
    public static final void CalendarMonthView(final YearMonth yearMonth, final ValueCallback function1, final ActionCallback2 actionCallback2, final UiComposer composer, final int n) {
        yearMonth.getClass();
        function1.getClass();
        actionCallback2.getClass();
        composer.startRestartGroup(1252778196);
        // Mask 0x93 keeps bit 0 and the low bits of three fields, so it equals 146 (2+16+128) only
        // when all three parameters are unchanged.
        final int n7 = (composer.changedInstance(yearMonth) ? 4 : 2) | n
                | (composer.changedInstance(function1) ? 32 : 16)
                | (composer.changedInstance(actionCallback2) ? 256 : 128);
        if (composer.shouldExecute(n7 & 1, (n7 & 0x93) != 146)) {
            final MonthlyStatsStore monthlyStatsStore = StoreFactory.create(0, 3, composer);
            final MonthlyStatsStore monthlyStatsStore2 = StoreFactory.create(0, 3, composer);
            Object now = composer.rememberedValue();
            final Object empty = ComposeDefaults2.EMPTY;
            if (now == empty) {
                // Today's date is read once for the slot's lifetime; later recompositions reuse
                // the first value.
                now = LocalDate.now();
                composer.updateRememberedValue(now);
            }
            final LocalDate localDate = (LocalDate) now;
            final boolean yearMonthChanged = composer.changed(yearMonth);
            Object dateSource = composer.rememberedValue();
            if (yearMonthChanged || dateSource == empty) {
                final int year = yearMonth.getYear();
                // The year source is rebuilt from yearMonth's year each time yearMonth changes.
                dateSource = new DateSource(year);
                composer.updateRememberedValue(dateSource);
            }
            final DateSource dateSource2 = (DateSource) dateSource;
            final boolean monthChanged = composer.changed(yearMonth);
            Object monthValue = composer.rememberedValue();
            if (monthChanged || monthValue == empty) {
                // The month state is replaced with the new month whenever yearMonth changes.
                monthValue = ComposeUtils2.createSnapshotState(yearMonth.getMonth());
                composer.updateRememberedValue(monthValue);
            }
            final ValueState monthState = (ValueState) monthValue;
            Object years = composer.rememberedValue();
            if (years == empty) {
                // selectable years run from 1990 up to the current year
                years = ListUtil.toList(LayoutUtilsKt.progressionToList(new IntStepRange(1990, localDate.getYear(), 1)));
                composer.updateRememberedValue(years);
            }
            final List list = (List) years;
            final boolean yearChanged = composer.changed(dateSource2.getYear());
            Object o7 = composer.rememberedValue();
            // Rebuilt when the selected year changes; for example, if that year is today's and
            // today's month value is 4, entries with values 5 to 12 are skipped, leaving four
            // months, while any other year keeps every entry.
            if (yearChanged || o7 == empty) {
                final EnumEntryList entries = MonthEntriesHolder.ENTRIES;
                final ArrayList list2 = new ArrayList<>();
                o7 = list2;
                entries.getClass();
                final EntryIterator entryIterator = new EntryIterator(0, entries);
                while (entryIterator.hasNext()) {
                    final Object next = entryIterator.next();
                    final Month month = (Month) next;
                    // months later than today are not offered for the current year
                    if (dateSource2.getYear() == localDate.getYear() && month.getValue() > localDate.getMonthValue()) {
                        continue;
                    }
                    list2.add(next);
                }
                composer.updateRememberedValue(o7);
            }
            final List list3 = (List) o7;
            final Integer selectedYear = dateSource2.getYear();
            // The sync effect is rebuilt when the year source, today's date or the month state
            // changes, and it is bound with the selected year.
            final boolean syncChanged = composer.changed(dateSource2) | composer.changedInstance(localDate) | composer.changed(monthState);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                final SyncedPreferencesLambda lambda = new SyncedPreferencesLambda(localDate, dateSource2, monthState, null, 21);
                composer.updateRememberedValue(lambda);
                syncEffect = lambda;
            }
            EffectBinding.bind((BinaryFunction) syncEffect, composer, selectedYear);
            final boolean scrollChanged = composer.changedInstance(list) | composer.changedInstance(yearMonth) | composer.changed(monthlyStatsStore)
                    | composer.changedInstance(list3) | composer.changed(monthlyStatsStore2);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                // The scroll effect captures both stores and both lists and is bound with
                // yearMonth, so it is rebuilt when either list, yearMonth or either store changes.
                final CalendarScrollEffect effect = new CalendarScrollEffect(list, yearMonth, monthlyStatsStore, list3, monthlyStatsStore2, null);
                composer.updateRememberedValue(effect);
                scrollEffect = effect;
            }
            EffectBinding.bind((BinaryFunction) scrollEffect, composer, yearMonth);
            // Shifting right by 6 moves actionCallback2's field from bits 7-9 into bits 1-3; the
            // content lambda gets the stores, the year and month lists, the year source, the month
            // state and function1.
            ByteStringUtil.surface(actionCallback2, null, null, null, 0.0f, null, ComposableFactory.composableLambda(-1524149380, new ComposeLambdaWrapper(monthlyStatsStore, list, dateSource2, monthlyStatsStore2, list3, monthState, function1), composer), composer, n7 >> 6 & 0xE | 0x180000, 62);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeRecomposeHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block repeats the call with the same three values and the original n.
            endRestartGroup.block = new ScreenContentLambda(yearMonth, function1, actionCallback2, n);
        }
    }
    
    /**
     * Copies the input through a 4096-byte buffer into a gzip stream over an in-memory buffer;
     * empty input still gives a valid gzip header and trailer.
     */
    public static byte[] gzipCompress(final byte[] buf) throws IOException
    {
        ByteArrayInputStream in = null;
        ByteArrayOutputStream o = null;
        GZIPOutputStream in2 = null;
        try {
            in = new ByteArrayInputStream(buf);
            o = new ByteArrayOutputStream();
            in2 = new GZIPOutputStream(o);
            final byte[] buffer = new byte[4096];
            while (true) {
                final int len = in.read(buffer);
                if (len == -1) {
                    break;
                }
                in2.write(buffer, 0, len);
            }
            in2.flush();
            // finish writes the remaining compressed data and the trailer; reading the bytes
            // before it would give a truncated stream.
            in2.finish();
            return o.toByteArray();
        }
        finally {
            // Each close has its own try, so one failure, including a NullPointerException for a
            // stream never created, neither skips the others nor replaces the exception from the
            // try block.
            try {
                in.close();
            }
            catch (Exception ex) {}
            try {
                o.close();
            }
            catch (Exception ex2) {}
            try {
                in2.close();
            }
            catch (Exception ex3) {}
        }
    }
    
    /**
     * Input that is not gzip data raises an IOException from the GZIPInputStream constructor or
     * from read; the stream is inflated 4096 bytes at a time until read returns -1.
     */
    public static byte[] gzipDecompress(final byte[] array) throws IOException {
        ByteArrayInputStream in = null;
        GZIPInputStream in2 = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            in = new ByteArrayInputStream(array);
            in2 = new GZIPInputStream(in);
            final byte[] array2 = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                final int read = in2.read(array2, 0, 4096);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(array2, 0, read);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        }
        finally {
            // The output buffer is created after the gzip stream, so if the constructor fails it
            // is still null and its close throws a NullPointerException that the catch swallows.
            try {
                byteArrayOutputStream.close();
            }
            catch (Exception ex4) {}
            try {
                in2.close();
            }
            catch (Exception ex5) {}
            try {
                in.close();
            }
            catch (Exception ex6) {}
        }
    }
    
    /**
     * Builds newline-terminated lines: the type, its hashCode and Java class, and then an fqName
     * and javaClass pair for each container up the parent chain.
     */
    public static final String describe(final Descriptor o) {
        final StringBuilder sb = new StringBuilder();
        String s = "type: " + o;
        sb.append(s);
        sb.append('\n');
        sb.append("hashCode: " + o.hashCode());
        sb.append('\n');
        // getCanonicalName returns null for local and anonymous classes, which appears here as the
        // text null.
        s = "javaClass: " + o.getClass().getCanonicalName();
        sb.append(s);
        sb.append('\n');
        // The loop stops at the first null parent; a descriptor with no container gives only the
        // first three lines.
        for (DescriptorBase container = o.getContainer(); container != null; container = container.getParent()) {
            sb.append("fqName: ".concat(FqNames.INSTANCE.render(container)));
            sb.append('\n');
            s = "javaClass: " + container.getClass().getCanonicalName();
            sb.append(s);
            sb.append('\n');
        }
        return sb.toString();
    }
}
