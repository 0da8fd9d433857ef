/*
 * Groups Compose screen functions with conversion and byte-encoding helpers for work-scheduling
 * values. Each render function opens a restart group, packs a changed/unchanged bit pair per
 * argument into a dirty mask, and runs its body only when shouldExecute allows. When
 * endRestartGroup returns a handle, the function stores a block on it that captures its arguments.
 * The int converters map small codes to BackoffPolicy, NetworkType, OutOfQuotaPolicy and WorkState
 * and back, passing unknown values to an error helper. The serialize/deserialize pairs encode a
 * URI-flag set and a network request's transports and capabilities through object streams, using
 * an empty array for empty or unsupported input.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public abstract class EpisodeContent {

    public static final int DEFAULT_FLAGS = 0;

    public static final int DEFAULT_MODE = 0;

    public static volatile String lastMessage = null;

    public static volatile boolean initialized = false;

    /**
     * Looks up CANCELED again through ResultCode.fromCode, then formats the result's memo and code
     * with an empty result.
     */
    public static String cancelledStatus() {
        ResultCode status = ResultCode.fromCode(ResultCode.CANCELED.code);
        int code = status.code;
        return formatResultStatus(status.memo, code, "");
    }

    public static String formatResultStatus(String memo, int code, String result) {
        // With code 3, memo x and an empty result, the prefix built here is
        // resultStatus={3};memo={x};result={ and finish receives the empty result and the closing
        // brace.
        return BuilderStrings.finish(new StringBuilder("resultStatus={").append(code).append("};memo={").append(memo).append("};result={"),
                result, "}");
    }

    public static final void renderCalendar(CalendarStats calendarStats, Function1 onDateSelected, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1128937834);
        // calendarStats contributes 4 when changedInstance reports a change and 2 when it does
        // not; the caller's changed bits are ORed in.
        int dirty = (composer.changedInstance(calendarStats) ? 4 : 2) | changed;
        // With changed 0 and the same calendarStats instance, dirty is 2 and dirty & 0x93 is 2,
        // not 146, so the second argument is true; it is false only when the masked bits equal 146
        // exactly.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            YearMonth previous = calendarStats.previous;
            YearMonth current = calendarStats.current;
            YearMonth next = calendarStats.next;
            DayOfWeek firstDayOfWeek = DayOfWeek.MONDAY;
            int triples = 27648;
            int combos = 0;
            DataSourceHolder dataSources = CollectionArrays.createHolder(previous, current, next, CalendarRowMode.EndOfRow, composer, triples, combos);
            // Remembered values are read back in call order, so the three remember blocks here
            // must keep their order across recompositions, or each would read another's slot.
            Object list = composer.rememberedValue();
            CacheMarker empty = ComposableCache.Empty;
            // The Monday-first week-day list is built only when the slot still holds Empty, and is
            // reused on later recompositions.
            if (list == empty) {
                list = ContentRendererKt.createWeekList(firstDayOfWeek);
                composer.updateRememberedValue(list);
            }

            List weekDayNames = (List) list;
            Object stringList = composer.rememberedValue();
            if (stringList == empty) {
                // The selected date key starts as an empty string and survives recomposition as
                // snapshot state.
                stringList = ResultKt.createSnapshotState("");
                composer.updateRememberedValue(stringList);
            }

            MutableState selectedDateKey = (MutableState) stringList;
            boolean dependents = composer.changed(dataSources);
            stringList = composer.rememberedValue();
            // The effect object is rebuilt when dataSources changes, so the effect passed to
            // observeEffect captures the current dataSources together with the same
            // selectedDateKey.
            if (dependents || stringList == empty) {
                stringList = new SuspendWorker3(dataSources, selectedDateKey, null, 22);
                composer.updateRememberedValue(stringList);
            }

            DashboardLayout.observeEffect((Function2) stringList, composer, dataSources);
            ItemsContentLambda content = new ItemsContentLambda(dataSources, selectedDateKey, calendarStats, onDateSelected, weekDayNames);
            DelegateUtilsKt.showContent(196614, 30, null, null, null, ComposeLambdaFactory.composableLambda(-1926129666, content, composer), composer, modifier, null);
        } else {
            composer.skipToGroupEnd();
        }

        // A non-null handle means the group can be restarted; its block captures the original
        // arguments and the changed value.
        ScopeRecomposeHandle handle = composer.endRestartGroup();
        if (handle != null) {
            handle.block = new ScreenContentLambda(changed, 3, onDateSelected, calendarStats, modifier);
        }
    }

    public static final void renderDateField(EpisodeDate date, String label, ComposeAction triggerAction, Function1 baseModifier, Function1 accentColor, Composer composer, int changed) {
        composer.startRestartGroup(-1242466039);
        // Bit pairs, with the higher bit meaning changed and the lower meaning unchanged: date
        // 4/2, label 32/16, triggerAction 256/128, baseModifier 2048/1024, accentColor 16384/8192.
        int dirty = changed | (composer.changedInstance(date) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(triggerAction) ? 256 : 128) | (composer.changedInstance(baseModifier) ? 2048 : 1024)
                | (composer.changedInstance(accentColor) ? 16384 : 8192);

        // With changed 0 and every argument unchanged, dirty is 2+16+128+1024+8192 = 9362, and the
        // mask 0x2493 leaves 9362, so the second argument is false; any changed argument or bit 0
        // alters the masked value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object formatter = composer.rememberedValue();
            CacheMarker empty = ComposableCache.Empty;
            if (formatter == empty) {
                // The formatter is created once and reused; it renders a LocalDate as four-digit
                // year, month and day joined by hyphens.
                formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                composer.updateRememberedValue(formatter);
            }

            DateTimeFormatter dateFormatter = (DateTimeFormatter) formatter;
            int dateBits = dirty & 0xe;
            // dateBits == 4 means the dirty mask already marks date as changed;
            // composer.changed(date) is consulted only otherwise.
            boolean stateKeyChanged = dateBits == 4 || composer.changed(date);

            Object triggered = composer.rememberedValue();
            if (stateKeyChanged || triggered == empty) {
                // The triggered state is reseeded from date.label whenever date changes, which
                // discards the value held in the old state.
                triggered = ResultKt.createSnapshotState(date.label);
                composer.updateRememberedValue(triggered);
            }

            MutableState triggeredState = (MutableState) triggered;
            boolean displayKeyChanged = dateBits == 4 || composer.changed(date);

            Object displayedValue = composer.rememberedValue();
            if (displayKeyChanged || displayedValue == empty) {
                LocalDate value = date.value;
                String text;
                // A missing date shows the fixed placeholder text instead of a formatted value.
                if (value == null || (text = value.format(dateFormatter)) == null) {
                    text = "未设置";
                }

                displayedValue = text;
                composer.updateRememberedValue(displayedValue);
            }

            String displayed = (String) displayedValue;
            ComposeContentLambda18 content = new ComposeContentLambda18(date, triggeredState, label, accentColor, displayed, baseModifier);
            // dirty >> 6 & 0xe moves triggerAction's bit pair down into bits 1-3 for the callee:
            // changed 256 becomes 4 and unchanged 128 becomes 2.
            CollectionArrays.renderContent(triggerAction, null, null, null, 0.0F, null, ComposeLambdaFactory.composableLambda(-1194373791, content, composer), composer,
                    dirty >> 6 & 0xe | 0x180000, 62);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle handle = composer.endRestartGroup();
        if (handle != null) {
            handle.block = new DateFieldUpdate(date, label, triggerAction, baseModifier, accentColor, changed);
        }
    }

    public static final void renderImageCard(String name, Bitmap headerImage, int onImageClick, String imageCard, ImageSlot text, ImageSlot base, Composer composer, int changed) {
        // getClass makes a null name fail with NullPointerException before the restart group
        // opens.
        name.getClass();

        composer.startRestartGroup(-2019712566);
        // Bit pairs: name 4/2, headerImage 32/16, onImageClick 256/128, imageCard 2048/1024, text
        // 16384/8192, base 131072/65536. With all unchanged and changed 0, the sum is 74898, the
        // value the skip test compares against under mask 0x12493.
        int dirty = (composer.changed(name) ? 4 : 2) | changed | (composer.changedInstance(headerImage) ? 32 : 16)
                | (composer.changed(onImageClick) ? 256 : 128) | (composer.changed(imageCard) ? 2048 : 1024)
                | (composer.changed(text) ? 16384 : 8192) | (composer.changed(base) ? 131072 : 65536);

        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The modifier chain fills the width, applies padWithDefaults with 12 and 8, then
            // padding of 58, then clickableWith using the text slot; the box content receives
            // base, headerImage, name, imageCard and onImageClick.
            FlowKt.renderBox(
                    ClickableKt.clickableWith(
                            DpFactoryKt.padding(GroupWidgets.padWithDefaults(DpFactoryKt.fillWidth(DefaultModifiers.Default), 12.0F, 8.0F, 2), 58.0F),
                            text),
                    0, 1,
                    ComposeLambdaFactory.composableLambda(2011276590, new ComposableLambda5(base, headerImage, name, imageCard, onImageClick), composer),
                    composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle handle = composer.endRestartGroup();
        if (handle != null) {
            handle.block = new ImageCardUpdate(name, headerImage, onImageClick, imageCard, text, base, changed);
        }
    }

    public static final void renderLongField(long updateType, EpisodeListViewModel onActionTriggered, ComposeAction action, ComposeAction backAction, Composer composer, int changed) {
        // All three null checks run before startRestartGroup, so a null argument throws without
        // leaving a group open.
        onActionTriggered.getClass();
        action.getClass();
        backAction.getClass();
        composer.startRestartGroup(443359137);
        int dirty = changed | (composer.changed(updateType) ? 4 : 2) | (composer.changedInstance(onActionTriggered) ? 32 : 16)
                | (composer.changedInstance(action) ? 256 : 128) | (composer.changedInstance(backAction) ? 2048 : 1024);

        // The all-unchanged pattern is 2+16+128+1024 = 1170 under mask 0x493.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Long key = updateType;
            // The effect is rebuilt when onActionTriggered's masked bits are exactly 32 (or
            // changedInstance reports it changed) or when updateType's bits are 4; the
            // non-short-circuit | evaluates both sides.
            boolean dependents = ((dirty & 0x70) == 32 || composer.changedInstance(onActionTriggered)) | (dirty & 0xe) == 4;

            Object linkUpdatedDependents = composer.rememberedValue();
            if (dependents || linkUpdatedDependents == ComposableCache.Empty) {
                // A fresh LongFieldLambda carrying the view model and updateType replaces the
                // remembered one, so the effect keyed on updateType below uses current values.
                LongFieldLambda effect = new LongFieldLambda(onActionTriggered, updateType, null, 2);
                composer.updateRememberedValue(effect);
                linkUpdatedDependents = effect;
            }

            DashboardLayout.observeEffect((Function2) linkUpdatedDependents, composer, key);
            ConfigureScaffold.configure(null, ComposeLambdaFactory.composableLambda(927835070, new ScreenContentLambda(4, onActionTriggered, backAction, action, false), composer), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle handle = composer.endRestartGroup();
        if (handle != null) {
            handle.block = new ComposeContentLambda5(updateType, onActionTriggered, action, backAction, changed, 2);
        }
    }

    public static final LinkedHashSet deserializeUriSet(byte[] bytes) throws IOException {
        // getClass rejects null bytes; an empty array is what serializeUriSet writes for an empty
        // set, and it yields an empty set here.
        bytes.getClass();
        LinkedHashSet set = new LinkedHashSet<>();
        if (bytes.length == 0) {
            return set;
        }
        try (ByteArrayInputStream stream = new ByteArrayInputStream(bytes)) {
            // I/O failures while reading leave the set with whatever was read so far
            try (ObjectInputStream input = new ObjectInputStream(stream)) {
                // The layout mirrors serializeUriSet: an int count, then a UTF URI string and a
                // boolean flag per entry, so two entries read 2, string, boolean, string, boolean.
                int count = input.readInt();
                for (int i = 0; i < count; i++) {
                    Uri uri = Uri.parse(input.readUTF());
                    boolean flag = input.readBoolean();
                    // LinkedHashSet keeps entries in the order they were written.
                    set.add(new UriWithFlag(flag, Objects.requireNonNull(uri)));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return set;
    }

    public static final byte[] serializeNetworkRequest(NetworkRequest2 holder) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            // Below API 28 nothing is stored; deserializeNetworkRequest likewise returns a holder
            // with a null request there.
            if (sdk < 28) {
                return new byte[0];
            }
            NetworkRequest request = (NetworkRequest) holder.request;
            // A missing request encodes to an empty array, which the reader maps back to a null
            // request.
            if (request == null) {
                return new byte[0];
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try (ByteArrayOutputStream target = stream; ObjectOutputStream output = new ObjectOutputStream(target)) {
                int[] transportTypes;
                // From API 31 the lists come directly from getTransportTypes and getCapabilities;
                // older releases probe each candidate constant, so the result order follows the
                // candidate arrays.
                if (sdk >= 31) {
                    transportTypes = request.getTransportTypes();
                } else {
                    int[] candidates = {2, 0, 3, 6, 10, 9, 8, 4, 1, 5};
                    ArrayList list = new ArrayList<>();
                    for (int i = 0; i < candidates.length; i++) {
                        int transport = candidates[i];
                        if (request.hasTransport(transport)) {
                            list.add(Integer.valueOf(transport));
                        }
                    }
                    transportTypes = CollectionUtils.toIntArray(list);
                }

                int[] capabilities;
                if (Build.VERSION.SDK_INT >= 31) {
                    capabilities = request.getCapabilities();
                } else {
                    int[] candidates = {17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 36, 23, 0, 33, 20, 11, 13, 18, 21, 15, 35,
                            34, 8, 1, 25, 14, 16, 6, 9};
                    ArrayList list = new ArrayList<>();
                    for (int i = 0; i < candidates.length; i++) {
                        int capability = candidates[i];
                        if (request.hasCapability(capability)) {
                            list.add(Integer.valueOf(capability));
                        }
                    }
                    capabilities = CollectionUtils.toIntArray(list);
                }

                // Written layout: transport count and transports, then capability count and
                // capabilities. A request with 2 transports and 1 capability writes the ints 2,
                // t1, t2, 1, c1, which deserializeNetworkRequest reads back in that order.
                output.writeInt(transportTypes.length);
                for (int i = 0; i < transportTypes.length; i++) {
                    output.writeInt(transportTypes[i]);
                }

                output.writeInt(capabilities.length);
                for (int i = 0; i < capabilities.length; i++) {
                    output.writeInt(capabilities[i]);
                }
            }
            // toByteArray runs after the try block because closing the ObjectOutputStream flushes
            // its buffered data into stream.
            return stream.toByteArray();
        } catch (Throwable thrown) {
            // Any Throwable, including IOException, is rethrown unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public static final void updatePeriodicWork(WorkInfo workInfo, PeriodicWorkRequest request, ExistingPeriodicWorkPolicy policy, SuspendTimeline scope) {
        // All four arguments are null-checked first. policy must be a WorkPolicyImpl or the cast
        // throws ClassCastException, and its tracker is invalidated before scope.current() is
        // null-checked.
        workInfo.getClass();
        request.getClass();
        policy.getClass();
        scope.getClass();
        ((WorkPolicyImpl) policy).tracker.invalidate();
        scope.current().getClass();
    }

    public static final BackoffPolicy toBackoffPolicy(int value) {
        // 0 maps to EXPONENTIAL and 1 to LINEAR; other values go to Preconditions2.throwIllegal
        // with a message naming them, and null is returned only if that call returns.
        if (value != 0) {
            if (value == 1) {
                return BackoffPolicy.LINEAR;
            }
            Preconditions2.throwIllegal(StringConcat.join("Could not convert ", value, " to BackoffPolicy"));
            return null;
        }
        return BackoffPolicy.EXPONENTIAL;
    }

    public static final byte[] serializeUriSet(Set<UriWithFlag> set) {
        try {
            set.getClass();
            if (set.isEmpty()) {
                return new byte[0];
            }
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try (ByteArrayOutputStream target = stream; ObjectOutputStream output = new ObjectOutputStream(target)) {
                output.writeInt(set.size());
                for (UriWithFlag entry : set) {
                    output.writeUTF(entry.uri.toString());
                    output.writeBoolean(entry.flag);
                }
            }
            return stream.toByteArray();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final NetworkType toNetworkType(int value) {
        switch (value) {
            case 0:
                return NetworkType.NOT_REQUIRED;
            case 1:
                return NetworkType.CONNECTED;
            case 2:
                return NetworkType.UNMETERED;
            case 3:
                return NetworkType.NOT_ROAMING;
            case 4:
                return NetworkType.METERED;
            default:
                // Code 5 is accepted only on API 30 and above; on older releases it takes the
                // error path like any unknown value.
                if (Build.VERSION.SDK_INT >= 30 && value == 5) {
                    return NetworkType.TEMPORARILY_UNMETERED;
                }
                Preconditions2.throwIllegal(StringConcat.join("Could not convert ", value, " to NetworkType"));
                return null;
        }
    }

    public static final OutOfQuotaPolicy toOutOfQuotaPolicy(int value) {
        // 0 maps to RUN_AS_NON_EXPEDITED_WORK_REQUEST and 1 to DROP_WORK_REQUEST; other values
        // take the error path.
        if (value != 0) {
            if (value == 1) {
                return OutOfQuotaPolicy.DROP_WORK_REQUEST;
            }
            Preconditions2.throwIllegal(StringConcat.join("Could not convert ", value, " to OutOfQuotaPolicy"));
            return null;
        }
        return OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    }

    public static final WorkState toWorkState(int value) {
        // Inverse of workStateToInt: for each of the six states, toWorkState(workStateToInt(s))
        // returns s.
        switch (value) {
            case 0:
                return WorkState.ENQUEUED;
            case 1:
                return WorkState.RUNNING;
            case 2:
                return WorkState.SUCCEEDED;
            case 3:
                return WorkState.FAILED;
            case 4:
                return WorkState.BLOCKED;
            case 5:
                return WorkState.CANCELLED;
            default:
                Preconditions2.throwIllegal(StringConcat.join("Could not convert ", value, " to State"));
                return null;
        }
    }

    public static final NetworkRequest2 deserializeNetworkRequest(byte[] bytes) throws IOException {
        bytes.getClass();
        // Empty input or an API level below 28 yields NetworkRequest2(null), matching what
        // serializeNetworkRequest writes in those cases.
        if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
            try (ByteArrayInputStream stream = new ByteArrayInputStream(bytes); ObjectInputStream input = new ObjectInputStream(stream)) {
                int transportCount = input.readInt();
                // Counts read from the stream size the arrays directly, so a negative count makes
                // the allocation throw NegativeArraySizeException.
                int[] transports = new int[transportCount];
                for (int i = 0; i < transportCount; i++) {
                    transports[i] = input.readInt();
                }
                int capabilityCount = input.readInt();
                int[] capabilities = new int[capabilityCount];
                for (int i = 0; i < capabilityCount; i++) {
                    capabilities[i] = input.readInt();
                }
                // create receives capabilities first and transports second, the reverse of the
                // order they were read.
                return ReviewDialogContent.create(capabilities, transports);
            }
        }
        return new NetworkRequest2(null);
    }

    public static final int networkTypeToInt(NetworkType type) {
        type.getClass();
        // Inverse of toNetworkType, including the API 30 condition on TEMPORARILY_UNMETERED.
        switch (type) {
            case NOT_REQUIRED:
                return 0;
            case CONNECTED:
                return 1;
            case UNMETERED:
                return 2;
            case NOT_ROAMING:
                return 3;
            case METERED:
                return 4;
            default:
                if (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED) {
                    return 5;
                }
                // Unknown types go to ConversionErrors.report, and 0 is returned if that call
                // returns.
                ConversionErrors.report(type, " to int", "Could not convert ");
                return 0;
        }
    }

    public static final int workStateToInt(WorkState workState) {
        workState.getClass();
        switch (workState) {
            case ENQUEUED:
                return 0;
            case RUNNING:
                return 1;
            case SUCCEEDED:
                return 2;
            case FAILED:
                return 3;
            case BLOCKED:
                return 4;
            case CANCELLED:
                return 5;
            default:
                // Values outside the six cases above go to Preconditions2.unreachable.
                Preconditions2.unreachable();
                return 0;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, and the erased cast changes nothing, so
        // the original Throwable propagates as is. The RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
